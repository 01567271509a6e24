// Stand-in for the Minecraft server API.
package org.bukkit;

public enum Sound {
    ENTITY_CREEPER_PRIMED
}
