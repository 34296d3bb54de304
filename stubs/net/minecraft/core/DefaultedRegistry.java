// Stand-in for Minecraft 1.21.1 (net.minecraft.core.DefaultedRegistry): holds only what Convenient Storage calls.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
