package me.selvera.minenotifier.utilities;

import org.bukkit.ChatColor;

/** Formats chat text. */
public final class Chat {

    /** Translates the & colour codes of a message. */
    public static String format(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
