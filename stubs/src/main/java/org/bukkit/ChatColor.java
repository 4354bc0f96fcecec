// Stand-in of Bukkit's API: the game server is not rebuilt.
package org.bukkit;

/** Chat colour codes. */
public final class ChatColor {

    /** Turns ALT followed by a colour or format code into the section sign the client reads. */
    public static String translateAlternateColorCodes(char alt, String text) {
        char[] chars = text.toCharArray();
        for(int i = 0; i < chars.length - 1; i++)
            if(chars[i] == alt && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00a7';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        return new String(chars);
    }
}
