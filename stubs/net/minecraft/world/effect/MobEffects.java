// Stand-in for Minecraft 1.21.1 (net.minecraft.world.effect.MobEffects): holds only what Convenient Storage calls (the beacon and totem effects).
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = create("speed");
	public static final Holder<MobEffect> DIG_SPEED = create("haste");
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = create("resistance");
	public static final Holder<MobEffect> JUMP = create("jump_boost");
	public static final Holder<MobEffect> DAMAGE_BOOST = create("strength");
	public static final Holder<MobEffect> REGENERATION = create("regeneration");
	public static final Holder<MobEffect> FIRE_RESISTANCE = create("fire_resistance");
	public static final Holder<MobEffect> ABSORPTION = create("absorption");
	private static Holder<MobEffect> create(String name) {
		// These are direct holders, not registered references as in the game, so they carry no
		// registry key.
		return Holder.direct(new MobEffect("effect.minecraft." + name));
	}
}
