// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.alchemy.Potions): the few potions the brewing stand-in mixes.
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.core.Holder;

public class Potions {
	public static final Holder<Potion> WATER = Holder.direct(new Potion("water"));
	public static final Holder<Potion> AWKWARD = Holder.direct(new Potion("awkward"));
	public static final Holder<Potion> SWIFTNESS = Holder.direct(new Potion("swiftness"));
	/**
	 * Order fixes the index PotionContents sends.
	 */
	static final List<Holder<Potion>> ALL = List.of(WATER, AWKWARD, SWIFTNESS);
}
