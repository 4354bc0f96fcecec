package me.selvera.minenotifier.utilities;

import java.io.File;
import java.io.IOException;

import me.selvera.minenotifier.MineNotifier;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** A YAML file in the plugin's data folder. */
public class Config {

    private final File file;
    private final FileConfiguration fileConfiguration;

    /** Loads NAME.yml from the plugin's data folder. */
    public Config(MineNotifier plugin, String name) {
        file = new File(plugin.getDataFolder(), name + ".yml");
        fileConfiguration = YamlConfiguration.loadConfiguration(file);
    }

    /** Gets the loaded configuration. */
    public FileConfiguration getFileConfiguration() {
        return fileConfiguration;
    }

    /** Writes the configuration back to its file. */
    public void save() {
        try {
            fileConfiguration.save(file);
        } catch(IOException e) {
            Bukkit.getLogger().severe("Unable to save '" + file + "': " + e.getMessage());
        }
    }
}
