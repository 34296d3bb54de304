// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.RecipeSerializer): holds only what Convenient Storage calls, plus the vanilla serializers the recipe JSON names.
package net.minecraft.world.item.crafting;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;

public interface RecipeSerializer<T extends Recipe<?>> {
	/**
	 * No group, category or show_notification field is read in this stub, unlike Minecraft, whose
	 * shaped codec carries them too.
	 */
	RecipeSerializer<ShapedRecipe> SHAPED_RECIPE = register("crafting_shaped", RecordCodecBuilder.mapCodec(i -> i.group(
			ExtraCodecs.strictUnboundedMap(Codec.STRING, Ingredient.CODEC).fieldOf("key").forGetter(ShapedRecipe::key),
			Codec.list(Codec.STRING).fieldOf("pattern").forGetter(ShapedRecipe::pattern),
			ItemStack.CODEC.fieldOf("result").forGetter((ShapedRecipe r) -> r.result)).apply(i, ShapedRecipe::of)),
			StreamCodec.composite(ByteBufCodecs.VAR_INT, r -> r.width, ByteBufCodecs.VAR_INT, r -> r.height, Ingredient.LIST_STREAM_CODEC, r -> r.ingredients, ItemStack.OPTIONAL_STREAM_CODEC, r -> r.result, ShapedRecipe::new));
	/**
	 * No group or category is read and any number of ingredients is taken in this stub, unlike
	 * Minecraft, which rejects an empty list or more than nine.
	 */
	RecipeSerializer<ShapelessRecipe> SHAPELESS_RECIPE = register("crafting_shapeless", RecordCodecBuilder.mapCodec(i -> i.group(
			Codec.list(Ingredient.CODEC).fieldOf("ingredients").forGetter((ShapelessRecipe r) -> r.ingredients),
			ItemStack.CODEC.fieldOf("result").forGetter((ShapelessRecipe r) -> r.result)).apply(i, ShapelessRecipe::new)),
			StreamCodec.composite(Ingredient.LIST_STREAM_CODEC, r -> r.ingredients, ItemStack.OPTIONAL_STREAM_CODEC, r -> r.result, ShapelessRecipe::new));
	RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = cooking("smelting", SmeltingRecipe::new, 200);
	RecipeSerializer<BlastingRecipe> BLASTING_RECIPE = cooking("blasting", BlastingRecipe::new, 100);
	RecipeSerializer<SmokingRecipe> SMOKING_RECIPE = cooking("smoking", SmokingRecipe::new, 100);
	RecipeSerializer<StonecutterRecipe> STONECUTTER = register("stonecutting", RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("ingredient").forGetter((StonecutterRecipe r) -> r.ingredient),
			ItemStack.CODEC.fieldOf("result").forGetter((StonecutterRecipe r) -> r.result)).apply(i, StonecutterRecipe::new)),
			StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, r -> r.ingredient, ItemStack.OPTIONAL_STREAM_CODEC, r -> r.result, StonecutterRecipe::new));
	RecipeSerializer<SmithingTransformRecipe> SMITHING_TRANSFORM = register("smithing_transform", RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("template").forGetter((SmithingTransformRecipe r) -> r.template),
			Ingredient.CODEC.fieldOf("base").forGetter((SmithingTransformRecipe r) -> r.base),
			Ingredient.CODEC.fieldOf("addition").forGetter((SmithingTransformRecipe r) -> r.addition),
			ItemStack.CODEC.fieldOf("result").forGetter((SmithingTransformRecipe r) -> r.result)).apply(i, SmithingTransformRecipe::new)),
			StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, r -> r.template, Ingredient.CONTENTS_STREAM_CODEC, r -> r.base, Ingredient.CONTENTS_STREAM_CODEC, r -> r.addition,
					ItemStack.OPTIONAL_STREAM_CODEC, r -> r.result, SmithingTransformRecipe::new));
	MapCodec<T> codec();
	StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
	private static <T extends Recipe<?>> RecipeSerializer<T> register(String name, MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {
		return Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, ResourceLocation.withDefaultNamespace(name), new RecipeSerializer<T>() {
			public MapCodec<T> codec() {
				return codec;
			}
			public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
				return streamCodec;
			}
		});
	}
	private static <T extends AbstractCookingRecipe> RecipeSerializer<T> cooking(String name, Function4<Ingredient, ItemStack, Float, Integer, T> make, int cookingTime) {
		return register(name, RecordCodecBuilder.mapCodec(i -> i.group(
				Ingredient.CODEC.fieldOf("ingredient").forGetter((T r) -> r.ingredient),
				ItemStack.CODEC.fieldOf("result").forGetter((T r) -> r.result),
				AbstractCookingRecipe.FLOAT.optionalFieldOf("experience", 0f).forGetter((T r) -> r.experience),
				Codec.INT.optionalFieldOf("cookingtime", cookingTime).forGetter((T r) -> r.cookingTime)).apply(i, make)),
				StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, r -> r.ingredient, ItemStack.OPTIONAL_STREAM_CODEC, r -> r.result,
						AbstractCookingRecipe.FLOAT_STREAM, r -> r.experience, ByteBufCodecs.VAR_INT, r -> r.cookingTime, make));
	}
}
