// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.JsonOps): holds only what the recipe loader needs; gson trees.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();
	public JsonElement empty() {
		return JsonNull.INSTANCE;
	}
	public JsonElement createNumeric(Number value) {
		return new JsonPrimitive(value);
	}
	public DataResult<Number> getNumberValue(JsonElement input) {
		if (input instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
		if (input instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean() ? 1 : 0);
		return DataResult.error(() -> "Not a number: " + input);
	}
	public JsonElement createString(String value) {
		return new JsonPrimitive(value);
	}
	public DataResult<String> getStringValue(JsonElement input) {
		return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}
	public JsonElement createList(Stream<JsonElement> input) {
		JsonArray array = new JsonArray();
		input.forEach(array::add);
		return array;
	}
	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		return input instanceof JsonArray a ? DataResult.success(a.asList().stream()) : DataResult.error(() -> "Not a list: " + input);
	}
	public DataResult<Consumer<BiConsumer<JsonElement, JsonElement>>> getMapEntries(JsonElement input) {
		if (!(input instanceof JsonObject o)) return DataResult.error(() -> "Not an object: " + input);
		return DataResult.success(c -> o.entrySet().forEach(e -> c.accept(new JsonPrimitive(e.getKey()), e.getValue())));
	}
	public DataResult<JsonElement> mergeToMap(JsonElement map, Map<JsonElement, JsonElement> entries) {
		if (!(map instanceof JsonObject) && !(map instanceof JsonNull)) return DataResult.error(() -> "Not an object: " + map);
		JsonObject merged = map instanceof JsonObject o ? o.deepCopy() : new JsonObject();
		// A number or boolean key is written under its text here, whereas DataFixerUpper's JsonOps
		// rejects keys that are not strings.
		for (Map.Entry<JsonElement, JsonElement> e : entries.entrySet()) merged.add(e.getKey().getAsString(), e.getValue());
		return DataResult.success(merged);
	}
}
