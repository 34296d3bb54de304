// Stand-in for Minecraft 1.21.1 (net.minecraft.advancements.CriteriaTriggers): holds only what Convenient Storage calls; advancements do nothing.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.EnchantedItemTrigger;

public class CriteriaTriggers {
	public static final EnchantedItemTrigger ENCHANTED_ITEM = new EnchantedItemTrigger();
}
