// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.alchemy.PotionBrewing): holds only what Convenient Storage calls; a few real mixes (water + nether wart -> awkward, awkward + sugar -> swiftness).
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PotionBrewing {
	private record Mix(Holder<Potion> from, ResourceLocation ingredient, Holder<Potion> to) {
	}
	private final List<Mix> mixes = List.of(new Mix(Potions.WATER, ResourceLocation.withDefaultNamespace("nether_wart"), Potions.AWKWARD),
			new Mix(Potions.AWKWARD, ResourceLocation.withDefaultNamespace("sugar"), Potions.SWIFTNESS));
	public boolean isInput(ItemStack stack) {
		return stack.is(Items.POTION);
	}
	// Returns the brewed potion, or the same potion stack when nothing brews.
	public ItemStack mix(ItemStack ingredient, ItemStack potion) {
		if (!isInput(potion) || ingredient.isEmpty()) return potion;
		Holder<Potion> held = potion.getOrDefault(DataComponents.POTION_CONTENTS, new PotionContents(Potions.WATER)).potion();
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(ingredient.getItem());
		for (Mix mix : mixes) if (mix.from.equals(held) && mix.ingredient.equals(id)) {
			ItemStack brewed = potion.copy();
			brewed.set(DataComponents.POTION_CONTENTS, new PotionContents(mix.to));
			return brewed;
		}
		return potion;
	}
}
