// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.OptionalDynamic): holds only what Convenient Storage calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

public final class OptionalDynamic<T> {
	private final DynamicOps<T> ops;
	private final DataResult<T> value;
	OptionalDynamic(DynamicOps<T> ops, DataResult<T> value) {
		this.ops = ops;
		this.value = value;
	}
	public <A> DataResult<Pair<A, T>> decode(Codec<A> codec) {
		return value.flatMap(v -> codec.decode(ops, v));
	}
}
