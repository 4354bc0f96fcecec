// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.event;

/** Something that happened on the server. */
public abstract class Event {
}
