// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.AbstractCookingRecipe): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
	static final Codec<Float> FLOAT = new Codec<>() {
		public <T> DataResult<Pair<Float, T>> decode(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(n -> Pair.of(n.floatValue(), ops.empty()));
		}
		public <T> DataResult<T> encode(Float input, DynamicOps<T> ops, T prefix) {
			return DataResult.success(ops.createNumeric(input));
		}
	};
	static final StreamCodec<ByteBuf, Float> FLOAT_STREAM = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
	private final RecipeType<?> type;
	final Ingredient ingredient;
	final ItemStack result;
	final float experience;
	final int cookingTime;
	/**
	 * Takes no group or cooking category, unlike Minecraft's constructor, which stores both.
	 */
	protected AbstractCookingRecipe(RecipeType<?> type, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		this.type = type;
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}
	public boolean matches(SingleRecipeInput input, Level level) {
		return ingredient.test(input.item());
	}
	public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
		return result.copy();
	}
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
	public RecipeType<?> getType() {
		return type;
	}
	public float getExperience() {
		return experience;
	}
	public int getCookingTime() {
		return cookingTime;
	}
}
