// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.MapCodec): holds only what Convenient Storage calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
	public abstract <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
	static <T> DataResult<Map<String, T>> map(DynamicOps<T> ops, T input) {
		return ops.getMapEntries(input).map(entries -> {
			Map<String, T> map = new LinkedHashMap<>();
			entries.accept((k, v) -> ops.getStringValue(k).ifSuccess(s -> map.put(s, v)));
			return map;
		});
	}
	/**
	 * This always returns the plain map builder from the ops. DataFixerUpper instead builds a
	 * compressed record when the ops compress maps. The same holds for compressedDecode below,
	 * which always reads the input as a map.
	 */
	public <T> RecordBuilder<T> compressedBuilder(DynamicOps<T> ops) {
		return ops.mapBuilder();
	}
	public <T> DataResult<A> compressedDecode(DynamicOps<T> ops, T input) {
		return map(ops, input).flatMap(m -> decode(ops, m));
	}
	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return compressedDecode(ops, input).map(a -> Pair.of(a, input));
			}
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return self.encode(input, ops, compressedBuilder(ops)).build(prefix);
			}
		};
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}
	public MapCodec<A> orElse(A value) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return self.encode(input, ops, prefix);
			}
			public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
				DataResult<A> result = self.decode(ops, input);
				return result.isError() ? DataResult.success(value) : result;
			}
		};
	}
	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			public <T> RecordBuilder<T> encode(S input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return self.encode(from.apply(input), ops, prefix);
			}
			public <T> DataResult<S> decode(DynamicOps<T> ops, Map<String, T> input) {
				return self.decode(ops, input).map(to);
			}
		};
	}
}
