// Stand-in for the Minecraft server API: getCommand finds only commands that plugin.yml declares.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public Command getCommand(final String name) {
        return Bukkit.commands.get(name);
    }
}
