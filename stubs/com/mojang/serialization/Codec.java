// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.Codec): holds only what Convenient Storage calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
	/**
	 * Writes a boolean as the number 1 or 0 in this stub, whereas DataFixerUpper's BOOL writes it
	 * through the ops' boolean form, which JsonOps gives as JSON true or false.
	 */
	Codec<Boolean> BOOL = of((ops, b) -> ops.createNumeric((byte) (b ? 1 : 0)), (ops, t) -> ops.getNumberValue(t).map(n -> n.byteValue() != 0));
	Codec<Integer> INT = of(DynamicOps::createNumeric, (ops, t) -> ops.getNumberValue(t).map(Number::intValue));
	Codec<String> STRING = of(DynamicOps::createString, DynamicOps::getStringValue);
	/**
	 * A Dynamic made with other ops fails to encode here, whereas DataFixerUpper converts it into
	 * the target ops.
	 */
	Codec<Dynamic<?>> PASSTHROUGH = of((ops, d) -> d.getOps() == ops ? d.getValue() : null, (ops, t) -> DataResult.success(new Dynamic<>(ops, t)));
	@SuppressWarnings("unchecked")
	private static <A> Codec<A> of(BiFunction<DynamicOps<Object>, A, Object> to, BiFunction<DynamicOps<Object>, Object, DataResult<A>> from) {
		return new Codec<>() {
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return from.apply((DynamicOps<Object>) ops, input).map(a -> Pair.of(a, ops.empty()));
			}
			// The prefix is ignored in this stub, whereas DataFixerUpper's primitive codecs fail
			// when it is not empty.
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				T value = (T) to.apply((DynamicOps<Object>) ops, input);
				return value == null ? DataResult.error(() -> "Cannot encode " + input) : DataResult.success(value);
			}
		};
	}
	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}
	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> RecordBuilder<T> encode(Optional<A> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return input.isPresent() ? prefix.put(name, self.encodeStart(ops, input.get())) : prefix;
			}
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
				T value = input.get(name);
				return value == null ? DataResult.success(Optional.empty()) : self.parse(ops, value).map(Optional::of);
			}
		};
	}
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}
	default MapCodec<A> fieldOf(String name) {
		MapCodec<Optional<A>> field = optionalFieldOf(name);
		return new MapCodec<>() {
			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return field.encode(Optional.of(input), ops, prefix);
			}
			public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
				return field.decode(ops, input).flatMap(o -> o.isPresent() ? DataResult.success(o.get()) : DataResult.error(() -> "No key " + name));
			}
		};
	}
	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of(s, p.getSecond())));
			}
			public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
				return self.encode(from.apply(input), ops, prefix);
			}
		};
	}
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
	}
	default Codec<A> orElseGet(Supplier<? extends A> value) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				DataResult<Pair<A, T>> result = self.decode(ops, input);
				return result.isError() ? DataResult.success(Pair.of(value.get(), input)) : result;
			}
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return self.encode(input, ops, prefix);
			}
		};
	}
	@SuppressWarnings("unchecked")
	default <E> MapCodec<E> dispatchMap(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> RecordBuilder<T> encode(E input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				A key = type.apply(input);
				return ((MapCodec<E>) codec.apply(key)).encode(input, ops, prefix.put("type", self.encodeStart(ops, key)));
			}
			public <T> DataResult<E> decode(DynamicOps<T> ops, Map<String, T> input) {
				T key = input.get("type");
				return key == null ? DataResult.error(() -> "No key type") : self.parse(ops, key).flatMap(a -> ((MapCodec<E>) codec.apply(a)).decode(ops, input));
			}
		};
	}
	@SuppressWarnings("unchecked")
	static <E> Codec<List<E>> list(Codec<E> element) {
		return new Codec<>() {
			public <T> DataResult<Pair<List<E>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getStream(input).flatMap(stream -> {
					List<E> list = new ArrayList<>();
					for (T t : stream.toList()) {
						DataResult<E> e = element.parse(ops, t);
						// Returns the first element error and nothing else, whereas
						// DataFixerUpper's list codec goes on past failing elements and keeps the
						// parsed ones as a partial result.
						if (e.isError()) return (DataResult<Pair<List<E>, T>>) (DataResult<?>) e;
						list.add(e.getOrThrow());
					}
					return DataResult.success(Pair.of(list, ops.empty()));
				});
			}
			public <T> DataResult<T> encode(List<E> input, DynamicOps<T> ops, T prefix) {
				List<T> list = new ArrayList<>();
				for (E e : input) {
					DataResult<T> t = element.encodeStart(ops, e);
					if (t.isError()) return t;
					list.add(t.getOrThrow());
				}
				return DataResult.success(ops.createList(list.stream()));
			}
		};
	}
	static <F, S> MapCodec<Either<F, S>> mapEither(MapCodec<F> left, MapCodec<S> right) {
		return new MapCodec<>() {
			public <T> RecordBuilder<T> encode(Either<F, S> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return input.map(l -> left.encode(l, ops, prefix), r -> right.encode(r, ops, prefix));
			}
			public <T> DataResult<Either<F, S>> decode(DynamicOps<T> ops, Map<String, T> input) {
				DataResult<F> l = left.decode(ops, input);
				return l.isError() ? right.decode(ops, input).map(Either::right) : l.map(Either::left);
			}
		};
	}
}
