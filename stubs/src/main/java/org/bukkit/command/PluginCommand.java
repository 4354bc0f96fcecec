// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.command;

/** A command declared in plugin.yml, run by the executor the plugin sets. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    /** Sets what runs the command. */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Hands a typed command to the executor; what the executor throws comes wrapped, as from callEvent. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        try {
            return executor.onCommand(sender, this, label, args);
        } catch(RuntimeException e) {
            throw new IllegalStateException("Could not run /" + label, e);
        }
    }
}
