// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.block.data;

import org.bukkit.Material;

/** The data of a block. */
public class BlockData {

    private final Material material;

    public BlockData(Material material) {
        this.material = material;
    }

    /** Gets the block's material. */
    public Material getMaterial() {
        return material;
    }
}
