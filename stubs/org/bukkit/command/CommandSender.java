// Stand-in for the Minecraft server API: a sender keeps its permissions and the messages it gets.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final Set<String> permissions;

    public CommandSender(final String name, final Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(final String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(final String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
