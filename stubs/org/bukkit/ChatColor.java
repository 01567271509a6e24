// Stand-in for the Minecraft server API.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(final char altColorChar, final String text) {
        // Unlike Bukkit, this keeps the code letter's case.
        return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "§");
    }
}
