// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.animal.goat.Goat): holds only what Convenient Storage calls; saving adds IsScreamingGoat.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Goat extends Mob {
	private boolean screaming;
	public Goat(EntityType<? extends Goat> type, Level level) {
		super(type, level);
	}
	@Override
	public float getMaxHealth() {
		return 10;
	}
	public boolean isScreamingGoat() {
		return screaming;
	}
	/**
	 * Minecraft also saves HasLeftHorn and HasRightHorn; this stub adds only IsScreamingGoat.
	 */
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.put("IsScreamingGoat", ByteTag.valueOf(screaming));
	}
	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		screaming = number(tag, "IsScreamingGoat", 0) != 0;
	}
}
