// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.alchemy.Potion): a named potion kind, holds only what the brewing stand-in needs.
package net.minecraft.world.item.alchemy;

/**
 * Carries no effects, unlike Minecraft's potion.
 */
public record Potion(String name) {
}
