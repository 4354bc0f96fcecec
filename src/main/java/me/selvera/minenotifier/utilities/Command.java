package me.selvera.minenotifier.utilities;

import org.bukkit.entity.Player;

/** A subcommand of /minenotifier, picked by its name. */
public abstract class Command {

    /** The name typed after /minenotifier. */
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    /** Runs the subcommand for the player. */
    public abstract boolean run(Player player, String[] args);

    /** Gets the name typed after /minenotifier. */
    public String getName() {
        return name;
    }
}
