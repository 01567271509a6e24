// Stand-in for the Minecraft server: one world, online players, the plugin plugin.yml names and
// its commands. main runs each typed line as a console command.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static final Map<String, Command> commands = new HashMap<>();
    private static final List<Player> players = new ArrayList<>();

    public static void main(final String[] args) throws Exception {
        start(args);
        final var console = new CommandSender("CONSOLE", Set.of("troll.*"));
        final var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            dispatchCommand(console, in.nextLine());
        }
    }

    public static void start(final String... names) throws Exception {
        final var world = new World();
        players.clear();
        for (final var name : names) {
            players.add(new Player(name, new Location(world, 0, 64, 0)));
        }
        final Map<String, Map<String, ?>> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        commands.clear();
        plugin.get("commands").keySet().forEach(name -> commands.put(name, new Command()));
        ((JavaPlugin) Class.forName(String.valueOf(plugin.get("main"))).getConstructor().newInstance()).onEnable();
    }

    public static Player getPlayer(final String name) {
        return online(name).min(Comparator.comparing(player -> player.getName().length())).orElse(null);
    }

    public static boolean dispatchCommand(final CommandSender sender, final String line) {
        final var words = line.split(" ");
        final var command = commands.get(words[0]);
        // An unknown label throws a NullPointerException here, where Bukkit reports an unknown
        // command and returns false.
        return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static List<String> tabComplete(final CommandSender sender, final String line) {
        final var words = line.split(" ", -1);
        final var command = commands.get(words[0]);
        final var found = command.executor.onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        // The fallback keeps the order in which players were added, while Bukkit sorts names
        // case-insensitively and skips players the sender can't see.
        return found != null ? found : online(words[words.length - 1]).map(Player::getName).toList();
    }

    private static Stream<Player> online(final String prefix) {
        return players.stream().filter(player -> player.getName().regionMatches(true, 0, prefix, 0, prefix.length()));
    }
}
