// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.inventory;

import org.bukkit.Material;

/** A player's inventory; only the main hand is kept. */
public class PlayerInventory {

    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    /** Gets the item in the main hand; an empty hand holds AIR. */
    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    /** Puts an item in the main hand. */
    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
