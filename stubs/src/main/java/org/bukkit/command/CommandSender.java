// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.command;

/** Whoever sends a command. */
public interface CommandSender {
}
