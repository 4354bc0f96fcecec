package me.selvera.minenotifier.commands;

import java.util.HashMap;
import java.util.Map;

import me.selvera.minenotifier.MineNotifier;
import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Command;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Runs /minenotifier, handing its first argument to the subcommand of that name. */
public class MineNotifierCommand implements CommandExecutor {

    /** The subcommands by name. */
    private final Map<String, Command> commands = new HashMap<>();

    public MineNotifierCommand(MineNotifier plugin) {
    }

    /** Keeps the subcommands. */
    public void initialise(Command... commands) {
        for(Command command : commands)
            this.commands.put(command.getName(), command);
    }

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        // Only players run subcommands.
        if(!(sender instanceof Player))
            return true;
        Player player = (Player) sender;

        Command subcommand = args.length == 0 ? null : commands.get(args[0]);
        if(subcommand == null) {
            player.sendMessage(Chat.format(Message.UNKOWN_COMMAND.toString()));
            return true;
        }
        return subcommand.run(player, args);
    }

    /** Gets the name of the command plugin.yml declares. */
    @Override
    public String toString() {
        return "minenotifier";
    }
}
