// Stand-in for the Minecraft server API.
package org.bukkit.command;

public class Command {
    public TabExecutor executor;

    public void setExecutor(final TabExecutor executor) {
        this.executor = executor;
    }
}
