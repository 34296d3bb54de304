// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.EquipmentSlotGroup): holds only what Convenient Storage calls.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR, BODY;
	public boolean test(EquipmentSlot slot) {
		return switch (this) {
			case ANY -> true;
			case HAND -> slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND;
			case ARMOR -> slot.ordinal() >= EquipmentSlot.FEET.ordinal() && slot.ordinal() <= EquipmentSlot.HEAD.ordinal();
			default -> name().equals(slot.name());
		};
	}
}
