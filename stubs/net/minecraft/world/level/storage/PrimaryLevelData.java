// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.storage.PrimaryLevelData): the server's world data (game rules, weather, spawn).
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements WritableLevelData {
	private final GameRules gameRules = new GameRules();
	private BlockPos spawnPos = BlockPos.ZERO;
	private float spawnAngle;
	private boolean raining;
	public BlockPos getSpawnPos() {
		return spawnPos;
	}
	public float getSpawnAngle() {
		return spawnAngle;
	}
	/**
	 * Game and day time stay 0, and thunder, hardcore, difficulty and its lock are fixed, where
	 * Minecraft's level data stores them.
	 */
	public long getGameTime() {
		return 0;
	}
	public long getDayTime() {
		return 0;
	}
	public boolean isThundering() {
		return false;
	}
	public boolean isRaining() {
		return raining;
	}
	public void setRaining(boolean raining) {
		this.raining = raining;
	}
	public boolean isHardcore() {
		return false;
	}
	public GameRules getGameRules() {
		return gameRules;
	}
	public Difficulty getDifficulty() {
		return Difficulty.NORMAL;
	}
	public boolean isDifficultyLocked() {
		return false;
	}
	public void setSpawn(BlockPos pos, float angle) {
		spawnPos = pos.immutable();
		spawnAngle = angle;
	}
}
