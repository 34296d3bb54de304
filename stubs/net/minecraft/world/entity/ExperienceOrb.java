// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ExperienceOrb): holds only what Convenient Storage calls; a touching player takes one merged orb's experience unless PickupXp is cancelled.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

public class ExperienceOrb extends Entity {
	private final int value;
	private int count = 1;
	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(EntityType.EXPERIENCE_ORB, level);
		setPos(x, y, z);
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	/**
	 * Unlike Minecraft, no pickup delay is checked or set here, and Mending repair takes no share
	 * of the experience.
	 */
	@Override
	public void playerTouch(Player player) {
		if (level().isClientSide || NeoForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player, this)).isCanceled()) return;
		player.giveExperiencePoints(value);
		if (--count == 0) discard();
	}
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("Count", count);
	}
	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		count = Math.max(tag.getInt("Count"), 1);
	}
}
