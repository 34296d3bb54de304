// Stand-in for Minecraft 1.21.1 (net.minecraft.world.TickRateManager): holds only what Convenient Storage calls (construction only).
package net.minecraft.world;

public class TickRateManager {
}
