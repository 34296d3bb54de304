// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.ClickType): holds only what Convenient Storage calls.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
