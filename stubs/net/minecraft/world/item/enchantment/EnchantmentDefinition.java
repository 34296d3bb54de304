// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.enchantment.EnchantmentDefinition): holds only what Convenient Storage calls; costs as base + (level - 1) * levelCost.
package net.minecraft.world.item.enchantment;

public record EnchantmentDefinition(int weight, int maxLevel, int baseCost, int levelCost, int anvilCost) {
}
