/*
 * Plugin entry point that, on enable, shares one Commands instance as the executor of all four
 * command names.
 */
package me.fenvabex.translatorlite;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Translator extends JavaPlugin {
    
    public Logger log = Logger.getLogger("Minecraft");
    
    /**
     * RESET ends the tag so the message text after it keeps its own color.
     */
    public static String prefix = ChatColor.GREEN + "[" + ChatColor.AQUA + "Translator" + ChatColor.GREEN + "] " + ChatColor.RESET;
    
    @Override
    public void onEnable() {
        Commands cmds = new Commands();
        getCommand("t").setExecutor(cmds);
        getCommand("tr").setExecutor(cmds);
        getCommand("trans").setExecutor(cmds);
        getCommand("translator").setExecutor(cmds);
    }
    
    @Override
    public void onDisable() {
    }

}
