// Stand-in for Minecraft 1.21.1 (net.minecraft.stats.StatType): holds only what Convenient Storage calls.
package net.minecraft.stats;

public class StatType<T> {
	public Stat<T> get(T value) {
		return new Stat<>(this, value);
	}
}
