// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private Server server;

    public abstract void onEnable();

    /**
     * Bukkit has no such method; the server calls onEnable itself.
     */
    public final void enable(Server server) {
        this.server = server;
        onEnable();
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return server.getPluginCommand(name);
    }
}
