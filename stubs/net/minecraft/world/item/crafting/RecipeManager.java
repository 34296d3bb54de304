// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.RecipeManager): holds only what Convenient Storage calls; reads data/<namespace>/recipe/**.json from the class path (ResourceManager).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipeManager {
	private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);
	private Map<ResourceLocation, RecipeHolder<?>> recipes;
	// Loaded on first use, so serializers registered after construction are known.
	private Map<ResourceLocation, RecipeHolder<?>> recipes() {
		if (recipes != null) return recipes;
		recipes = new TreeMap<>();
		RecipeSerializer.SHAPED_RECIPE.codec(); // loads the vanilla serializers into their registry
		ResourceManager.listJson("recipe").forEach(this::read);
		return recipes;
	}
	private void read(ResourceLocation id, String text) {
		try {
			JsonElement json = JsonParser.parseString(text);
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString()));
			if (serializer == null) throw new IllegalArgumentException("Unknown recipe type " + json.getAsJsonObject().get("type"));
			recipes.put(id, new RecipeHolder<>(id, serializer.codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow()));
		} catch (RuntimeException e) {
			LOGGER.error("Skipping recipe {}", id, e);
		}
	}
	public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
		return Optional.ofNullable(recipes().get(id));
	}
	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		return recipes().values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
	}
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getRecipesFor(RecipeType<T> type, I input, Level level) {
		// Matches come in recipe id order in this stub, unlike Minecraft, which sorts them by the
		// result item's description id.
		return getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).toList();
	}
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return getRecipesFor(type, input, level).stream().findFirst();
	}
}
