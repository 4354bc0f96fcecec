/*
 * Adds the material of the item in the player's main hand to the ores tracked by PluginManager. It
 * first checks the edit permission, that the item is a solid block, and that the material is not
 * already tracked.
 */
package me.selvera.minenotifier.commands.subcommands;

import me.selvera.minenotifier.MineNotifier;
import me.selvera.minenotifier.PluginManager;
import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Command;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public final class AddCommand extends Command {

    private final PluginManager pluginManager;

    /** Starts recording the block held in hand. */
    public AddCommand(MineNotifier plugin) {
        super("add");
        this.pluginManager = plugin.getPluginManager();
    }

    @Override
    public boolean run(Player player, String[] args) {
        if(!player.hasPermission("minenotifier.edit")){
            player.sendMessage(Chat.format(Message.INVALID_PERMISSION.toString()));
            return true;
        }

        Material item = player.getInventory().getItemInMainHand().getType();

        // Air and non-solid items are rejected, so only solid block materials reach the ores list.
        if(item.equals(Material.AIR) || !item.isSolid()) {
            player.sendMessage(Chat.format(Message.INVALID_BLOCK.toString()));
            return true;
        }

        // addOre does not check for duplicates itself, so this check keeps each material listed
        // once.
        if(pluginManager.getOres().contains(item.toString())) {
            player.sendMessage(Chat.format(Message.ALREADY_RECORDED.toString()));
            return true;
        }

        pluginManager.addOre(item);
        player.sendMessage(Chat.format(Message.ADDED.toString().replace("{0}", item.toString())));
        return true;
    }
}
