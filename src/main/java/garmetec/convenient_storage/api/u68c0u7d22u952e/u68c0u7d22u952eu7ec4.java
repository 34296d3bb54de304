/*
 * Pairs a key with an amount and provides map, plain and network codecs for the pair; the constant
 * 空 pairs the empty item key with zero.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u51fdu6570.u6574u6570u51fdu6570;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public class u68c0u7d22u952eu7ec4 {
	protected static final Function<u68c0u7d22u952eu7ec4, u68c0u7d22u952e> 键函数 = 组 -> 组.键;
	protected static final u6574u6570u51fdu6570<u68c0u7d22u952eu7ec4> 总量函数 = 组 -> 组.总量;

	protected static final RecordCodecBuilder<u68c0u7d22u952eu7ec4, u68c0u7d22u952e>
			键构建 = u68c0u7d22u952e.编码集.表编码工具.forGetter(键函数);
	protected static final RecordCodecBuilder<u68c0u7d22u952eu7ec4, Optional<Integer>> // 总量可省略，省略时取键的默认总量
			总量构建 = Codec.INT.optionalFieldOf("amount").forGetter(总量函数.andThen(u51fdu6570.optionalOfNullable()));

	/**
	 * Key fields and "amount" share one flat map, and decoding goes through the Optional
	 * constructor.
	 */
	public static final MapCodec<u68c0u7d22u952eu7ec4> 表编码工具 = u7f16u7801u5668u5de5u5177.映射表(键构建, 总量构建, u68c0u7d22u952eu7ec4::new);
	public static final Codec<u68c0u7d22u952eu7ec4> 编码工具 = 表编码工具.codec();
	/**
	 * The network form always writes the amount as a VarInt and uses the int constructor, so it
	 * never falls back to the default total.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, u68c0u7d22u952eu7ec4> 流编码工具 = StreamCodec.composite(
			u68c0u7d22u952e.编码集.流编码工具, 键函数, ByteBufCodecs.VAR_INT, 总量函数, u68c0u7d22u952eu7ec4::new);

	public static final u68c0u7d22u952eu7ec4 空 = new u68c0u7d22u952eu7ec4(u7269u54c1u952e.空, 0);

	public final int 总量;
	public final u68c0u7d22u952e 键;

	public u68c0u7d22u952eu7ec4(u68c0u7d22u952e 键, int 总量) {
		this.键 = 键;
		this.总量 = 总量;
	}

	protected u68c0u7d22u952eu7ec4(u68c0u7d22u952e 键, Optional<Integer> 总量) {
		// With no amount given, a key whose default total is 1000 gets 总量 1000.
		this(键, 总量.orElse(键.默认总量()));
	}

	public static u68c0u7d22u952eu7ec4 创建(ItemStack 物品组) {
		// The amount comes from the stack count, so a stack of 16 gives 总量 16.
		return new u68c0u7d22u952eu7ec4(u7269u54c1u952e.创建(物品组), 物品组.getCount());
	}

	/**
	 * 将检索键存储组转为原本的存储组
	 */
	public Object 创建组() {
		return 键.创建组(总量);
	}

	/**
	 * 判断存储组合是否是空的，也就是无效的
	 */
	public boolean 空() {
		// A zero or negative amount counts as empty even when the key is valid.
		return 键.空() || 总量 <= 0;
	}
}
