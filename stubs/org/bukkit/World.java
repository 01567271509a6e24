// Stand-in for the Minecraft server API: keeps the blocks set in it and its lightning effects.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {
    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<Location> lightning = new ArrayList<>();

    public void strikeLightningEffect(final Location location) {
        lightning.add(location);
    }
}
