// Stand-in for Minecraft 1.21.1 (net.minecraft.network.codec.StreamCodec): holds only what Convenient Storage calls.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import io.netty.buffer.ByteBuf;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface StreamCodec<B extends ByteBuf, V> extends StreamDecoder<B, V>, StreamEncoder<B, V> {
	static <B extends ByteBuf, V> StreamCodec<B, V> of(StreamEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
		return new StreamCodec<>() {
			public V decode(B buffer) {
				return decoder.decode(buffer);
			}
			public void encode(B buffer, V value) {
				encoder.encode(buffer, value);
			}
		};
	}
	default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return of((b, o) -> encode(b, from.apply(o)), b -> to.apply(decode(b)));
	}
	@SuppressWarnings("unchecked")
	default <S extends B> StreamCodec<S, V> cast() {
		return (StreamCodec<S, V>) this;
	}
	/**
	 * The codec lookup is taken untyped and cast, so a lookup of the wrong type fails only when it
	 * is used, while the game's typed parameter is checked at compile time.
	 */
	@SuppressWarnings("unchecked")
	default <U> StreamCodec<B, U> dispatch(Function<? super U, ? extends V> type, Function<?, ?> codecs) {
		Function<? super V, ? extends StreamCodec<? super B, U>> codec = (Function<? super V, ? extends StreamCodec<? super B, U>>) codecs;
		return of((b, u) -> {
			V key = type.apply(u);
			encode(b, key);
			codec.apply(key).encode(b, u);
		}, b -> codec.apply(decode(b)).decode(b));
	}
	static <B extends ByteBuf, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<? super C, ? extends T1> g1, Function<? super T1, ? extends C> f) {
		return of((b, v) -> c1.encode(b, g1.apply(v)), b -> f.apply(c1.decode(b)));
	}
	static <B extends ByteBuf, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<? super C, ? extends T1> g1, StreamCodec<? super B, T2> c2, Function<? super C, ? extends T2> g2, BiFunction<? super T1, ? super T2, ? extends C> f) {
		return of((b, v) -> {
			c1.encode(b, g1.apply(v));
			c2.encode(b, g2.apply(v));
		}, b -> f.apply(c1.decode(b), c2.decode(b)));
	}
	static <B extends ByteBuf, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<? super C, ? extends T1> g1, StreamCodec<? super B, T2> c2, Function<? super C, ? extends T2> g2, StreamCodec<? super B, T3> c3, Function<? super C, ? extends T3> g3, Function3<? super T1, ? super T2, ? super T3, ? extends C> f) {
		return of((b, v) -> {
			c1.encode(b, g1.apply(v));
			c2.encode(b, g2.apply(v));
			c3.encode(b, g3.apply(v));
		}, b -> f.apply(c1.decode(b), c2.decode(b), c3.decode(b)));
	}
	static <B extends ByteBuf, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<? super C, ? extends T1> g1, StreamCodec<? super B, T2> c2, Function<? super C, ? extends T2> g2, StreamCodec<? super B, T3> c3, Function<? super C, ? extends T3> g3, StreamCodec<? super B, T4> c4, Function<? super C, ? extends T4> g4, Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends C> f) {
		return of((b, v) -> {
			c1.encode(b, g1.apply(v));
			c2.encode(b, g2.apply(v));
			c3.encode(b, g3.apply(v));
			c4.encode(b, g4.apply(v));
		}, b -> f.apply(c1.decode(b), c2.decode(b), c3.decode(b), c4.decode(b)));
	}
	static <B extends ByteBuf, C, T1, T2, T3, T4, T5> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<? super C, ? extends T1> g1, StreamCodec<? super B, T2> c2, Function<? super C, ? extends T2> g2, StreamCodec<? super B, T3> c3, Function<? super C, ? extends T3> g3, StreamCodec<? super B, T4> c4, Function<? super C, ? extends T4> g4, StreamCodec<? super B, T5> c5, Function<? super C, ? extends T5> g5, Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends C> f) {
		return of((b, v) -> {
			c1.encode(b, g1.apply(v));
			c2.encode(b, g2.apply(v));
			c3.encode(b, g3.apply(v));
			c4.encode(b, g4.apply(v));
			c5.encode(b, g5.apply(v));
		}, b -> f.apply(c1.decode(b), c2.decode(b), c3.decode(b), c4.decode(b), c5.decode(b)));
	}
	static <B extends ByteBuf, C, T1, T2, T3, T4, T5, T6> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<? super C, ? extends T1> g1, StreamCodec<? super B, T2> c2, Function<? super C, ? extends T2> g2, StreamCodec<? super B, T3> c3, Function<? super C, ? extends T3> g3, StreamCodec<? super B, T4> c4, Function<? super C, ? extends T4> g4, StreamCodec<? super B, T5> c5, Function<? super C, ? extends T5> g5, StreamCodec<? super B, T6> c6, Function<? super C, ? extends T6> g6, Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends C> f) {
		return of((b, v) -> {
			c1.encode(b, g1.apply(v));
			c2.encode(b, g2.apply(v));
			c3.encode(b, g3.apply(v));
			c4.encode(b, g4.apply(v));
			c5.encode(b, g5.apply(v));
			c6.encode(b, g6.apply(v));
		}, b -> f.apply(c1.decode(b), c2.decode(b), c3.decode(b), c4.decode(b), c5.decode(b), c6.decode(b)));
	}
}
