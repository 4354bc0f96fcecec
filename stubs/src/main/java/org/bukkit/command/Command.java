// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.command;

/** A command players can type. */
public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    /** Gets the command's name. */
    public String getName() {
        return name;
    }
}
