// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.Mob, with AgeableMob's age folded in): holds only what Convenient Storage calls; saving adds Age.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private int age;
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}
	@Override
	public boolean isBaby() {
		return age < 0;
	}
	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Age", age);
	}
	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		age = tag.getInt("Age");
	}
}
