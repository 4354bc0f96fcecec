/*
 * Listens for block breaks and alerts online players when a tracked ore is mined at or below the
 * configured Y limit. The limit and the ore names are read from PluginManager on each event, so
 * add, remove and Y changes take effect at once.
 */
package me.selvera.minenotifier.listeners;

import java.util.List;

import me.selvera.minenotifier.MineNotifier;
import me.selvera.minenotifier.PluginManager;
import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class PlayerListener implements Listener {

    private final PluginManager pluginManager;

    public PlayerListener(MineNotifier plugin) {
        this.pluginManager = plugin.getPluginManager();
    }

    @EventHandler
    public void onMine(BlockBreakEvent event) {
        Player player = event.getPlayer();
        int yMax = pluginManager.getYMax();
        List<String> ores = pluginManager.getOres();

        int blockY = event.getBlock().getLocation().getBlockY();
        Material material = event.getBlock().getBlockData().getMaterial();

        // The limit is inclusive: with yMax 16, a break at Y 16 alerts and one at Y 17 does not.
        if(blockY > yMax)
            return; // block is above the maximum Y level

        if(!ores.contains(material.toString()))
            return; // item is not registered

        // Every online player with the notify permission who has not muted alerts is told, the
        // miner included; {0} is the miner's name, {1} the material and {2} the Y level.
        Bukkit.getOnlinePlayers().forEach(p -> {
            if(p.hasPermission("minenotifier.notify"))
                if(!pluginManager.getToggle(p.getUniqueId()))
                    p.sendMessage(Chat.format(Message.NOTIFY_MESSAGE.toString()
                            .replace("{0}", player.getName())
                            .replace("{1}", material.toString())
                            .replace("{2}", blockY + "")
                    ));
        });
    }
}
