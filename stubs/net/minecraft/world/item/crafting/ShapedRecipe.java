// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.ShapedRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, this keeps no group, category or notification flag, and of neither trims empty
 * edge rows and columns nor rejects unused key symbols or patterns over three by three.
 */
public class ShapedRecipe implements CraftingRecipe {
	final int width, height;
	final List<Ingredient> ingredients;
	final ItemStack result;
	public ShapedRecipe(int width, int height, List<Ingredient> ingredients, ItemStack result) {
		this.width = width;
		this.height = height;
		this.ingredients = ingredients;
		this.result = result;
	}
	// JSON form: a key of one-letter symbols and rows of symbols, ' ' = empty cell.
	static ShapedRecipe of(Map<String, Ingredient> key, List<String> pattern, ItemStack result) {
		List<Ingredient> cells = new ArrayList<>();
		for (String row : pattern) {
			if (row.length() != pattern.getFirst().length()) throw new IllegalArgumentException("Pattern rows differ in width");
			for (char c : row.toCharArray()) {
				Ingredient ingredient = c == ' ' ? Ingredient.EMPTY : key.get(String.valueOf(c));
				if (ingredient == null) throw new IllegalArgumentException("Undefined symbol '" + c + "'");
				cells.add(ingredient);
			}
		}
		return new ShapedRecipe(pattern.getFirst().length(), pattern.size(), cells, result);
	}
	Map<String, Ingredient> key() {
		Map<String, Ingredient> key = new LinkedHashMap<>();
		for (int i = 0; i < ingredients.size(); i++) if (ingredients.get(i) != Ingredient.EMPTY) key.put(String.valueOf((char) ('A' + i)), ingredients.get(i));
		return key;
	}
	List<String> pattern() {
		List<String> rows = new ArrayList<>();
		for (int y = 0; y < height; y++) {
			StringBuilder row = new StringBuilder();
			for (int x = 0; x < width; x++) row.append(ingredients.get(x + y * width) == Ingredient.EMPTY ? ' ' : (char) ('A' + x + y * width));
			rows.add(row.toString());
		}
		return rows;
	}
	public boolean matches(CraftingInput input, Level level) {
		return input.width() == width && input.height() == height && (fits(input, false) || fits(input, true));
	}
	private boolean fits(CraftingInput input, boolean mirrored) {
		for (int y = 0; y < height; y++) for (int x = 0; x < width; x++)
			if (!ingredients.get((mirrored ? width - 1 - x : x) + y * width).test(input.getItem(x + y * width))) return false;
		return true;
	}
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		return result.copy();
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
	public List<Ingredient> getIngredients() {
		return ingredients;
	}
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.SHAPED_RECIPE;
	}
}
