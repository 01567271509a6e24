// Stand-in for the Minecraft server API: a whole-block position in a world.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {
    public void setType(final Material type) {
        world.blocks.put(List.of(x, y, z), type);
    }
}
