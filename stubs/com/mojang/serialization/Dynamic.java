// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.Dynamic): holds only what Convenient Storage calls.
package com.mojang.serialization;

public class Dynamic<T> {
	private final DynamicOps<T> ops;
	private final T value;
	public Dynamic(DynamicOps<T> ops, T value) {
		this.ops = ops;
		this.value = value == null ? ops.empty() : value;
	}
	public DynamicOps<T> getOps() {
		return ops;
	}
	public T getValue() {
		return value;
	}
	public OptionalDynamic<T> get(String key) {
		return new OptionalDynamic<>(ops, MapCodec.map(ops, value).flatMap(m -> m.containsKey(key) ? DataResult.success(m.get(key)) : DataResult.error(() -> "No key " + key)));
	}
}
