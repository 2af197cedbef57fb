/*
 * Handles the plugin's command by reloading the config file through the plugin and confirming to
 * the sender. The label and arguments are ignored, and it always reports success.
 */
package de.obvimex.suggestionblocker.commands;

import de.obvimex.suggestionblocker.SuggestionBlocker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SuggestionBlockerCommand implements CommandExecutor {

    private final SuggestionBlocker plugin;

    public SuggestionBlockerCommand(SuggestionBlocker plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        plugin.getConfigFile().reload();
        sender.sendMessage("§2SuggestionBlocker config reloaded.");
        // Returning true tells Bukkit the command was used correctly, so no usage text is sent.
        return true;
    }
}
