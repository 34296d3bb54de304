// Stand-in for Minecraft 1.21.1 (net.minecraft.world.damagesource.DamageSources): holds only what Convenient Storage calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player);
	}
}
