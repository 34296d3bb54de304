// Stand-in for Minecraft 1.21.1 (net.minecraft.core.component.DataComponentMap): holds only what Convenient Storage calls.
package net.minecraft.core.component;

import java.util.Map;

public final class DataComponentMap {
	private final Map<DataComponentType<?>, Object> map;
	public DataComponentMap(Map<DataComponentType<?>, Object> map) {
		this.map = Map.copyOf(map);
	}
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) map.get(type);
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof DataComponentMap components && map.equals(components.map);
	}
	@Override
	public int hashCode() {
		return map.hashCode();
	}
	@Override
	public String toString() {
		return map.toString();
	}
}
