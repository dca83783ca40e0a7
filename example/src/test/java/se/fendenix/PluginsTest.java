/*
 * Runs the three plugins from their built classes folders in the example world and checks what
 * each does through the Example helpers. JUnit makes a new instance, and so a new world and
 * players, for every test, and each test gets a fresh temporary plugins folder where configs are
 * written. Tests are grouped by plugin: Irole's sign teleports, PokeEggs' eggs and mob health,
 * PortalGoo's bounces.
 */
package se.fendenix;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Egg;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// The plugins' jobs in the example's world, from their classes folders.
public class PluginsTest extends Example {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	List<JavaPlugin> plugins;
	String here = "(-10.5, 65.0, -10.5)", tower = "(100.0, 80.0, -20.0) [Welcome to the Tower!]";

	@Before
	public void start() throws Exception {
		// Relative paths: the tests run from the example folder, with the three plugins built
		// beside it.
		plugins = start(folder.getRoot(), "../Irole/target/classes", "../PokeEggs/target/classes", "../PortalGoo/target/classes");
	}

	@Test
	public void iroleKeepsItsConfigAndLogs() throws Exception {
		List<String> log = new ArrayList<>();
		// The filter returns what add returns, true, so every record is still logged while its
		// message is kept.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		server.getPluginManager().disablePlugin(plugins.get(0));
		assertEquals(List.of("Irole 1.0 is disabled."), log);
		Path config = folder.getRoot().toPath().resolve("Irole/config.yml");
		// Block id 19 is SPONGE; start() then loads every plugin again on a new server, so
		// log.get(1) is Irole's enable line.
		Files.writeString(config, Files.readString(config).replace("blockId: 41", "blockId: 19"));
		start();
		assertEquals("Irole 1.0 is enabled.", log.get(1));
		bob.op = true;
		block.type = Material.SPONGE;
		assertEquals(tower, click(bob));
	}

	@Test
	public void iroleTeleportsByASignWithPermission() throws Exception {
		alice.permissions.add("irole.use");
		bob.op = true;
		assertEquals(here + " [You may not use this sign.]", click(player("Carl")));
		assertEquals(tower, click(alice));
		assertEquals(tower, click(bob));
		// A coordinate that is not a number leaves even a player without permission in place and
		// unmessaged.
		sign.state = new Sign("the Tower", "100", "eighty", "-20");
		assertEquals(here + " []", click(player("Dave")));
	}

	@Test
	public void pokeEggsDropsAnEggForASpawnEgg() throws Exception {
		alice.itemInHand = new ItemStack(Material.EGG, 1);
		click(alice);
		alice.itemInHand = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
		click(alice);
		assertEquals(List.of("ItemStack[type=EGG, amount=1, data=0] at (0.0, 66.0, 0.0)"), world.drops);
	}

	@Test
	public void pokeEggsShowsAMobsHealthWithPermission() throws Exception {
		pig.health = 4;
		assertEquals("[] []", hit(alice, pig));
		alice.permissions.add("pokeeggs.use");
		hit(alice, new Egg(bob));
		// Health 4 of the pig's 10 is expected as 40.0.
		assertEquals("[§7Pig HP: 40.0] []", hit(alice, pig));
	}

	@Test
	public void pokeEggsCatchesAnInjuredMob() throws Exception {
		alice.op = true;
		assertEquals("[] []", hit(new Egg(alice), bob));
		pig.health = 7.5;
		hit(new Egg(null), pig);
		hit(new Egg(alice), pig);
		assertEquals(5.5, pig.health, 0);
		assertEquals(alice.messages.contains("§7Pig faught back!") ? 19 : 20, alice.health, 0);
		pig.health = 7;
		assertTrue(hit(new Egg(alice), pig).endsWith(" §ePig §awas caught!] [ItemStack[type=MONSTER_EGG, amount=1, data=90]]"));
	}

	@Test
	public void portalGooBounces() throws Exception {
		move(alice, -0.0784000015258789);
		assertEquals(new Vector(0, 2, 1) + " 0.0", move(alice, -0.5));
		assertEquals(List.of("SMOKE at " + here, "EXTINGUISH at " + here), world.effects);
	}

	@Test
	public void portalGooSlowsASneakingPlayer() throws Exception {
		alice.sneaking = true;
		assertEquals(new Vector(0, -0.0784000015258789, 0) + " 0.0", move(alice, -0.5));
	}

	@Test
	public void portalGooThrowsAPlayerOffItsSide() throws Exception {
		goo.type = Material.AIR;
		assertEquals(new Vector(0, -0.5, 0) + " 3.0", move(alice, -0.5));
		// This block is one step east of the player's block (-11, 65, -11), and the expected push
		// has x -2, away from it.
		world.getBlockAt(-10, 65, -11).type = Material.SPONGE;
		assertEquals(new Vector(-2, 0.5, 1.5) + " 3.0", move(alice, -0.5));
	}
}
