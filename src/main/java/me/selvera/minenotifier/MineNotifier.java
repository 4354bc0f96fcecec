/*
 * Entry point that wires configuration, shared state, commands and listeners at startup and writes
 * state back at shutdown. onEnable loads the messages file first so every Message lookup has a
 * configuration. It then builds the PluginManager from the settings and data files, and only after
 * that creates the subcommands and the block-break listener, which copy the manager from
 * getPluginManager() in their constructors. onDisable and onReload both save the manager's
 * toggles, ores and Y limit.
 */
package me.selvera.minenotifier;

import java.util.Arrays;
import java.util.Objects;

import me.selvera.minenotifier.commands.MineNotifierCommand;
import me.selvera.minenotifier.commands.subcommands.AddCommand;
import me.selvera.minenotifier.commands.subcommands.HelpCommand;
import me.selvera.minenotifier.commands.subcommands.RemoveCommand;
import me.selvera.minenotifier.commands.subcommands.ToggleCommand;
import me.selvera.minenotifier.listeners.PlayerListener;
import me.selvera.minenotifier.utilities.Config;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MineNotifier extends JavaPlugin {

    /**
     * Static handle set in onEnable; it stays null until the server enables the plugin.
     */
    public static MineNotifier instance;

    private PluginManager pluginManager;

    private Config messageConfig;
    private Config settingsConfig;
    private Config dataConfig;

    @Override
    public void onEnable() {
        instance = this;
        messageConfig = new Config(this, "messages"); // create message config
        // Must run before anything formats a Message, because Message.toString reads the static
        // configuration set here.
        registerMessages(messageConfig);
        dataConfig = new Config(this, "data"); // create data config
        settingsConfig = new Config(this, "config"); // create settings config

        // Has to be assigned before the subcommands and listener below are built, since their
        // constructors copy this reference and would otherwise hold null.
        pluginManager = new PluginManager(settingsConfig, dataConfig); // initialise plugin data

        MineNotifierCommand command = new MineNotifierCommand(this);
        command.initialise( // register subcommands
                new HelpCommand(this),
                new ToggleCommand(this),
                new AddCommand(this),
                new RemoveCommand(this)
        );
        // getCommand returns null when the name is not declared in the plugin description, so
        // requireNonNull fails startup at once instead of leaving the command unbound.
        Objects.requireNonNull(getCommand(command.toString())).setExecutor(command); // set command

        registerListeners( // register event listeners
                new PlayerListener(this)
        );
    }

    @Override
    public void onDisable() {
        pluginManager.saveManager();
    }

    public void onReload() {
        pluginManager.saveManager();
    }

    private void registerMessages(Config config) {
        Message.setConfiguration(config.getFileConfiguration());
        // Defaults are written only for paths with no string value, so edited messages are kept;
        // list messages such as the help page get their list, the others their single default.
        for(Message message : Message.values())
            if(config.getFileConfiguration().getString(message.getPath()) == null)
                if(message.getList() != null)
                    config.getFileConfiguration().set(message.getPath(), message.getList());
                else
                    config.getFileConfiguration().set(message.getPath(), message.getDef());
        config.save();
    }

    private void registerListeners(Listener... listeners) {
        Arrays.asList(listeners).forEach(listener -> getServer().getPluginManager().registerEvents(listener, this));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
