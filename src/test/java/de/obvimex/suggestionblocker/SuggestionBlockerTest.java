/*
 * Tests the plugin end to end on the stub server. start writes a config file, captures stdout and
 * boots a server that enables the plugin. send fires a command-send event and returns what the
 * listeners left. The cases cover the reload command, whitelist and blacklist modes with group
 * permissions and bypass, and the chat check.
 */
package de.obvimex.suggestionblocker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class SuggestionBlockerTest {

    private static final Path CONFIG = Path.of("plugins/SuggestionBlocker/config.yml");
    private static final String GROUPS = "global: [help]\ngroups: {player: [list], staff: [me]}\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Player player = new Player("Steve", Set.of("suggestionblocker.group.player"));

    private Server start(String config) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        // Captures what the stub Player.sendMessage prints, which the assertions then read.
        System.setOut(new PrintStream(out, true, UTF_8));
        return new Server();
    }

    private Set<String> send(Server server, Player to) throws Exception {
        // The set is mutable because the listener edits it in place, and the result is read back
        // from this same set.
        Set<String> commands = new HashSet<>(List.of("help", "list", "me"));
        server.getPluginManager().callEvent(new PlayerCommandSendEvent(to, commands));
        return commands;
    }

    @Test
    public void enablingKeepsValuesAndCommandReloads() throws Exception {
        Server server = start("settings: {use-as-blacklist: true}\n");
        // The plugin's create step must keep the written blacklist value while adding the missing
        // global and groups sections.
        assertTrue(Files.readString(CONFIG).matches("(?s).*blacklist: true.*global.*groups.*"));
        Files.writeString(CONFIG, GROUPS);
        server.getPluginCommand("suggestionblocker").execute(server.getConsoleSender(), "", new String[0]);
        assertTrue(out.toString(UTF_8).endsWith("[CONSOLE] §2SuggestionBlocker config reloaded.\n"));
        // After the reload the file has no settings, so whitelist mode applies. The global help
        // and the player group's list survive, and me is removed.
        assertEquals(Set.of("help", "list"), send(server, player));
    }

    @Test
    public void suggestionsFollowModeGroupsAndBypass() throws Exception {
        assertEquals(Set.of("help", "list"), send(start(GROUPS), player));
        assertEquals(3, send(start(GROUPS), new Player("Op", Set.of("suggestionblocker.bypass"))).size());
        // Blacklist mode inverts the lists: help and list are hidden, leaving me.
        assertEquals(Set.of("me"), send(start(GROUPS + "settings: {use-as-blacklist: true}"), player));
    }

    @Test
    public void chatCheckAnswersTheExactMessageOnly() throws Exception {
        Server server = start(GROUPS);
        // This drops output from startup so that only chat replies are compared.
        out.reset();
        for (String message : List.of("#sampledev", "#SampleDev")) {
            server.getPluginManager().callEvent(new AsyncPlayerChatEvent(player, message));
        }
        // Only the exact lowercase message gets a reply, so exactly one line is expected.
        assertEquals("[Steve] §aDas Plugin SuggestionBlocker läuft auf diesem Server.\n", out.toString(UTF_8));
    }
}
