/*
 * Handles the troll command, where the first argument picks a prank and the second names an online
 * target. onCommand shows help on short input, resolves the target, checks a permission built from
 * the prank name, then applies one effect or fake message and reports back to the sender.
 * onTabComplete suggests prank names from the same fixed list.
 */
package me.dorsavo.troll;

import java.util.List;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class TrollCommand implements TabExecutor {
    /**
     * Tab-completion names; each except help matches a switch case in onCommand.
     */
    private static final List<String> arguments = List.of("help", "smite", "creeper", "join",
            "op", "gmc", "cage", "launch", "burn", "starve");

    @Override
    public boolean onCommand(@Nonnull final CommandSender sender, @Nonnull final Command command, @Nonnull final String label, @Nonnull final String[] args) {
        // Any call with fewer than two arguments lands here, so /troll smite without a name shows
        // help rather than an error.
        if (args.length < 2 || args[0].equalsIgnoreCase("help")) {
            Util.send(sender, "&f/troll command help");
            sender.sendMessage(Util.translate("&8» &ahelp &fsend this message"));
            sender.sendMessage(Util.translate("&8» &asmite <player> &fstrike a player with no damage"));
            sender.sendMessage(Util.translate("&8» &acreeper <player> &fplay a hissing sound"));
            sender.sendMessage(Util.translate("&8» &ajoin <player> <fake player> &fsend a fake join message"));
            sender.sendMessage(Util.translate("&8» &aop <player> &fsend a fake op message"));
            sender.sendMessage(Util.translate("&8» &agmc <player> &fsend a fake gamemode creative message"));
            sender.sendMessage(Util.translate("&8» &acage <player> &fspawn a bedrock cage around someone"));
            sender.sendMessage(Util.translate("&8» &alaunch <player> &flaunch someone far up"));
            sender.sendMessage(Util.translate("&8» &aburn <player> &fset someone on fire"));
            sender.sendMessage(Util.translate("&8» &astarve <player> &fclear someone's hunger bar"));
            return true;
        }

        // Lowercased so the switch and the permission node both match however the prank is typed,
        // e.g. SMITE checks troll.smite.
        var troll = args[0].toLowerCase();
        var player = Bukkit.getPlayer(args[1]);

        // The target is checked before permissions, so an offline name is reported even to a
        // sender who lacks the prank's permission.
        if (player == null) {
            Util.send(sender, "&cThat player isn't online");
            return true;
        }

        // troll.* grants every prank; otherwise an unknown name like foo checks troll.foo and
        // usually stops here instead of reaching the default case.
        if (!sender.hasPermission("troll.*") && !sender.hasPermission("troll." + troll)) {
            Util.send(sender, "&cYou have insufficient permissions!");
            return true;
        }

        switch (troll) {
            case "smite": {
                player.getWorld().strikeLightningEffect(player.getLocation());
                Util.send(sender, "&a" + player.getName() + " &7has been struck!");
                break;
            }
            case "creeper": {
                player.playSound(player, Sound.ENTITY_CREEPER_PRIMED, 1.0f, 1.0f);
                Util.send(sender, "&a" + player.getName() + " &7has been scared!");
                break;
            }
            case "join": {
                // join is the only prank needing a third argument, the fake name.
                if (args.length < 3) {
                    Util.send(sender, "&c/troll join <player> <fake player>");
                    return true;
                }

                // Only the target sees this line; nobody actually joins.
                player.sendMessage(Util.translate("&e" + args[2] + " &ejoined the game"));
                Util.send(sender, "Sent a fake join message to &a" + player.getName() + "!");
                break;
            }
            case "op": {
                player.sendMessage(Util.translate("&7&o[Server: Made " + player.getName() + " a server operator]"));
                Util.send(sender, "Sent a fake op message to &a" + player.getName() + "!");
                break;
            }
            case "gmc": {
                player.sendMessage(Util.translate("&7&o[Set " + player.getName() + "'s game mode to Creative Mode]"));
                Util.send(sender, "Sent a fake gmc message to &a" + player.getName() + "!");
                break;
            }
            case "cage": {
                final var location = player.getEyeLocation();
                final var range = 2;

                for (int x = -range; x <= range; x++) {
                    for (int y = -range; y <= range; y++) {
                        for (int z = -range; z <= range; z++) {
                            // only the outer shell of the cube around the player's eyes
                            if (Math.abs(x) == range || Math.abs(y) == range || Math.abs(z) == range) {
                                // Of the 125 offsets in the 5x5x5 cube, only the 98 shell
                                // positions (125 minus the 27 interior ones) become bedrock;
                                // cloning keeps the eye location fixed because Location.add
                                // changes its receiver.
                                location.clone().add(x, y, z).getBlock().setType(Material.BEDROCK);
                            }
                        }
                    }
                }

                Util.send(sender, "&a" + player.getName() + " &7has been caged!");
                break;
            }
            case "launch": {
                // A y velocity of 100 blocks per tick is far beyond normal movement, so the player
                // is thrown high up.
                player.setVelocity(new Vector(0, 100, 0));
                Util.send(sender, "&a" + player.getName() + " &7has been launched!");
                break;
            }
            case "burn": {
                // 200 ticks is 10 seconds at 20 ticks per second.
                player.setFireTicks(200);
                Util.send(sender, "Set &a" + player.getName() + " &7on fire!");
                break;
            }
            case "starve": {
                player.setFoodLevel(0);
                Util.send(sender, "Starved &a" + player.getName() + "!");
                break;
            }
            // Reached only when the permission check passed for an unlisted name, e.g. by holding
            // troll.*.
            default: {
                Util.send(sender, "&cInvalid troll. Use /troll help to see available trolls.");
            }
        }

        // Returning true stops Bukkit from printing the usage text.
        return true;
    }

    @Override
    public List<String> onTabComplete(@Nonnull final CommandSender sender, @Nonnull final Command command, @Nonnull final String label, @Nonnull final String[] args) {
        if (args.length == 1) {
            // Case-sensitive prefix match, e.g. c yields creeper and cage.
            return arguments.stream().filter(arg -> arg.startsWith(args[0])).toList();
        }

        // For later arguments, null makes Bukkit suggest online player names.
        return null;
    }
}
