/*
 * Flips whether the player receives mine alerts by adding or removing their UUID in
 * PluginManager's toggle list, which holds the players who have turned alerts off.
 */
package me.selvera.minenotifier.commands.subcommands;

import me.selvera.minenotifier.MineNotifier;
import me.selvera.minenotifier.PluginManager;
import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Command;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.entity.Player;

public final class ToggleCommand extends Command {

    private final PluginManager pluginManager;

    /** Toggles users alert messages. */
    public ToggleCommand(MineNotifier plugin) {
        super("toggle");
        pluginManager = plugin.getPluginManager();
    }

    @Override
    public boolean run(Player player, String[] args) {
        if(!player.hasPermission("minenotifier.notify")) {
            player.sendMessage(Chat.format(Message.INVALID_PERMISSION.toString()));
            return true;
        }

        // getToggle returns true for a muted player, so a player not yet in the list is muted here
        // and told TOGGLE_OFF; a second call unmutes them.
        if(!pluginManager.getToggle(player.getUniqueId())) {
            pluginManager.addToggle(player.getUniqueId());
            player.sendMessage(Chat.format(Message.TOGGLE_OFF.toString()));
            return true;
        }

        pluginManager.removeToggle(player.getUniqueId());
        player.sendMessage(Chat.format(Message.TOGGLE_ON.toString()));
        return true;
    }
}
