// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

/** Static access to the running server. */
public final class Bukkit {

    private static Server server;

    /** Sets the running server; the host calls this before enabling the plugin. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    /** Gets the server's logger. */
    public static Logger getLogger() {
        return Logger.getLogger("Server");
    }

    /** Gets the players online now. */
    public static Collection<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }
}
