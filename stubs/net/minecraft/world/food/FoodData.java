// Stand-in for Minecraft 1.21.1 (net.minecraft.world.food.FoodData): holds only what Convenient Storage calls.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	public void eat(int food, float saturationModifier) {
		add(food, food * saturationModifier * 2);
	}
	public void eat(FoodProperties food) {
		add(food.nutrition(), food.saturation());
	}
	private void add(int food, float saturation) {
		foodLevel = Math.max(0, Math.min(food + foodLevel, 20));
		saturation += saturationLevel;
		saturationLevel = saturation < 0 ? 0 : Math.min(saturation, foodLevel);
	}
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
	public void setSaturation(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}
	public int getFoodLevel() {
		return foodLevel;
	}
	public float getSaturationLevel() {
		return saturationLevel;
	}
}
