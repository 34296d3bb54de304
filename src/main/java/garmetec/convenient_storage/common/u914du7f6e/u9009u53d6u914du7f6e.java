/*
 * Holds options decoded lazily from a raw Dynamic. Each Codec is its own key, and the data field
 * it reads is named by the codec's toString(). Values read or set are cached per codec. Encoding
 * writes the raw entries back, then adds every cached non-null value under its codec's name, so
 * both known and unknown fields survive a save.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u51fdu6570.u63d0u4f9b;
import garmetec.convenient_storage.lib.u51fdu6570.u6d88u8017;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMaps;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public class u9009u53d6u914du7f6e {
	public static final Codec<u9009u53d6u914du7f6e> 编码工具 = Codec.PASSTHROUGH
			.xmap(u9009u53d6u914du7f6e::new, 配置 -> { var 解析器 = (DynamicOps<Object>) 配置.数据.getOps(); var 构建器 = 解析器.mapBuilder();
				// Copies every original map entry first, so fields that no codec has read are
				// kept.
				解析器.getMapEntries(配置.数据.getValue()).ifSuccess(u6d88u8017.右参(Consumer::accept, (BiConsumer<Object, Object>) 构建器::add));
				for(var 编码对 : Reference2ReferenceMaps.fastIterable(配置.配置)) { if(编码对.getValue() != null) {
					((Codec) 编码对.getKey()).encodeStart(解析器, 编码对.getValue()).ifSuccess(u6d88u8017.左参(构建器::add, ((Codec<?>) 编码对.getKey()).toString()));
				}}
				// If building the map fails, an empty value is written.
				return new Dynamic<>(解析器, 构建器.build(解析器.empty()).result().orElse(解析器.empty()));
			});
	public static final StreamCodec<ByteBuf, u9009u53d6u914du7f6e> 流编码工具 = ByteBufCodecs.fromCodecTrusted(u9009u53d6u914du7f6e.编码工具);
	
	/**
	 * The raw data is never changed; new values live only in 配置 until the next encode.
	 */
	private final Dynamic<?> 数据;
	private final Reference2ReferenceMap<Codec<?>, Object> 配置 = u68c0u7d22u8868.RR();
	
	public u9009u53d6u914du7f6e(Dynamic<?> 数据) { this.数据 = 数据; }
	
	@SuppressWarnings("unchecked")
	public <类型> 类型 获取(Codec<类型> 工具, 类型 默认值) { return (类型) 配置.computeIfAbsent(工具, 编码器 ->
			数据.get(编码器.toString()).decode((Codec<类型>) 编码器).mapOrElse(u51fdu6570.getFirst(), u63d0u4f9b.实例(默认值))); }
	
	/**
	 * Returns the previous cached value. Passing null removes the entry, so the encoder stops
	 * writing that field.
	 */
	public <类型> 类型 设置(Codec<类型> 工具, 类型 设置值) { return 设置值 == null ? (类型) 配置.remove(工具) : (类型) 配置.put(工具, 设置值); }
}
