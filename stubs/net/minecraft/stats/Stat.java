// Stand-in for Minecraft 1.21.1 (net.minecraft.stats.Stat): holds only what Convenient Storage calls.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
