// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.TooltipFlag): holds only what Convenient Storage calls.
package net.minecraft.world.item;

public interface TooltipFlag {
	Default NORMAL = new Default(false);
	Default ADVANCED = new Default(true);
	boolean isAdvanced();
	record Default(boolean isAdvanced) implements TooltipFlag {
	}
}
