package se.fendenix;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Drops eggs for spawn-egg clicks and turns mobs hit by thrown eggs into spawn eggs.
 */
public class PokeEggs extends JavaPlugin implements Listener {
	FileConfiguration config;
	
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable(){
		
	}
	
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){//MOB SPAWNING
		Player player = event.getPlayer();
		Action action = event.getAction();
		
		if(player.getItemInHand().getTypeId() == Material.MONSTER_EGG.getId()){//Holding a spawn egg
			if(action == Action.RIGHT_CLICK_BLOCK){//Right-clicking a block drops an egg above it
				Location loc = event.getClickedBlock().getLocation();
				// Two blocks above the clicked block's corner: clicking (0, 64, 0) drops at (0,
				// 66, 0).
				loc.setY(loc.getY()+2);
				player.getWorld().dropItem(loc, new ItemStack(Material.EGG, 1));
			}
		}
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event){//MOB CONTROL
		Entity entity = event.getEntity();
		EntityType damager = event.getDamager().getType();
		
		if(damager == EntityType.PLAYER){//If the damager is a Player. Simply informs about health.
			Player player = (Player)event.getDamager();
			
			if(entity instanceof LivingEntity mob && (player.hasPermission("pokeeggs.use") || player.isOp())){//If the player has permission
				
				double current = mob.getHealth();//Get health equivalent
				double max = mob.getMaxHealth();//Get health equivalent
				// Unrounded percent: 4 of 10 health prints 40.0.
				double HPPerc = (current / max) * 100;
				
				player.sendMessage("§7" + entity.getType().getName() + " HP: " + HPPerc);
				
			}
		}
		
		
		if(damager == EntityType.EGG){//If the damager is an egg
			short typeId = entity.getType().getTypeId();
			// Only types with an id above 0 can be given back as a spawn egg's data below.
			if(typeId > 0){//Checks if the entity type has a type id
				Egg egg = (Egg)event.getDamager();
				if(egg.getShooter() instanceof Player caster && (caster.hasPermission("pokeeggs.use") || caster.isOp())){//If the player has permission
	
					caster.sendMessage("§7" + caster.getName() + " used PokéEgg!");
					
					LivingEntity mob = (LivingEntity)entity;
					
					double current = mob.getHealth();//Get health equivalent
					double max = mob.getMaxHealth();//Get health equivalent
					double HPPerc = (current / max) * 100;
					// A mob at exactly 70 percent is caught; 7.5 of 10, or 75, breaks free.
					if(HPPerc > 70){//Mob is not injured enough to be caught and may fight back
						
						String[] ohNo = {"Oh no!","Darn!"};
						
						mob.setHealth(mob.getHealth()-2);
						caster.sendMessage("§c" + ohNo[new Random().nextInt(2)] + " The mob broke free!");
						
						int[] options = new int[]{1,0,0,1,1,0,0};
						
						// nextInt(6) picks index 0 to 5, three of which hold 1, so the mob fights
						// back half the time.
						int roll = options[new Random().nextInt(6)];
						if(roll == 1){
							caster.setHealth(caster.getHealth()-1);
							caster.sendMessage("§7" + mob.getType().getName() + " faught back!");
						}
						
						// This percent is from before the 2 health taken above.
						caster.sendMessage("§7" + entity.getType().getName() + " HP: " + HPPerc);
					}
					else{//The enemy getting caught
						
						// The data value carries the mob's type id, e.g. 90 for a pig.
						ItemStack item = new ItemStack(Material.MONSTER_EGG, 1, typeId);
						entity.remove();
						caster.getInventory().addItem(item);
						
						String[] ohYe = {"All right!","Gotcha!"};
						
						caster.sendMessage("§a" + ohYe[new Random().nextInt(2)] + " §e" + entity.getType().getName() + " §awas caught!");
					}

				}
			}
			
		}
	
		
	}
}
