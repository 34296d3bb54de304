// Stand-in for Minecraft 1.21.1 (net.minecraft.core.IdMap): holds only what Convenient Storage calls.
package net.minecraft.core;

public interface IdMap<T> {
	int getId(T value);
	T byId(int id);
	int size();
}
