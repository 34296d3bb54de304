/*
 * Static helpers shared by the codec classes in this package. They assemble MapCodecs from record
 * fields, build list codecs for both the DataFixerUpper format and the network stream format, and
 * supply int-field and registry-id codecs. They also run a MapCodec encode straight into a
 * callback. The 映射表 overloads are what u8868u7f16u7801u5de5u5177u96c6.构建 uses for its map side.
 * The only shared state is the 整数字段 table of int-field codecs.
 */
package garmetec.convenient_storage.api.u7f16u7801u5668;

import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u5de5u5177.u7f13u5b58u8868;

import com.google.common.base.Functions;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.RecordBuilder;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntSupplier;

import net.minecraft.core.Registry;
import net.minecraft.network.VarInt;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.codec.StreamEncoder;
import net.minecraft.network.codec.StreamMemberEncoder;
import net.minecraft.resources.ResourceLocation;

public interface u7f16u7801u5668u5de5u5177 {
    /**
     * Built with Codec.INT::fieldOf as its value function, so each entry is a MapCodec that reads
     * and writes one int under the given key; the static 整数字段(String) reads entries through 获取.
     */
    u7f13u5b58u8868<String, MapCodec<Integer>> 整数字段 = new u7f13u5b58u8868<>(10, Codec.INT::fieldOf);

    /**
     * compressedBuilder gives the compressed list-style builder when the ops compress maps and a
     * map builder otherwise, and build starts from the ops' empty value. 执行 runs only on success,
     * so an encoding error is dropped without any call.
     */
    static <类型, 解析> void 编码(MapCodec<类型> 编码器, 类型 实例, DynamicOps<解析> 解析器, Consumer<? super 解析> 执行) {
        RecordBuilder<解析> 记录 = 编码器.encode(实例, 解析器, 编码器.compressedBuilder(解析器));
        记录.build(解析器.empty()).ifSuccess(执行);
    }

    static <类型, 解析> void 编码(MapCodec<类型> 编码器, 类型 实例, DynamicOps<解析> 解析器, Map<String, 解析> 额外, Consumer<? super 解析> 执行) {
        RecordBuilder<解析> 记录 = 编码器.encode(实例, 解析器, 编码器.compressedBuilder(解析器));
        // Extra entries are added after the codec's own fields, so one with the same key as an
        // encoded field is written after it.
        额外.forEach(记录::add);
        记录.build(解析器.empty()).ifSuccess(执行);
    }

    static <类型> Codec<List<类型>> 列表(Codec<类型> 源) {
        // Decoded lists are copied into a ReferenceArrayList, while encoding passes the list
        // through unchanged. orElseGet makes a failed decode yield a fresh empty list instead of
        // an error.
        return Codec.list(源).<List<类型>>xmap(ReferenceArrayList::new, Functions.identity()).orElseGet(ReferenceArrayList::new);
    }

    static <数据包 extends ByteBuf, 类型> StreamCodec<数据包, List<类型>> 列表(StreamCodec<数据包, 类型> 源) {
        // ByteBufCodecs.collection writes a VarInt element count followed by each element, and on
        // read it sizes the collection that u51fdu6570.newList() creates.
        return ByteBufCodecs.collection(u51fdu6570.newList(), 源);
    }

    /**
     * 总量 is asked at write time on every null instance. For example, if it returns 3, a single
     * VarInt byte of value 3 is written in place of an encoded instance.
     */
    static <数据包 extends ByteBuf, 类型> StreamEncoder<数据包, 类型> 排空(StreamMemberEncoder<数据包, 类型> 源, IntSupplier 总量) {
        return (数据, 实例) -> {
            if (实例 == null) VarInt.write(数据, 总量.getAsInt());
            else 源.encode(实例, 数据);
        };
    }

    static <类型, A> MapCodec<类型> 映射表(RecordCodecBuilder<? super 类型, A> A, Function<? super A, 类型> 构建) {
        // Each overload groups its fields in argument order and passes their decoded values to 构建
        // in that same order. The six-field overload is the largest arity offered here.
        return RecordCodecBuilder.mapCodec(实例 -> 实例.group(A).apply(实例, 构建));
    }

    static <类型, A, B> MapCodec<类型> 映射表(RecordCodecBuilder<? super 类型, A> A, RecordCodecBuilder<? super 类型, B> B, BiFunction<? super A, ? super B, 类型> 构建) {
        return RecordCodecBuilder.mapCodec(实例 -> 实例.group(A, B).apply(实例, 构建));
    }

    static <类型, A, B, C> MapCodec<类型> 映射表(RecordCodecBuilder<? super 类型, A> A, RecordCodecBuilder<? super 类型, B> B, RecordCodecBuilder<? super 类型, C> C, Function3<? super A, ? super B, ? super C, 类型> 构建) {
        return RecordCodecBuilder.mapCodec(实例 -> 实例.group(A, B, C).apply(实例, 构建));
    }

    static <类型, A, B, C, D> MapCodec<类型> 映射表(RecordCodecBuilder<? super 类型, A> A, RecordCodecBuilder<? super 类型, B> B, RecordCodecBuilder<? super 类型, C> C, RecordCodecBuilder<? super 类型, D> D, Function4<? super A, ? super B, ? super C, ? super D, 类型> 构建) {
        return RecordCodecBuilder.mapCodec(实例 -> 实例.group(A, B, C, D).apply(实例, 构建));
    }

    static <类型, A, B, C, D, E> MapCodec<类型> 映射表(RecordCodecBuilder<? super 类型, A> A, RecordCodecBuilder<? super 类型, B> B, RecordCodecBuilder<? super 类型, C> C, RecordCodecBuilder<? super 类型, D> D, RecordCodecBuilder<? super 类型, E> E, Function5<? super A, ? super B, ? super C, ? super D, ? super E, 类型> 构建) {
        return RecordCodecBuilder.mapCodec(实例 -> 实例.group(A, B, C, D, E).apply(实例, 构建));
    }

    static <类型, A, B, C, D, E, F> MapCodec<类型> 映射表(RecordCodecBuilder<? super 类型, A> A, RecordCodecBuilder<? super 类型, B> B, RecordCodecBuilder<? super 类型, C> C, RecordCodecBuilder<? super 类型, D> D, RecordCodecBuilder<? super 类型, E> E, RecordCodecBuilder<? super 类型, F> F, Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, 类型> 构建) {
        return RecordCodecBuilder.mapCodec(实例 -> 实例.group(A, B, C, D, E, F).apply(实例, 构建));
    }

    static MapCodec<Integer> 整数字段(String 键) {
        return 整数字段.获取(键);
    }

    static <类型> Codec<类型> 注册(Registry<类型> 注册) {
        // Values travel as their registry id: decoding looks the id up with 注册.get, and encoding
        // asks 注册.getKey for the value's id.
        return ResourceLocation.CODEC.xmap(注册::get, 注册::getKey);
    }
}
