// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.storage.WritableLevelData, with its LevelData members): holds only what Convenient Storage calls.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public interface WritableLevelData {
	BlockPos getSpawnPos();
	float getSpawnAngle();
	long getGameTime();
	long getDayTime();
	boolean isThundering();
	boolean isRaining();
	void setRaining(boolean raining);
	boolean isHardcore();
	GameRules getGameRules();
	Difficulty getDifficulty();
	boolean isDifficultyLocked();
	void setSpawn(BlockPos pos, float angle);
}
