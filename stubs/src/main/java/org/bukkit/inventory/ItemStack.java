// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Items of one material. */
public class ItemStack {

    private final Material type;

    public ItemStack(Material type) {
        this.type = type;
    }

    /** Gets the items' material. */
    public Material getType() {
        return type;
    }
}
