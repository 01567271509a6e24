/*
 * Plugin entry point that hands the troll command to TrollCommand on enable.
 */
package me.dorsavo.troll;

import org.bukkit.plugin.java.JavaPlugin;

public class Troll extends JavaPlugin {
    @Override
    public void onEnable() {
        getCommand("troll").setExecutor(new TrollCommand());
    }

}
