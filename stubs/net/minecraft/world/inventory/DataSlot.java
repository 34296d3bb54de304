// Stand-in for Minecraft 1.21.1 (net.minecraft.world.inventory.DataSlot): holds only what Convenient Storage calls.
package net.minecraft.world.inventory;

public abstract class DataSlot {
	public abstract int get();
	public abstract void set(int value);
}
