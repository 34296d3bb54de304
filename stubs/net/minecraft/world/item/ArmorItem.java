// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.ArmorItem): holds only what Convenient Storage calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final EquipmentSlot slot;
	/**
	 * Takes the slot directly; Minecraft's constructor takes an armor material and type.
	 */
	public ArmorItem(EquipmentSlot slot, Properties properties) {
		super(properties);
		this.slot = slot;
	}
	public EquipmentSlot getEquipmentSlot() {
		return slot;
	}
}
