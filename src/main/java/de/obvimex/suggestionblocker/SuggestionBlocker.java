/*
 * Bukkit plugin entry point: on enable it makes sure the plugin folder exists, builds the config
 * holder, then registers the event listener and the command executor. Both the listener and the
 * executor get this plugin instance and read settings through getConfigFile, so they share one
 * config object. Two console messages report that enabling finished.
 */
package de.obvimex.suggestionblocker;

import de.obvimex.suggestionblocker.commands.SuggestionBlockerCommand;
import de.obvimex.suggestionblocker.files.ConfigFile;
import de.obvimex.suggestionblocker.files.FileManager;
import de.obvimex.suggestionblocker.listeners.PlayerListener;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SuggestionBlocker extends JavaPlugin {

    private FileManager configFile;

    public SuggestionBlocker() { }


    /**
     * Activate the plugin
     */
    @Override
    public void onEnable() {
        // Assigns configFile, so getConfigFile returns null until this has run.
        setupFiles();
        registerListener();
        registerCommands();
        getServer().getConsoleSender().sendMessage("§2SuggestionBlocker by SampleDev enabled.");
        getServer().getConsoleSender().sendMessage("§2Please give me a positive rating on Spigot if you like my Plugin :)");
    }

    private void setupFiles() {
        // The relative path is resolved against the server's working directory; mkdir creates only
        // this last folder and its result is ignored.
        File dir = new File("plugins/SuggestionBlocker");
        if (!dir.isDirectory()) {
            dir.mkdir();
        }

        configFile = new ConfigFile();
    }

    private void registerListener() {
        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new PlayerListener(this), this);
    }

    private void registerCommands() {
        // getCommand returns null unless the command is declared in the plugin descriptor, so a
        // missing declaration fails here during enable.
        getCommand("suggestionblocker").setExecutor(new SuggestionBlockerCommand(this));
    }

    public FileManager getConfigFile() {
        return configFile;
    }

}
