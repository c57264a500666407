// Stand-in for the Bukkit API's ChatColor: the colours the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
