// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.ItemDisplayContext): holds only what Convenient Storage calls.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	GUI
}
