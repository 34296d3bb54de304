// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.AnvilMenu): holds only what Convenient Storage calls; slots 0-1 are the inputs, slot 2 the result.
package net.minecraft.world.inventory;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class AnvilMenu extends AbstractContainerMenu {
	public String itemName;
	public final DataSlot cost = new DataSlot() {
		private int value;
		public int get() {
			return value;
		}
		public void set(int value) {
			this.value = value;
		}
	};
	private final Player player;
	private final Container inputs = new SimpleContainer(2) {
		@Override
		public void setChanged() {
			super.setChanged();
			createResult();
		}
	};
	private final Container result = new SimpleContainer(1);
	/**
	 * Only the two inputs and the result get slots here, while the game also adds the player's
	 * inventory and hotbar.
	 */
	public AnvilMenu(int containerId, Inventory inventory) {
		super(null, containerId);
		player = inventory.player;
		addSlot(new Slot(inputs, 0, 27, 47));
		addSlot(new Slot(inputs, 1, 76, 47));
		addSlot(new Slot(result, 0, 134, 47));
	}
	// Combines durability of two equal items, merges enchantments (equal levels go up one), renames; each step adds to the level cost.
	public void createResult() {
		// Unlike the game, there is no prior-work penalty and no repair with a material item such
		// as an ingot.
		ItemStack left = inputs.getItem(0), right = inputs.getItem(1), out = left.copy();
		int price = 0;
		if (!right.isEmpty()) {
			boolean book = right.is(Items.ENCHANTED_BOOK);
			if (!book && !right.is(left.getItem())) out = ItemStack.EMPTY;
			else {
				if (!book && left.isDamaged()) {
					int max = left.getMaxDamage();
					out.setDamageValue(Math.max(left.getDamageValue() + right.getDamageValue() - max - max * 12 / 100, 0));
					price += 2;
				}
				ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(out));
				boolean applied = false, refused = false;
				for (Object2IntMap.Entry<Holder<Enchantment>> added : EnchantmentHelper.getEnchantmentsForCrafting(right).entrySet()) {
					Enchantment enchantment = added.getKey().value();
					int had = enchantments.getLevel(added.getKey()), level = Math.min(had == added.getIntValue() ? had + 1 : Math.max(had, added.getIntValue()), enchantment.getMaxLevel());
					boolean fits = left.is(Items.ENCHANTED_BOOK) || player.getAbilities().instabuild || enchantment.isSupportedItem(left);
					for (Holder<Enchantment> other : enchantments.keySet()) if (!other.equals(added.getKey()) && !Enchantment.areCompatible(added.getKey(), other)) {
						fits = false;
						price++;
					}
					refused |= !fits;
					if (!fits) continue;
					applied = true;
					enchantments.set(added.getKey(), level);
					price += level * (book ? Math.max(1, enchantment.definition().anvilCost() / 2) : enchantment.definition().anvilCost());
				}
				if (refused && !applied) out = ItemStack.EMPTY;
				else EnchantmentHelper.setEnchantments(out, enchantments.toImmutable());
			}
		}
		if (!out.isEmpty() && itemName != null && !itemName.isBlank() && !itemName.equals(left.getHoverName().getString())) {
			out.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
			price++;
		} else if (!out.isEmpty() && (itemName == null || itemName.isBlank()) && left.has(DataComponents.CUSTOM_NAME)) {
			out.set(DataComponents.CUSTOM_NAME, null);
			price++;
		}
		cost.set(out.isEmpty() ? 0 : price);
		result.setItem(0, price <= 0 || price >= 40 && !player.getAbilities().instabuild ? ItemStack.EMPTY : out);
	}
	public boolean setItemName(String name) {
		if (name == null || name.length() > 50) return false;
		itemName = name;
		createResult();
		return true;
	}
	public int getCost() {
		return cost.get();
	}
	// Pays the levels and uses up both inputs.
	public void onTake(Player player, ItemStack stack) {
		// The anvil block is never damaged here, unlike the game.
		if (!player.getAbilities().instabuild) player.giveExperienceLevels(-cost.get());
		inputs.setItem(0, ItemStack.EMPTY);
		inputs.setItem(1, ItemStack.EMPTY);
		cost.set(0);
	}
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
	public boolean stillValid(Player player) {
		return true;
	}
}
