// Stand-in for Minecraft 1.21.1 / NeoForge (net.minecraft.world.item.Rarity): holds only what Convenient Storage calls.
// Extensible like NeoForge's: the (int, String, ChatFormatting) constructor is what EnumProxy constants are made with.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Style;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public enum Rarity {
	COMMON(0, "common", ChatFormatting.WHITE), UNCOMMON(1, "uncommon", ChatFormatting.YELLOW), RARE(2, "rare", ChatFormatting.AQUA), EPIC(3, "epic", ChatFormatting.LIGHT_PURPLE);
	public static final Codec<Rarity> CODEC = Codec.STRING.comapFlatMap(name -> All.LIST.stream().filter(rarity -> rarity.name.equals(name)).findFirst()
			.map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown rarity: " + name)), rarity -> rarity.name);
	public static final StreamCodec<ByteBuf, Rarity> STREAM_CODEC = ByteBufCodecs.VAR_INT.map(All.LIST::get, Rarity::ordinal);
	private final String name;
	private final ChatFormatting color;
	// Extended constants are not in values(): every constant, extended ones included, is kept in All.LIST at its ordinal.
	Rarity(int id, String name, ChatFormatting color) {
		this.name = name;
		this.color = color;
		All.LIST.add(this);
	}
	public ChatFormatting color() {
		return color;
	}
	public UnaryOperator<Style> getStyleModifier() {
		return style -> style.applyFormat(color);
	}
	private static final class All {
		static final List<Rarity> LIST = new ArrayList<>();
	}
}
