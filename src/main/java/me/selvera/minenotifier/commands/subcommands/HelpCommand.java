/*
 * Sends each line of the configured help list to the player; no permission is checked.
 */
package me.selvera.minenotifier.commands.subcommands;

import me.selvera.minenotifier.MineNotifier;
import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Command;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.entity.Player;

public final class HelpCommand extends Command {

    /** Displays the help page. */
    public HelpCommand(MineNotifier plugin) {
        super("help");
    }

    @Override
    public boolean run(Player player, String[] args) {
        // toList reads only the configured list, so a missing or empty entry sends nothing.
        Message.HELP_MESSAGE.toList().forEach(message -> player.sendMessage(Chat.format(message)));
        return true;
    }
}
