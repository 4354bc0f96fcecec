package me.selvera.minenotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.selvera.minenotifier.utilities.Config;

import org.bukkit.Bukkit;
import org.bukkit.Material;

/**
 * Holds the tracked ore names, the maximum Y and the UUIDs of players who turned alerts off. They
 * are loaded on construction and written back by saveManager.
 */
public class PluginManager {

    private final Config settingsConfig;
    private final Config dataConfig;

    private List<String> ores = new ArrayList<>();
    private int yMax;

    private ArrayList<String> toggleList = new ArrayList<>();

    public PluginManager(Config settingsConfig, Config dataConfig) {
        this.settingsConfig = settingsConfig;
        this.dataConfig = dataConfig;

        loadManager(); // immediately load data
    }

    /** Loads all the plugin data from the config files. */
    public void loadManager() {
        // Names that Material.getMaterial does not know are logged and dropped. Because
        // saveManager writes the list back, they also disappear from the file.
        settingsConfig.getFileConfiguration().getStringList("notified-ores").forEach(material -> {
            if(Material.getMaterial(material) != null) {
                ores.add(material);
                Bukkit.getLogger().info("Successfully loaded material '" + material + "'.");
            }else
                Bukkit.getLogger().severe("Unable to load material '" + material + "'. Invalid material name!");
        });
        // A missing key reads as 0, which limits alerts to blocks at Y 0 or below.
        yMax = settingsConfig.getFileConfiguration().getInt("maximum-y");
        // Entries are taken as they are, with no UUID check and no removal of duplicates.
        dataConfig.getFileConfiguration().getStringList("toggles").forEach(uuid -> {
            toggleList.add(uuid);
            Bukkit.getLogger().info("Successfully toggled " + uuid);
        });
    }

    /** Saves all plugin data to config files. */
    public void saveManager() {
        dataConfig.getFileConfiguration().set("toggles", toggleList);
        dataConfig.save();

        // This overwrites whatever the settings file holds with the values in memory.
        settingsConfig.getFileConfiguration().set("notified-ores", ores);
        settingsConfig.getFileConfiguration().set("maximum-y", yMax);
        settingsConfig.save();
    }

    /** Gets all the ores in the tracked ores list. */
    public List<String> getOres() {
        // This returns the live list, so callers that change it change the tracked ores.
        return ores;
    }

    /** Adds an ore to the tracked ores. */
    public void addOre(Material material) {
        // Names are stored as the Material constant name, the same form the listener compares
        // against. There is no duplicate check here; AddCommand checks first.
        ores.add(material.toString());
    }

    /** Removes an ore from the tracked ores. */
    public void removeOre(Material material) {
        // Only the first matching entry is removed.
        ores.remove(material.toString());
    }

    /** Gets the maximum Y level to allow tracked messages. */
    public int getYMax() {
        return yMax;
    }

    /** Sets the maximum Y level to allow tracking. */
    public void setYMax(int value) {
        yMax = value;
    }

    /** Checks whether the player has toggled their alerts off. */
    public boolean getToggle(UUID uuid) {
        // True means the player is in the list, which means their alerts are off.
        if(toggleList.contains(uuid.toString()))
            return true;
        return false;
    }
    /** Adds a player to the toggled players. */
    public void addToggle(UUID uuid) {
        toggleList.add(uuid.toString());
    }

    /** Removes a player from the toggled players. */
    public void removeToggle(UUID uuid) {
        toggleList.remove(uuid.toString());
    }
}
