/*
 * Filters the command names offered to players for tab completion according to config.yml. A
 * blacklist mode removes configured names, and a whitelist mode replaces the list with configured
 * names. Lists come from global plus every group the player holds a permission for. A chat handler
 * answers a fixed probe message.
 */
package de.obvimex.suggestionblocker.listeners;

import de.obvimex.suggestionblocker.SuggestionBlocker;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;

public class PlayerListener implements Listener {

    private final SuggestionBlocker plugin;

    public PlayerListener(SuggestionBlocker plugin) {
        this.plugin = plugin;
    }


    private SuggestionBlocker getPlugin() {
        return plugin;
    }

    @EventHandler
    public void onDevCheckChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        // Exact match only; the event is not cancelled, so the probe message still reaches chat.
        if (event.getMessage().equals("#sampledev")) {
            player.sendMessage("§aDas Plugin SuggestionBlocker läuft auf diesem Server.");
        }
    }

    @EventHandler
    public void onCommandSuggestionSend(PlayerCommandSendEvent event) {
        Player player = event.getPlayer();
        // Players with bypass keep the server's unfiltered list.
        if (player.hasPermission("suggestionblocker.bypass")) {
            return;
        }

        // Example for blacklist mode: with global [a] and groups.vip [b], a player holding
        // suggestionblocker.group.vip loses a and b, while others lose only a.
        if (getPlugin().getConfigFile().getBoolean("settings.use-as-blacklist")) {
            List<String> global = getPlugin().getConfigFile().getStringList("global");

            // Matching is exact and case-sensitive, so each alias or namespaced label needs its
            // own entry.
            event.getCommands().removeIf(val -> global.contains(val));

            // Group names are the keys under groups, and each one maps to the permission
            // suggestionblocker.group.<key>.
            for (String group : getPlugin().getConfigFile().getSectionKeys("groups")) {
                if (!player.hasPermission("suggestionblocker.group." + group)) {
                    continue;
                }

                event.getCommands().removeAll(getPlugin().getConfigFile().getStringList("groups." + group));
            }
        } else {
            // In whitelist mode, global becomes the base list, and each group the player holds
            // adds its own names. With global [a] and groups.vip [b], a vip player is offered a
            // and b, and everyone else is offered only a.
            event.getCommands().clear();
            event.getCommands().addAll(getPlugin().getConfigFile().getStringList("global"));

            for (String group : getPlugin().getConfigFile().getSectionKeys("groups")) {
                if (!player.hasPermission("suggestionblocker.group." + group)) {
                    continue;
                }

                event.getCommands().addAll(getPlugin().getConfigFile().getStringList("groups." + group));
            }
        }
    }
}
