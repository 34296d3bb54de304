// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.player.Abilities): holds only what Convenient Storage calls.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;
}
