// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit;

/** A place in the world; only its height is kept. */
public class Location {

    private final int blockY;

    public Location(int blockY) {
        this.blockY = blockY;
    }

    /** Gets the block's height. */
    public int getBlockY() {
        return blockY;
    }
}
