// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.saveddata.maps.MapId): holds only what Convenient Storage calls.
package net.minecraft.world.level.saveddata.maps;

public record MapId(int id) {
}
