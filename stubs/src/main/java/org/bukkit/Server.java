// Stand-in of Bukkit's Server and of the game server that hosts the plugin, which is not rebuilt.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin on the class path from its plugin.yml, enables it, and takes typed lines:
 * join NAME [PERMISSION ...], hold NAME MATERIAL, cmd NAME COMMAND [ARG ...],
 * break NAME MATERIAL Y and stop.
 */
public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final JavaPlugin plugin;

    /** Loads and enables the plugin, with its data folder under plugins/ in the folder given. */
    public Server(File folder) throws Exception {
        Map<String, Object> description;
        try(InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Object declared = description.get("commands");
        if(declared instanceof Map)
            ((Map<?, ?>) declared).keySet().forEach(name -> commands.put(name.toString(), new PluginCommand(name.toString())));
        String name = description.get("name").toString();
        plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + name), commands);
        Bukkit.setServer(this);
        plugin.onEnable();
        Bukkit.getLogger().info("Enabled " + name);
    }

    /** Gets the plugin manager. */
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Gets the players online now. */
    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /** Gets the online player of that name. */
    public Player getPlayer(String name) {
        Player player = players.get(name);
        if(player == null)
            throw new IllegalArgumentException("No player " + name);
        return player;
    }

    /** Does what a typed line says; false for stop. A line it can't read is printed as such. */
    public boolean type(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch(words[0]) {
                case "stop":
                    return false;
                case "join":
                    players.put(words[1], new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length))));
                    break;
                case "hold":
                    getPlayer(words[1]).getInventory().setItemInMainHand(new ItemStack(material(words[2])));
                    break;
                case "cmd":
                    PluginCommand command = commands.get(words[2]);
                    if(command == null)
                        getPlayer(words[1]).sendMessage("Unknown command. Type \"/help\" for help.");
                    else
                        command.execute(getPlayer(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
                    break;
                case "break":
                    Block block = new Block(new BlockData(material(words[2])), new Location(Integer.parseInt(words[3])));
                    pluginManager.callEvent(new BlockBreakEvent(block, getPlayer(words[1])));
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        } catch(IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Cannot read line: " + line);
        }
        return true;
    }

    /** Disables the plugin. */
    public void stop() {
        plugin.onDisable();
    }

    private static Material material(String name) {
        Material material = Material.getMaterial(name);
        if(material == null)
            throw new IllegalArgumentException("No material " + name);
        return material;
    }

    /** Starts the server in the working directory and reads lines until stop or the end of input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while((line = in.readLine()) != null && server.type(line));
        server.stop();
    }
}
