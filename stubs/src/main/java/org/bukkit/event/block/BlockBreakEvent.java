// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** A player breaks a block. */
public class BlockBreakEvent extends Event {

    private final Block block;
    private final Player player;

    public BlockBreakEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    /** Gets the broken block. */
    public Block getBlock() {
        return block;
    }

    /** Gets the player who broke it. */
    public Player getPlayer() {
        return player;
    }
}
