// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.DynamicOps): holds only what Convenient Storage calls.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

public interface DynamicOps<T> {
	T empty();
	T createNumeric(Number value);
	DataResult<Number> getNumberValue(T input);
	T createString(String value);
	DataResult<String> getStringValue(T input);
	T createList(Stream<T> input);
	DataResult<Stream<T>> getStream(T input);
	DataResult<Consumer<BiConsumer<T, T>>> getMapEntries(T input);
	DataResult<T> mergeToMap(T map, Map<T, T> entries);
	default RecordBuilder<T> mapBuilder() {
		return new RecordBuilder<>(this);
	}
}
