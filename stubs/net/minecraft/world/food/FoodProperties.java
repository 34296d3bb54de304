// Stand-in for Minecraft 1.21.1 (net.minecraft.world.food.FoodProperties): holds only what Convenient Storage calls; nutrition and the saturation it gives.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
}
