// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.GameType): holds only what Convenient Storage calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
	public void updatePlayerAbilities(Abilities abilities) {
		abilities.instabuild = this == CREATIVE;
		abilities.mayfly = abilities.invulnerable = this == CREATIVE || this == SPECTATOR;
		abilities.flying = this == SPECTATOR || this == CREATIVE && abilities.flying;
		abilities.mayBuild = this == SURVIVAL || this == CREATIVE;
	}
}
