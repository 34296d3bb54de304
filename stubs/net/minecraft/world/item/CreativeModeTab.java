// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.CreativeModeTab): holds only what Convenient Storage calls; the tab keeps its icon and fills its items from its generator.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * The title is dropped in this stub, unlike Minecraft, where the builder keeps it as the tab's
 * display name.
 */
public class CreativeModeTab {
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;
	private final List<ItemStack> displayItems = new ArrayList<>();
	private CreativeModeTab(Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		this.icon = icon;
		this.generator = generator;
	}
	public static Builder builder() {
		return new Builder();
	}
	public ItemStack getIconItem() {
		return icon.get();
	}
	public void buildContents(ItemDisplayParameters parameters) {
		displayItems.clear();
		generator.accept(parameters, displayItems::add);
	}
	public Collection<ItemStack> getDisplayItems() {
		return displayItems;
	}
	public static class Builder {
		private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator generator = (parameters, output) -> {};
		public Builder title(Component title) {
			return this;
		}
		public Builder icon(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}
		public Builder displayItems(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}
		public CreativeModeTab build() {
			return new CreativeModeTab(icon, generator);
		}
	}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public record ItemDisplayParameters() {
	}
	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) {
			accept(new ItemStack(item.asItem()));
		}
	}
}
