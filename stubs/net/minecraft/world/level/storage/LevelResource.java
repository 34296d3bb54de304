// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.storage.LevelResource): holds only what Convenient Storage calls.
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
	public static final LevelResource ROOT = new LevelResource(".");
	public static final LevelResource PLAYER_DATA_DIR = new LevelResource("playerdata");
}
