// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.alchemy.PotionContents): the potion a bottle holds; a stack without it holds water.
package net.minecraft.world.item.alchemy;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import io.netty.buffer.ByteBuf;
import net.minecraft.core.Holder;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Holds a single potion, while Minecraft's contents also carry an optional custom color and custom
 * effects.
 */
public record PotionContents(Holder<Potion> potion) {
	public static final Codec<PotionContents> CODEC = Codec.STRING.comapFlatMap(name -> Potions.ALL.stream().filter(p -> p.value().name().equals(name)).findFirst()
			.map(p -> DataResult.success(new PotionContents(p))).orElseGet(() -> DataResult.error(() -> "Unknown potion " + name)), c -> c.potion.value().name());
	public static final StreamCodec<ByteBuf, PotionContents> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(i -> new PotionContents(Potions.ALL.get(i)), c -> Potions.ALL.indexOf(c.potion));
}
