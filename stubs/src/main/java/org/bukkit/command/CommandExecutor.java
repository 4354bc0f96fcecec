// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.command;

/** Runs a command. */
public interface CommandExecutor {

    /** Runs the command that the sender typed as /LABEL ARGS. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
