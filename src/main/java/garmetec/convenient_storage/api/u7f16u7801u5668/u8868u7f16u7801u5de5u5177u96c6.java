/*
 * Pairs a MapCodec with a network StreamCodec for the same type, so one object serves both
 * formats. The static 构建 overloads take a map codec, a stream codec and a getter for each of one
 * to six fields, plus a constructor. They build both sides from the same getters and constructor,
 * so field order matches between the two. As a Codec it encodes and decodes only through the
 * MapCodec, while the StreamCodec is exposed for network use. Derived instances from 默认值 and 映射
 * are new objects, but 命名 renames the instance in place.
 */
package garmetec.convenient_storage.api.u7f16u7801u5668;

import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class u8868u7f16u7801u5de5u5177u96c6<类型> implements Codec<类型>, u590du5408u7f16u7801u5668<类型> {
    public final MapCodec<类型> 表编码工具;
    public final StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具;
    /**
     * Null until 命名 sets it or toString fills in a default; it is mutable, so every holder of this
     * instance sees a rename.
     */
    private String 名称;

    /**
     * Starts unnamed, so toString later builds a name from both codecs.
     */
    public u8868u7f16u7801u5de5u5177u96c6(
            MapCodec<类型> 表编码工具,
            StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具
    ) {
        this.表编码工具 = 表编码工具;
        this.流编码工具 = 流编码工具;
    }

    public static <类型, A> u8868u7f16u7801u5de5u5177u96c6<类型> 构建(
            MapCodec<A> 表A,
            StreamCodec<? super RegistryFriendlyByteBuf, A> 流A,
            Function<? super 类型, A> A,
            Function<? super A, 类型> 构建
    ) {
        // Example for the two-field overload: 构建(表A, 流A, getA, 表B, 流B, getB, ctor) writes getA's
        // value then getB's on the stream, and reads A then B before calling ctor(A, B). The map
        // side instead finds each field by the keys inside 表A and 表B.
        return new u8868u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.映射表(表A.forGetter(A), 构建), StreamCodec.composite(流A, A, 构建));
    }

    public static <类型, A, B> u8868u7f16u7801u5de5u5177u96c6<类型> 构建(
            MapCodec<A> 表A,
            StreamCodec<? super RegistryFriendlyByteBuf, A> 流A,
            Function<? super 类型, A> A,
            MapCodec<B> 表B,
            StreamCodec<? super RegistryFriendlyByteBuf, B> 流B,
            Function<? super 类型, B> B,
            BiFunction<? super A, ? super B, 类型> 构建
    ) {
        return new u8868u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.映射表(表A.forGetter(A), 表B.forGetter(B), 构建), StreamCodec.composite(流A, A, 流B, B, 构建));
    }

    public static <类型, A, B, C> u8868u7f16u7801u5de5u5177u96c6<类型> 构建(
            MapCodec<A> 表A,
            StreamCodec<? super RegistryFriendlyByteBuf, A> 流A,
            Function<? super 类型, A> A,
            MapCodec<B> 表B,
            StreamCodec<? super RegistryFriendlyByteBuf, B> 流B,
            Function<? super 类型, B> B,
            MapCodec<C> 表C,
            StreamCodec<? super RegistryFriendlyByteBuf, C> 流C,
            Function<? super 类型, C> C,
            Function3<? super A, ? super B, ? super C, 类型> 构建
    ) {
        return new u8868u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.映射表(表A.forGetter(A), 表B.forGetter(B), 表C.forGetter(C), 构建), StreamCodec.composite(流A, A, 流B, B, 流C, C, 构建));
    }

    public static <类型, A, B, C, D> u8868u7f16u7801u5de5u5177u96c6<类型> 构建(
            MapCodec<A> 表A,
            StreamCodec<? super RegistryFriendlyByteBuf, A> 流A,
            Function<? super 类型, A> A,
            MapCodec<B> 表B,
            StreamCodec<? super RegistryFriendlyByteBuf, B> 流B,
            Function<? super 类型, B> B,
            MapCodec<C> 表C,
            StreamCodec<? super RegistryFriendlyByteBuf, C> 流C,
            Function<? super 类型, C> C,
            MapCodec<D> 表D,
            StreamCodec<? super RegistryFriendlyByteBuf, D> 流D,
            Function<? super 类型, D> D,
            Function4<? super A, ? super B, ? super C, ? super D, 类型> 构建
    ) {
        return new u8868u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.映射表(表A.forGetter(A), 表B.forGetter(B), 表C.forGetter(C), 表D.forGetter(D), 构建), StreamCodec.composite(流A, A, 流B, B, 流C, C, 流D, D, 构建));
    }

    public static <类型, A, B, C, D, E> u8868u7f16u7801u5de5u5177u96c6<类型> 构建(
            MapCodec<A> 表A, StreamCodec<? super RegistryFriendlyByteBuf, A> 流A, Function<? super 类型, A> A,
            MapCodec<B> 表B, StreamCodec<? super RegistryFriendlyByteBuf, B> 流B, Function<? super 类型, B> B,
            MapCodec<C> 表C, StreamCodec<? super RegistryFriendlyByteBuf, C> 流C, Function<? super 类型, C> C,
            MapCodec<D> 表D, StreamCodec<? super RegistryFriendlyByteBuf, D> 流D, Function<? super 类型, D> D,
            MapCodec<E> 表E, StreamCodec<? super RegistryFriendlyByteBuf, E> 流E, Function<? super 类型, E> E,
            Function5<? super A, ? super B, ? super C, ? super D, ? super E, 类型> 构建
    ) {
        return new u8868u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.映射表(表A.forGetter(A),
                                                                                    表B.forGetter(B),
                                                                                    表C.forGetter(C),
                                                                                    表D.forGetter(D),
                                                                                    表E.forGetter(E),
                                                                                    构建), StreamCodec.composite(流A, A,
                                                                                                                 流B, B,
                                                                                                                 流C, C,
                                                                                                                 流D, D,
                                                                                                                 流E, E,
                                                                                                                 构建));
    }

    public static <类型, A, B, C, D, E, F> u8868u7f16u7801u5de5u5177u96c6<类型> 构建(
            MapCodec<A> 表A, StreamCodec<? super RegistryFriendlyByteBuf, A> 流A, Function<? super 类型, A> A,
            MapCodec<B> 表B, StreamCodec<? super RegistryFriendlyByteBuf, B> 流B, Function<? super 类型, B> B,
            MapCodec<C> 表C, StreamCodec<? super RegistryFriendlyByteBuf, C> 流C, Function<? super 类型, C> C,
            MapCodec<D> 表D, StreamCodec<? super RegistryFriendlyByteBuf, D> 流D, Function<? super 类型, D> D,
            MapCodec<E> 表E, StreamCodec<? super RegistryFriendlyByteBuf, E> 流E, Function<? super 类型, E> E,
            MapCodec<F> 表F, StreamCodec<? super RegistryFriendlyByteBuf, F> 流F, Function<? super 类型, F> F,
            Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, 类型> 构建
    ) {
        return new u8868u7f16u7801u5de5u5177u96c6<>(u7f16u7801u5668u5de5u5177.映射表(表A.forGetter(A),
                                                                                    表B.forGetter(B),
                                                                                    表C.forGetter(C),
                                                                                    表D.forGetter(D),
                                                                                    表E.forGetter(E),
                                                                                    表F.forGetter(F),
                                                                                    构建), StreamCodec.composite(流A, A,
                                                                                                                 流B, B,
                                                                                                                 流C, C,
                                                                                                                 流D, D,
                                                                                                                 流E, E,
                                                                                                                 流F, F,
                                                                                                                 构建));
    }

    public u7f16u7801u5de5u5177u96c6<类型> 编码工具集() {
        // Calling this with a null 名称 makes toString fill in the default name first. For example,
        // after 命名("x") the new object's name is "编码工具集: [x]".
        return new u7f16u7801u5de5u5177u96c6<>(this, 流编码工具).命名("编码工具集: [" + this + "]");
    }

    /**
     * Mutates and returns this same instance rather than a copy, so chaining it on a shared
     * instance renames it for every user.
     */
    public u8868u7f16u7801u5de5u5177u96c6<类型> 命名(String 名称) {
        this.名称 = 名称;
        return this;
    }

    public u8868u7f16u7801u5de5u5177u96c6<类型> 默认值(类型 值) {
        // Only the map side gains the default: a failed map decode yields 值. The stream codec is
        // reused unchanged, so stream reads still need the data. A null 名称 is carried as null, and
        // the new instance then derives its own name from its codecs.
        return new u8868u7f16u7801u5de5u5177u96c6<>(表编码工具.orElse(值), 流编码工具).命名(名称);
    }

    /**
     * 构建 turns each decoded value into the new type, and 读取 turns a new-type value back before
     * encoding, on both sides. The name is not carried over, so the result's toString derives one
     * from the mapped codecs.
     */
    public <新类型> u8868u7f16u7801u5de5u5177u96c6<新类型> 映射(Function<? super 类型, ? extends 新类型> 构建, Function<? super 新类型, ? extends 类型> 读取) {
        return new u8868u7f16u7801u5de5u5177u96c6<>(表编码工具.xmap(构建, 读取), 流编码工具.map(构建, 读取));
    }

    @Override
    public Codec<类型> 编码工具() {
        return this;
    }

    @Override
    public StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具() {
        return this.流编码工具;
    }

    public <数据> DataResult<Pair<类型, 数据>> decode(DynamicOps<数据> 解析器, 数据 数据) {
        // The pair is built from the decoded value and the whole input 数据 through u51fdu6570.
        // decode depends on the parse override below: Codec's default parse calls decode, so
        // without the override the two would recurse into each other.
        return this.parse(解析器, 数据).map(u51fdu6570.参数(u51fdu6570.newPair(), 数据));
    }

    public <数据> DataResult<数据> encode(类型 实例, DynamicOps<数据> 解析器, 数据 数据) {
        // build(数据) merges the encoded fields into the given prefix rather than into an empty map,
        // so fields land beside any entries the prefix already has.
        return this.表编码工具.encode(实例, 解析器, this.表编码工具.compressedBuilder(解析器)).build(数据);
    }

    public <数据> DataResult<类型> parse(Dynamic<数据> 解析) {
        // Unwraps the Dynamic into its ops and value so both parse forms share the one decode path
        // below.
        return this.parse(解析.getOps(), 解析.getValue());
    }

    public <数据> DataResult<类型> parse(DynamicOps<数据> 解析器, 数据 数据) {
        // compressedDecode reads the list form when the ops compress maps and a key-value map
        // otherwise. Input of the other shape gives an error result rather than a value.
        return this.表编码工具.compressedDecode(解析器, 数据);
    }

    @Override
    public String toString() {
        // The default name is computed once from the toString of both codecs and cached in 名称.
        // After that, only 命名 changes it.
        if (名称 == null) 名称 = "表编码工具集: [" + 表编码工具 + ", " + 流编码工具 + "]";
        return 名称;
    }
}
