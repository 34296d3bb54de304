// Stand-in for Minecraft 1.21.1 (net.minecraft.world.scores.Scoreboard): holds only what Convenient Storage calls (construction only).
package net.minecraft.world.scores;

public class Scoreboard {
}
