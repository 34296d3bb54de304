// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.decoration.ArmorStand): holds only what Convenient Storage calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	/**
	 * Unlike Minecraft, these flags are neither synced to clients nor saved.
	 */
	private boolean noBasePlate, showArms;
	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
	}
	public void setNoBasePlate(boolean noBasePlate) {
		this.noBasePlate = noBasePlate;
	}
	public void setShowArms(boolean showArms) {
		this.showArms = showArms;
	}
}
