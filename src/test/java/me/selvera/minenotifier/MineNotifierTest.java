/*
 * Each test writes any starting YAML into a JUnit temporary folder and starts a Server that
 * enables the plugin from plugin.yml. It then types scripted join, hold, cmd and break lines into
 * that Server and compares the chat each player collected, and the YAML left on disk. A player
 * holds only the permissions listed after their name on the join line, and an untouched hand holds
 * AIR.
 */
package me.selvera.minenotifier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import me.selvera.minenotifier.utilities.Chat;
import me.selvera.minenotifier.utilities.Message;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plugin in the stand-in server, enabled from its plugin.yml in a temporary folder. */
class MineNotifierTest {

    /**
     * JUnit makes a new empty folder for each test, so files from one test never reach another.
     */
    @TempDir
    File folder;

    /** Starts the server and types the lines into it. */
    private Server start(String... lines) throws Exception {
        // The constructor already loads and enables the plugin, so any file from write must exist
        // before start is called.
        Server server = new Server(folder);
        for(String line : lines)
            server.type(line);
        return server;
    }

    /** Writes a file into the plugin's data folder. */
    private File write(String name, String text) throws IOException {
        // The Server puts the data folder at plugins/ plus the name in plugin.yml, so this path
        // assumes that name is MineNotifier.
        File file = new File(folder, "plugins/MineNotifier/" + name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        return file;
    }

    /** Gets what a player received. */
    private List<String> received(Server server, String name) {
        // getPlayer throws IllegalArgumentException for a name that never joined; the list keeps
        // the messages in the order they were sent.
        return server.getPlayer(name).getMessages();
    }

    @Test
    void enableWritesDefaultMessagesAndKeepsEditedOnes() throws Exception {
        // Only toggle-off is edited beforehand: the loop checks that every other entry got its
        // default written, and the edited text must survive and be what the toggle sends, with &c
        // turned into the section sign.
        File file = write("messages.yml", "toggle-off: '&cQuiet now'\n");
        Server server = start("join Steve minenotifier.notify", "cmd Steve minenotifier toggle");

        FileConfiguration messages = YamlConfiguration.loadConfiguration(file);
        for(Message message : Message.values())
            if(message.getList() != null)
                assertEquals(message.getList(), messages.getStringList(message.getPath()));
            else if(message != Message.TOGGLE_OFF)
                assertEquals(message.getDef(), messages.getString(message.getPath()));
        assertEquals("&cQuiet now", messages.getString("toggle-off"));
        assertEquals(List.of("\u00a7cQuiet now"), received(server, "Steve"));
    }

    @Test
    void helpSendsEveryLineInOrder() throws Exception {
        Server server = start("join Alex", "cmd Alex minenotifier help");
        assertEquals(Message.HELP_MESSAGE.getList().stream().map(Chat::format).collect(Collectors.toList()),
                received(server, "Alex"));
    }

    @Test
    void addTracksASolidBlockOnce() throws Exception {
        // Steve's first add has an empty hand (AIR) and TORCH is not solid, so both are refused;
        // the fourth add repeats DIAMOND_ORE, and Bob joined without minenotifier.edit.
        Server server = start("join Steve minenotifier.edit", "join Bob", "cmd Steve minenotifier add",
                "hold Steve TORCH", "cmd Steve minenotifier add", "hold Steve DIAMOND_ORE",
                "cmd Steve minenotifier add", "cmd Steve minenotifier add",
                "hold Bob STONE", "cmd Bob minenotifier add");
        assertEquals(List.of(Message.INVALID_BLOCK.toString(), Message.INVALID_BLOCK.toString(),
                "\u00a7aDIAMOND_ORE will now be recorded!", Message.ALREADY_RECORDED.toString()),
                received(server, "Steve"));
        assertEquals(List.of(Message.INVALID_PERMISSION.toString()), received(server, "Bob"));
        // DIAMOND_ORE appears once, so the repeated add stored nothing.
        assertEquals(List.of("DIAMOND_ORE"), MineNotifier.instance.getPluginManager().getOres());
    }

    @Test
    void removeStopsTrackingATrackedBlock() throws Exception {
        // DIAMOND is not a solid block, so it is refused like the empty hand; IRON_ORE is reported
        // as not recorded until the add, after which the remove succeeds.
        Server server = start("join Steve minenotifier.edit", "join Bob", "cmd Steve minenotifier remove",
                "hold Steve DIAMOND", "cmd Steve minenotifier remove", "hold Steve IRON_ORE",
                "cmd Steve minenotifier remove", "cmd Steve minenotifier add", "cmd Steve minenotifier remove",
                "hold Bob IRON_ORE", "cmd Bob minenotifier remove");
        assertEquals(List.of(Message.INVALID_BLOCK.toString(), Message.INVALID_BLOCK.toString(),
                Message.NOT_RECORDED.toString(), Message.ADDED.toString().replace("{0}", "IRON_ORE"),
                "\u00a7cIRON_ORE will no longer be recorded!"), received(server, "Steve"));
        assertEquals(List.of(Message.INVALID_PERMISSION.toString()), received(server, "Bob"));
        assertEquals(List.of(), MineNotifier.instance.getPluginManager().getOres());
    }

    @Test
    void toggleTurnsAlertsOffThenOn() throws Exception {
        // Bob has only minenotifier.edit, so toggling needs minenotifier.notify.
        Server server = start("join Steve minenotifier.notify", "join Bob minenotifier.edit",
                "cmd Steve minenotifier toggle", "cmd Steve minenotifier toggle", "cmd Bob minenotifier toggle");
        assertEquals(List.of(Message.TOGGLE_OFF.toString(), Message.TOGGLE_ON.toString()), received(server, "Steve"));
        assertEquals(List.of(Message.INVALID_PERMISSION.toString()), received(server, "Bob"));
    }

    @Test
    void unknownOrMissingSubcommandIsUnknown() throws Exception {
        // foo names no subcommand and the bare command gives an empty args array; both get the
        // same unknown-command line.
        Server server = start("join Steve", "cmd Steve minenotifier foo", "cmd Steve minenotifier");
        String unknown = "\u00a7cUnknown command, try /minenotifier help!";
        assertEquals(List.of(unknown, unknown), received(server, "Steve"));
    }

    @Test
    void alertReachesPermittedPlayersAtOrBelowTheLimit() throws Exception {
        // With maximum-y 16 and only DIAMOND_ORE tracked, the break at 17 is above the limit and
        // IRON_ORE is untracked, so only the third break alerts, filling {0}, {1}, {2} with
        // player, material and height.
        write("config.yml", "notified-ores: [DIAMOND_ORE]\nmaximum-y: 16\n");
        write("messages.yml", "notify-message: '{0} {1} {2}'\n");
        Server server = start("join Steve minenotifier.notify", "join Alex minenotifier.notify", "join Bob",
                "cmd Alex minenotifier toggle", "break Steve DIAMOND_ORE 17", "break Steve IRON_ORE 5",
                "break Steve DIAMOND_ORE 16");
        assertEquals(List.of("Steve DIAMOND_ORE 16"), received(server, "Steve"));
        // Alex turned alerts off and Bob lacks minenotifier.notify, so neither sees the alert.
        assertEquals(List.of(Message.TOGGLE_OFF.toString()), received(server, "Alex"));
        assertEquals(List.of(), received(server, "Bob"));
    }

    @Test
    void oresLimitAndTogglesSurviveARestart() throws Exception {
        // NOPE names no material; after the add, the saved list holds only IRON_ORE.
        File config = write("config.yml", "notified-ores: [NOPE]\nmaximum-y: 16\n");
        Server server = start("join Steve minenotifier.edit minenotifier.notify", "hold Steve IRON_ORE",
                "cmd Steve minenotifier add", "cmd Steve minenotifier toggle");
        server.stop();
        FileConfiguration saved = YamlConfiguration.loadConfiguration(config);
        assertEquals(List.of("IRON_ORE"), saved.getStringList("notified-ores"));
        assertEquals(16, saved.getInt("maximum-y"));

        // The second Server reads the same folder: Steve, whose UUID comes from his name, still
        // has alerts off, and Alex gets one alert for the kept IRON_ORE at the kept limit of 16.
        server = start("join Steve minenotifier.notify", "join Alex minenotifier.notify", "break Alex IRON_ORE 16");
        assertEquals(List.of(), received(server, "Steve"));
        assertEquals(1, received(server, "Alex").size());
    }
}
