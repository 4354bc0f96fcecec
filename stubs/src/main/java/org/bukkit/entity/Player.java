// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** An online player, with the permissions they joined with. */
public class Player implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    /** Gets the player's name. */
    public String getName() {
        return name;
    }

    /** Gets the player's UUID, the same for the same name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    /** Checks whether the player joined with this permission. */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    /** Prints a chat message as [NAME] text and keeps it. */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }

    /** Gets every message the player received, in order. */
    public List<String> getMessages() {
        return messages;
    }

    /** Gets the player's inventory. */
    public PlayerInventory getInventory() {
        return inventory;
    }
}
