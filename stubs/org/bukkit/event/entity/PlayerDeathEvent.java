// Bukkit API stand-in
package org.bukkit.event.entity;

import java.util.ArrayList;

public class PlayerDeathEvent {
	ArrayList<String> drops = new ArrayList<>();

	/**
	 * Drops are plain names here, not Bukkit's ItemStacks.
	 */
	public ArrayList<String> getDrops() {
		return drops;
	}
}
