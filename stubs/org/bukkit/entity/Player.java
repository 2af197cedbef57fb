// Stand-in for Bukkit's Player; null permissions (the console's) mean all.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;

public record Player(String name, Set<String> permissions) implements CommandSender {

    public boolean hasPermission(String permission) {
        return permissions == null || permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
