/*
 * Converts &-style colour codes into the § codes Minecraft chat shows, and prefixes plugin
 * messages.
 */
package me.dorsavo.troll;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Util {
    private static final String PREFIX = "&8[&cTroll&8] &7";

    /**
     * The prefix and the text are translated together, so any codes inside text are converted too.
     */
    public static void send(final CommandSender sender, final String text) {
        sender.sendMessage(translate(PREFIX + text));
    }

    public static String translate(final String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
