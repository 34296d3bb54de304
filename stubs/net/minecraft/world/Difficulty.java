// Stand-in for Minecraft 1.21.1 (net.minecraft.world.Difficulty): holds only what Convenient Storage calls.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
