/*
 * Removes the material of the item in the player's main hand from the tracked ores, with the same
 * permission and held-block checks as the add subcommand.
 */
package me.selvera.minenotifier.commands.subcommands;

import me.selvera.minenotifier.MineNotifier;
import me.selvera.minenotifier.PluginManager;
import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Command;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public final class RemoveCommand extends Command {

    private final PluginManager pluginManager;

    /** Stops recording the block held in hand. */
    public RemoveCommand(MineNotifier plugin) {
        super("remove");
        this.pluginManager = plugin.getPluginManager();
    }

    @Override
    public boolean run(Player player, String[] args) {
        if(!player.hasPermission("minenotifier.edit")){
            player.sendMessage(Chat.format(Message.INVALID_PERMISSION.toString()));
            return true;
        }

        Material item = player.getInventory().getItemInMainHand().getType();

        if(item.equals(Material.AIR) || !item.isSolid()) {
            player.sendMessage(Chat.format(Message.INVALID_BLOCK.toString()));
            return true;
        }

        // Checked first so the player is told NOT_RECORDED instead of getting a success message
        // when nothing would be removed.
        if(!pluginManager.getOres().contains(item.toString())) {
            player.sendMessage(Chat.format(Message.NOT_RECORDED.toString()));
            return true;
        }

        // The list drops one matching name; the change reaches the settings file only when
        // saveManager runs.
        pluginManager.removeOre(item);
        player.sendMessage(Chat.format(Message.REMOVED.toString().replace("{0}", item.toString())));
        return true;
    }
}
