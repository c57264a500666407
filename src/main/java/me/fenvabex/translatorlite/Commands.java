/*
 * Handles the translator commands, where the first argument picks translate, list or help and
 * anything else gets a not-found reply. translate matches two language names against LanguageEnum
 * constants and passes the remaining words to TranslateWebRequest on a new thread, which then
 * sends back the result or an error. Every reply starts with Translator.prefix.
 */
package me.fenvabex.translatorlite;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The check uses cmd.getName(), so all four names registered in Translator.onEnable reach
		// this branch whichever alias was typed.
		if(cmd.getName().equalsIgnoreCase("t") || cmd.getName().equalsIgnoreCase("tr") || cmd.getName().equalsIgnoreCase("trans") || cmd.getName().equalsIgnoreCase("translator")) {
			if(args.length == 0) {
				sender.sendMessage(Translator.prefix + ChatColor.RED + "Please use " + ChatColor.AQUA + "/translator help" + ChatColor.RED + " to view all commands");
				return false;
			}
			if(args[0].equalsIgnoreCase("translate")) {
				// Fewer than three arguments means at least one language name is missing, as in
				// "/tr translate en" with two.
				if(args.length<3) {
					sender.sendMessage(Translator.prefix + ChatColor.RED + "Invalid arguments! Please use the following format " + ChatColor.AQUA + "/translator translate <original language> <new language> <text>");
				    return true;
				}
				try {
					String textToTranslate = "";
					for(int i = 3; i<args.length; i++) {
						textToTranslate+=args[i] + " ";
					}
					LanguageEnum originalLanguageEnum = null;
					LanguageEnum newLanguageEnum = null;
					// Languages match by constant name, ignoring case.
					for(LanguageEnum l : LanguageEnum.values()){
						if(l.name().equalsIgnoreCase(args[1])) {
							originalLanguageEnum = l;
						} else if(l.name().equalsIgnoreCase(args[2])) {
							newLanguageEnum = l;
						}
					}
				    if(originalLanguageEnum != null && newLanguageEnum != null) {
				    	String text = textToTranslate.trim();
				    	// The values are copied into effectively final locals so the lambda below
				    	// can capture them.
				    	LanguageEnum from = originalLanguageEnum, to = newLanguageEnum;
				    	// The web request runs on its own thread, so this method returns without
				    	// waiting on the network.
				    	new Thread(() -> {
				    	String translation = TranslateWebRequest.translate(text, from, to);
				    	// A null result stands for any failure inside
				    	// TranslateWebRequest.translate.
				    	if(translation == null) {
				    		sender.sendMessage(Translator.prefix + ChatColor.RED + "Something went wrong! Please check if you are using the following format " + ChatColor.AQUA + "/translator translate <original language> <new language> <text>");
						    return;
				    	}
						sender.sendMessage(Translator.prefix + translation);  
				    	}).start();
						return false;
				    } else {
				    	sender.sendMessage(Translator.prefix + ChatColor.RED + "One or two of the languages are not supported! Excecute " + ChatColor.AQUA + "/translator list" + ChatColor.RED + " to view all available languages");
						return true;
				    }
				}catch(Exception ex) {
					sender.sendMessage(Translator.prefix + ChatColor.RED + "Something went wrong! Please check if you are using the following format " + ChatColor.AQUA + "/translator translate <original language> <new language> <text>");
				    return false;
				}
			} else if(args[0].equalsIgnoreCase("list")) {
				sender.sendMessage(Translator.prefix + ChatColor.GREEN + "List of available languages:");
				for(LanguageEnum l : LanguageEnum.values()) {
					sender.sendMessage(ChatColor.AQUA + "- " + l.name());
				}
				return false;
			} else if(args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(Translator.prefix + ChatColor.GREEN + "List of available commands:");
				sender.sendMessage(ChatColor.AQUA + "translate <original language> <new language> <text>");
				sender.sendMessage(ChatColor.AQUA + "list");
				sender.sendMessage(ChatColor.AQUA + "help");
			} else {
				sender.sendMessage(Translator.prefix + ChatColor.RED + "Command not found! Please excecute " + ChatColor.AQUA + "/translator help" + ChatColor.RED + " to view all available commands");
			}
		}
		
		return false;
	}

}
