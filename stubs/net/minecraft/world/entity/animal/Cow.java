// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.animal.Cow): holds only what Convenient Storage calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Cow extends Mob {
	public Cow(EntityType<? extends Cow> type, Level level) {
		super(type, level);
	}
	@Override
	public float getMaxHealth() {
		return 10;
	}
}
