// Stand-in for Minecraft 1.21.1 (net.minecraft.world.food.FoodData): holds only what Convenient Storage calls.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	public void eat(int food, float saturationModifier) {
		foodLevel = Math.max(0, Math.min(food + foodLevel, 20));
		float saturation = food * saturationModifier * 2 + saturationLevel;
		saturationLevel = saturation < 0 ? 0 : Math.min(saturation, foodLevel);
	}
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
	public int getFoodLevel() {
		return foodLevel;
	}
	public float getSaturationLevel() {
		return saturationLevel;
	}
}
