// Stand-in for the Minecraft server: loads the plug-in of plugin.yml and runs console commands on it.
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(BufferedReader in, PrintStream out) throws Exception {
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		// Only the keys under commands become commands; this stub ignores aliases, unlike Bukkit,
		// which also registers each command's aliases.
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
		CommandSender console = message -> out.println(message.replaceAll("\u00a7.", ""));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command == null) {
				out.println("Unknown command.");
			} else {
				command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
