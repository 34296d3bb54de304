// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.UseAnim): holds only what Convenient Storage calls.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, DRINK
}
