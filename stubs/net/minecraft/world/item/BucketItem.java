// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.BucketItem): holds only what Convenient Storage calls.
package net.minecraft.world.item;

public class BucketItem extends Item {
	/**
	 * Takes no fluid; Minecraft's bucket constructor takes one.
	 */
	public BucketItem(Properties properties) {
		super(properties);
	}
}
