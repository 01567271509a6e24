// Stand-in for the Minecraft server API: a player keeps its location and what was done to it.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
    public final Location location;
    public Sound sound;
    public Vector velocity;
    public int fireTicks;
    public int foodLevel = 20;

    public Player(final String name, final Location location) {
        super(name, Set.of());
        this.location = location;
    }

    public World getWorld() {
        return location.world;
    }

    public Location getLocation() {
        return location;
    }

    public Location getEyeLocation() {
        return location.clone().add(0, 1.62, 0);
    }

    /**
     * The source, volume and pitch are ignored and only the last sound is kept, while Bukkit plays
     * the sound to the client.
     */
    public void playSound(final Player source, final Sound sound, final float volume, final float pitch) {
        this.sound = sound;
    }

    public void setVelocity(final Vector velocity) {
        this.velocity = velocity;
    }

    public void setFireTicks(final int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public void setFoodLevel(final int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
