// The example: the server's and players' part for the plugin jars it is given, in the Bukkit stand-in.
package se.fendenix;

import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * Builds one fixed world, starts plugins on a fresh Server and drives them with events; each
 * helper returns, as text, the state that shows what the plugins did.
 */
public class Example {
	Server server;
	World world = new World();
	// Irole's block and sign, and the goo under the players
	Block block = world.getBlockAt(0, 64, 0), sign = world.getBlockAt(0, 64, 1), goo = world.getBlockAt(-11, 64, -11);
	Player alice = player("Alice"), bob = player("Bob");
	/**
	 * The pig's maximum health is 10; play lowers it to 6 before the hits.
	 */
	LivingEntity pig = new LivingEntity(EntityType.PIG, 10);
	{
		block.type = Material.GOLD_BLOCK;
		sign.state = new Sign("the Tower", "100", "80", "-20");
		goo.type = Material.SPONGE;
	}

	/**
	 * Every player starts at (-10.5, 65, -10.5), whose block is (-11, 65, -11), so the block under
	 * the feet is the goo at (-11, 64, -11).
	 */
	Player player(String name) { return new Player(name, world, new Location(-10.5, 65, -10.5, 0)); }

	/**
	 * Loads every path before enabling any and keeps their order, so the tests can take
	 * plugins.get(0) as the first path given.
	 */
	List<JavaPlugin> start(File pluginsFolder, String... paths) throws Exception {
		server = new Server(pluginsFolder);
		List<JavaPlugin> plugins = new ArrayList<>();
		for (String path : paths)
			plugins.add(server.loadPlugin(new File(path)));
		plugins.forEach(server.getPluginManager()::enablePlugin);
		return plugins;
	}

	String click(Player player) throws Exception {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		return player.location + " " + player.messages;
	}

	/**
	 * Always reports Alice's messages and inventory, whoever the damager is.
	 */
	String hit(Entity damager, Entity entity) throws Exception {
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, entity));
		return alice.messages + " " + alice.inventory.items();
	}

	/**
	 * A fall distance of 3 is set first so that a listener resetting it to 0 shows in the result.
	 */
	String move(Player player, double vy) throws Exception {
		player.velocity = new Vector(0, vy, 0);
		player.fallDistance = 3;
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		return player.velocity + " " + player.fallDistance;
	}

	public static void main(String[] jars) throws Exception { new Example().play(jars); }

	void play(String[] jars) throws Exception {
		List<JavaPlugin> plugins = start(new File("plugins"), jars);
		alice.permissions.addAll(List.of("irole.use", "pokeeggs.use"));
		alice.itemInHand = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
		pig.health = 6;
		// Operands are evaluated left to right, so the events fire in the order printed.
		System.out.println("Alice clicks the block with a spawn egg: " + click(alice) + " " + world.drops
				+ "\nBob too: " + click(bob) + "\nAlice hits a pig: " + hit(alice, pig) + "\nand throws an egg at it: "
				+ hit(new Egg(alice), pig) + "\nBob falls onto goo: " + move(bob, -0.5) + " " + world.effects);
		plugins.forEach(server.getPluginManager()::disablePlugin);
	}
}
