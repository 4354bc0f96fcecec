// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.event;

/** Holds @EventHandler methods. */
public interface Listener {
}
