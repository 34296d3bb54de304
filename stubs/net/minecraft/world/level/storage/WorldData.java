// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.storage.WorldData): holds only what Convenient Storage calls.
package net.minecraft.world.level.storage;

public interface WorldData {
	String getLevelName();
}
