package me.selvera.minenotifier.utilities;

import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/** Stores all the messages to send and retrieve. */
public enum Message {

    /*
        {0} - Player
        {1} - Material
        {2} - Y-Level
     */

    NOTIFY_MESSAGE("notify-message", "&8[&7{0} &8has mined &7{1}&8]"),

    /**
     * Each constant pairs a config path with either a default string or a default list. Exactly
     * one of the two is set.
     */
    INVALID_PERMISSION("invalid-permission", "&cYou are lacking the permission to do this!"),
    TOGGLE_OFF("toggle-off", "&cYou will no longer be notified."),
    TOGGLE_ON("toggle-on", "&aYou will now be notified."),

    ALREADY_RECORDED("already-recorded", "&cThis item is already being recorded!"),
    NOT_RECORDED("not-recorded", "&cThis item not being recorded!"),
    INVALID_BLOCK("invalid-block", "&cYou must be holding a valid block!"),

    ADDED("added", "&a{0} will now be recorded!"),
    REMOVED("removed", "&c{0} will no longer be recorded!"),

    /**
     * Read through toList. registerMessages writes this list as the default.
     */
    HELP_MESSAGE("help-message", Arrays.asList(
            "",
            "&f&cMineNotifier Help:",
            "",
            "&e/minenotifier help &8- &7display help page",
            "&e/minenotifier add &8- &7start recording ore in hand",
            "&e/minenotifier remove &8- &7stop recoring ore in hand",
            "&e/minenotifier toggle &8- &7toggle your alert messages",
            ""
    )),

    /**
     * The config key uses an underscore, unlike the other keys, and an edited file must match it
     * exactly.
     */
    UNKOWN_COMMAND("unknown_command", "&cUnknown command, try /minenotifier help!");

    /** The path of the string to retrieve. */
    private String path;
    /** The default message. */
    private String def;
    /** The default list. */
    private List<String> list;

    /** Stores all the keys & values for automatic plugin message translation.
     @param path Path to retrieve the string from.
     @param def Default value, is retrieved if the path's is null.
     */
    Message(String path, String def) {
        // list stays null, and registerMessages relies on that to pick the string default.
        this.path = path;
        this.def = def;
    }

    /** Stores all the keys & values for automatic plugin message translation.
     @param path Path to retrieve the string from.
     @param list A list, can be used with string lists.
     */
    Message(String path, List<String> list) {
        // def stays null, so toString on this constant falls back to null when the path is
        // missing.
        this.path = path;
        this.list = list;
    }

    /** The loaded messages configuration. */
    private static FileConfiguration configuration;

    @Override
    public String toString() {
        // Falls back to def when the path is missing. The result is already run through
        // Chat.format.
        return Chat.format(configuration.getString(path, def));
    }

    /** Retrieves the string list stored at this message's path. */
    public List<String> toList() {
        // A missing path yields an empty list. The list default is not used here.
        return configuration.getStringList(path);
    }

    /** Links the enums to the config file. */
    public static void setConfiguration(FileConfiguration configuration) {
        // This must run before any message is sent, because toString and toList throw while the
        // field is null.
        Message.configuration = configuration;
    }

    /** Gets the message path. */
    public String getPath() {
        return path;
    }

    /** Gets the normal default string that is sent when the path is null. */
    public String getDef() {
        return def;
    }

    /** Gets the default list used in this enum. */
    public List<String> getList() {
        return list;
    }

}
