// Stand-in for the Minecraft server API's Vector.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
}
