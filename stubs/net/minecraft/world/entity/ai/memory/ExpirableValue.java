// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.memory.ExpirableValue): holds only what Convenient Storage calls.
package net.minecraft.world.entity.ai.memory;

public class ExpirableValue<T> {
	private final T value;
	public ExpirableValue(T value) {
		this.value = value;
	}
	public T getValue() {
		return value;
	}
}
