/*
 * A Bukkit plugin that stops players' items from dropping when they die, controlled by one
 * in-memory on/off flag. On enable it registers itself as its own listener, so its death handler
 * receives events. The command handler reports or flips the flag, and the death handler reads it
 * on each death.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiDeathDrops extends JavaPlugin implements Listener{
	
	public void onEnable() {
		System.out.println("[AntiDeathDrops] Plugin started!");
		// Without this registration onPlayerDeath is never called and the flag has no effect.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * The flag is not saved, so each new plugin instance starts with clearing turned on.
	 */
	boolean active = true;

	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders such as the console get no reply at all.
        if (sender instanceof Player) {
        	Player p = (Player)sender;
            if(cmd.getName().equalsIgnoreCase("antideathdrops")) {

                if(args.length == 0) {
                	if(active) {
                		p.sendMessage("§8======== §7[§6AntiDeathDrops§7] §8========\n"
                				+ "§7Version: §62.0\n"
                				+ "§7Author: §6Alex_Crafts\n"
                				+ "§7Plugin status: §aActivated\n"
                				+ "§a/antideathdrops toggle   to turn the plugin on or off");
                	}else {
                		p.sendMessage("§8======== §7[§6AntiDeathDrops§7] §8========\n"
                				+ "§7Version: §62.0\n"
                				+ "§7Author: §6Alex_Crafts\n"
                				+ "§7Plugin status: §cDeactivated\n"
                				+ "§a/antideathdrops toggle   to turn the plugin on or off");
                	}
                }
                // Only the exact word toggle, in any case, flips the flag, and only for holders of
                // the permission.
                if(args.length == 1) {
                	if(args[0].equalsIgnoreCase("toggle")) {
                		if(p.hasPermission("antideathdrops.toggle")) {
	                		if(active) {
		                		active = false;
		                		p.sendMessage("§7[§6AntiDeathDrops§7] §aYou turned the plugin §coff§a!");
		                	}else {
		                		active = true;
		                		p.sendMessage("§7[§6AntiDeathDrops§7] §aYou turned the plugin §2on§a!");
		                	}
                		}else {
                			p.sendMessage("§7[§6AntiDeathDrops§7] §4You don't have the permission §cantideathdrops.toggle§4!");
                		}
                	}else {
                        p.sendMessage("§7[§6AntiDeathDrops§7] §4Unknown command! Try §c/antideathdrops toggle");
                    }
                }
                // For example, "toggle now" is two arguments and is rejected here.
                if(args.length > 1) {
                	p.sendMessage("§7[§6AntiDeathDrops§7] §4Too many arguments! Try §c/antideathdrops toggle §4or §c/antideathdrops");
                }
            }
        }
        // Returning true on every path means Bukkit never shows the command's usage text.
        return true;
    }


    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
    	if(active) {
    		// Emptying the drop list leaves no items on the ground; the experience drop is left
    		// unchanged.
    		e.getDrops().clear();
    	}
    }
	
}
