// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.plugin;

/** A plugin the server loaded. */
public interface Plugin {
}
