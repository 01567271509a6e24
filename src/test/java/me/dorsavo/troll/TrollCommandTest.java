/*
 * Runs the troll command end to end on the stubbed server. Each test restarts it with players
 * Alice and Bob, sends command lines as a sender, and checks the replies recorded on that sender
 * and the state left on Bob and his world. run clears the sender's messages first, so get(0) and
 * size() only see the latest command.
 */
package me.dorsavo.troll;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class TrollCommandTest {
    /**
     * Util's prefix after translation, with every & turned into §.
     */
    private static final String TAG = "§8[§cTroll§8] §7";
    /**
     * The stub grants only exact permission strings, so the console's successes show the plugin
     * accepts troll.* itself.
     */
    private final CommandSender console = new CommandSender("CONSOLE", Set.of("troll.*"));
    private Player bob;

    @Before
    public void start() throws Exception {
        Bukkit.start("Alice", "Bob");
        bob = Bukkit.getPlayer("Bob");
    }

    private String run(final CommandSender sender, final String line) {
        sender.messages.clear();
        Bukkit.dispatchCommand(sender, line);
        // Throws if the command sent no reply.
        return sender.messages.get(0);
    }

    @Test
    public void help() {
        // Help appears both for a troll missing its player and for HELP in any case, even with an
        // extra name.
        for (final var line : List.of("troll smite", "troll HELP Bob")) {
            assertEquals(TAG + "§f/troll command help", run(console, line));
            assertEquals(11, console.messages.size());
            assertEquals("§8» §ahelp §fsend this message", console.messages.get(1));
        }
    }

    @Test
    public void smite() {
        assertEquals(TAG + "§aBob §7has been struck!", run(console, "troll smite Bob"));
        // Location keeps the default equals, so this passes only if the effect got Bob's own
        // Location and not a copy.
        assertEquals(List.of(bob.getLocation()), bob.getWorld().lightning);
    }

    @Test
    public void creeper() {
        run(console, "troll creeper Bob");
        assertEquals(Sound.ENTITY_CREEPER_PRIMED, bob.sound);
    }

    @Test
    public void joinOpGmc() {
        assertEquals(TAG + "§c/troll join <player> <fake player>", run(console, "troll join Bob"));
        run(console, "troll join Bob Steve");
        run(console, "troll op Bob");
        run(console, "troll gmc Bob");
        assertEquals(List.of("§eSteve §ejoined the game", "§7§o[Server: Made Bob a server operator]",
                "§7§o[Set Bob's game mode to Creative Mode]"), bob.messages);
    }

    @Test
    public void cage() {
        run(console, "troll cage Bob");
        final var blocks = bob.getWorld().blocks;
        // Bob stands at y 64, so the block below him is bedrock and the two blocks he occupies
        // stay empty.
        assertEquals(98, blocks.size());
        assertEquals(Material.BEDROCK, blocks.get(List.of(0, 63, 0)));
        assertNull(blocks.get(List.of(0, 64, 0)));
        assertNull(blocks.get(List.of(0, 65, 0)));
    }

    @Test
    public void launchBurnStarve() {
        run(console, "troll launch Bob");
        assertEquals(new Vector(0, 100, 0), bob.velocity);
        assertEquals(TAG + "Set §aBob §7on fire!", run(console, "troll burn Bob"));
        assertEquals(200, bob.fireTicks);
        run(console, "troll starve Bob");
        // The stub starts food at 20, so 0 shows that it was set.
        assertEquals(0, bob.foodLevel);
    }

    @Test
    public void refusals() {
        assertEquals(TAG + "§cThat player isn't online", run(console, "troll burn Nobody"));
        final var smiter = new CommandSender("Eve", Set.of("troll.smite"));
        assertEquals(TAG + "§aBob §7has been struck!", run(smiter, "troll SMITE Bob"));
        final var denied = TAG + "§cYou have insufficient permissions!";
        assertEquals(denied, run(smiter, "troll burn Bob"));
        // Eve gets the permission refusal even for an unknown troll, while the console gets the
        // invalid-troll message.
        assertEquals(denied, run(smiter, "troll dance Bob"));
        assertEquals(TAG + "§cInvalid troll. Use /troll help to see available trolls.", run(console, "troll dance Bob"));
    }

    @Test
    public void tabCompletion() {
        assertEquals(List.of("smite", "starve"), Bukkit.tabComplete(console, "troll s"));
        // Troll names complete case-sensitively; in the next check, an empty last word matches
        // every online player.
        assertEquals(List.of(), Bukkit.tabComplete(console, "troll S"));
        assertEquals(List.of("Alice", "Bob"), Bukkit.tabComplete(console, "troll smite "));
    }
}
