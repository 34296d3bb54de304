// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.animal.Pig): holds only what Convenient Storage calls (the pig spawn egg's type).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Pig extends Mob {
	public Pig(EntityType<? extends Pig> type, Level level) {
		super(type, level);
	}
	@Override
	public float getMaxHealth() {
		return 10;
	}
}
