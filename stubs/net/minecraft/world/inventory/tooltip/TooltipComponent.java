// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.tooltip.TooltipComponent): holds only what Convenient Storage calls.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
