// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit;

/** The kinds of blocks and items, with whether each is a solid block. */
public enum Material {
    AIR(false), STONE(true), DIRT(true), COAL_ORE(true), IRON_ORE(true), GOLD_ORE(true),
    REDSTONE_ORE(true), LAPIS_ORE(true), EMERALD_ORE(true), DIAMOND_ORE(true),
    DEEPSLATE_DIAMOND_ORE(true), TORCH(false), DIAMOND(false);

    private final boolean solid;

    Material(boolean solid) {
        this.solid = solid;
    }

    /** Gets the material of that constant name, or null for a name it doesn't know. */
    public static Material getMaterial(String name) {
        for(Material material : values())
            if(material.name().equals(name))
                return material;
        return null;
    }

    /** Checks whether this is a solid block. */
    public boolean isSolid() {
        return solid;
    }
}
