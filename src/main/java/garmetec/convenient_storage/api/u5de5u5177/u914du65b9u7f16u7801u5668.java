package garmetec.convenient_storage.api.u5de5u5177;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * 由给定编解码器组成的配方序列化器
 */
public record u914du65b9u7f16u7801u5668<类型 extends Recipe<?>>(MapCodec<类型> codec,StreamCodec<
	RegistryFriendlyByteBuf,类型> streamCodec)implements RecipeSerializer<类型>{}
