// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.RecordBuilder): holds only what Convenient Storage calls.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordBuilder<T> {
	private final DynamicOps<T> ops;
	private final Map<T, T> entries = new LinkedHashMap<>();
	private DataResult<T> failure;
	RecordBuilder(DynamicOps<T> ops) {
		this.ops = ops;
	}
	public RecordBuilder<T> add(T key, T value) {
		entries.put(key, value);
		return this;
	}
	public RecordBuilder<T> add(String key, T value) {
		return add(ops.createString(key), value);
	}
	RecordBuilder<T> put(String key, DataResult<T> value) {
		// Only the last failure is kept, whereas DataFixerUpper's record builder combines every
		// field error.
		if (value.isError()) failure = value;
		else add(key, value.getOrThrow());
		return this;
	}
	public DataResult<T> build(T prefix) {
		return failure != null ? failure : ops.mergeToMap(prefix, entries);
	}
}
