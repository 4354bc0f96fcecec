// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** The base of a plugin's main class. */
public abstract class JavaPlugin implements Plugin {

    private Server server;
    private File dataFolder;
    private Map<String, PluginCommand> commands;

    /** Hands the plugin its server, its data folder and its declared commands; the host calls this. */
    public final void init(Server server, File dataFolder, Map<String, PluginCommand> commands) {
        this.server = server;
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    /** Called when the plugin is enabled. */
    public void onEnable() {
    }

    /** Called when the plugin is disabled. */
    public void onDisable() {
    }

    /** Gets a command plugin.yml declares, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** Gets the server. */
    public Server getServer() {
        return server;
    }

    /** Gets the plugin's folder, plugins/NAME. */
    public File getDataFolder() {
        return dataFolder;
    }
}
