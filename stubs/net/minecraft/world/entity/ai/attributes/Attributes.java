// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.attributes.Attributes): holds only what Convenient Storage calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	// Default here is the player's base attack damage (only players attack in this stand-in).
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute("attribute.name.generic.attack_damage", 1));
	public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute("attribute.name.generic.attack_speed", 4));
}
