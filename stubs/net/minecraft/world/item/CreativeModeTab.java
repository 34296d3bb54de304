// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.CreativeModeTab): holds only what Convenient Storage calls; the tab only keeps its icon.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Supplier<ItemStack> icon;
	private CreativeModeTab(Supplier<ItemStack> icon) {
		this.icon = icon;
	}
	public static Builder builder() {
		return new Builder();
	}
	public ItemStack getIconItem() {
		return icon.get();
	}
	public static class Builder {
		private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
		public Builder title(Component title) {
			return this;
		}
		public Builder icon(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}
		public Builder displayItems(DisplayItemsGenerator generator) {
			return this;
		}
		public CreativeModeTab build() {
			return new CreativeModeTab(icon);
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
