// Stand-in for the Bukkit server: starting one reads plugin.yml and enables the plugin.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    /**
     * The console is a Player with null permissions, so it passes every permission check. In
     * Bukkit, the console sender is not a Player.
     */
    private final Player console = new Player("CONSOLE", null);
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();

    public Server() throws ReflectiveOperationException {
        Map<String, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        new File("plugins").mkdir();
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).enable(this);
    }

    public Player getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        new Server();
    }
}
