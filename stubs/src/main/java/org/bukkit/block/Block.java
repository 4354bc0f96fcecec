// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.block.data.BlockData;

/** A block in the world. */
public class Block {

    private final BlockData blockData;
    private final Location location;

    public Block(BlockData blockData, Location location) {
        this.blockData = blockData;
        this.location = location;
    }

    /** Gets where the block is. */
    public Location getLocation() {
        return location;
    }

    /** Gets what the block is made of. */
    public BlockData getBlockData() {
        return blockData;
    }
}
