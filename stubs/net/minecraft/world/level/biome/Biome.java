// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.biome.Biome): holds only what Convenient Storage calls (type only).
package net.minecraft.world.level.biome;

public class Biome {
}
