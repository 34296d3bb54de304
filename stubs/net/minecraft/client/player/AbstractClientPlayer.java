// Stand-in for Minecraft 1.21.1 (net.minecraft.client.player.AbstractClientPlayer): holds only what Convenient Storage calls; the game mode is read from the abilities.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0, profile);
	}
	@Override
	public boolean isCreative() {
		return getAbilities().instabuild;
	}
	@Override
	public boolean isSpectator() {
		return getAbilities().flying && !getAbilities().mayBuild;
	}
}
