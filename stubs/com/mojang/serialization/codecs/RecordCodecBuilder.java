// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.codecs.RecordCodecBuilder): holds only what Convenient Storage calls.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products.*;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.RecordBuilder;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final Function<O, F> getter;
	private final MapCodec<F> codec;
	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
		this.getter = getter;
		this.codec = codec;
	}
	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(getter, codec);
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <O, R> RecordCodecBuilder<O, R> of(List<RecordCodecBuilder<? super O, ?>> fields, Function<Object[], R> make) {
		return of(null, new MapCodec<R>() {
			public <T> RecordBuilder<T> encode(R input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				for (RecordCodecBuilder f : fields) f.codec.encode(f.getter.apply(input), ops, prefix);
				return prefix;
			}
			public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
				Object[] values = new Object[fields.size()];
				for (int i = 0; i < values.length; i++) {
					DataResult<?> r = fields.get(i).codec.decode(ops, input);
					// Stops at the first field that fails and returns its error alone, whereas
					// DataFixerUpper decodes every field and joins their error messages.
					if (r.isError()) return (DataResult<R>) r;
					values[i] = r.getOrThrow();
				}
				return DataResult.success(make.apply(values));
			}
		});
	}
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> result = builder.apply(new Instance<>());
		return result.codec;
	}
	public static final class Instance<O> {
		/**
		 * Groups stop at six fields in this stub, whereas DataFixerUpper's Instance.group takes up
		 * to sixteen.
		 */
		public <A> P1<O, A> group(RecordCodecBuilder<? super O, A> a) {
			return new P1<>(a);
		}
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b) {
			return new P2<>(a, b);
		}
		public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c) {
			return new P3<>(a, b, c);
		}
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c, RecordCodecBuilder<? super O, D> d) {
			return new P4<>(a, b, c, d);
		}
		public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c, RecordCodecBuilder<? super O, D> d, RecordCodecBuilder<? super O, E> e) {
			return new P5<>(a, b, c, d, e);
		}
		public <A, B, C, D, E, F> P6<O, A, B, C, D, E, F> group(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c, RecordCodecBuilder<? super O, D> d, RecordCodecBuilder<? super O, E> e, RecordCodecBuilder<? super O, F> f) {
			return new P6<>(a, b, c, d, e, f);
		}
	}
}
