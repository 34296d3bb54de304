// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.entity.LevelEntityGetter): holds only what Convenient Storage calls.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.phys.AABB;

public interface LevelEntityGetter<T> {
	T get(int id);
	T get(UUID uuid);
	Iterable<T> getAll();
	void get(AABB box, Consumer<T> action);
	<U extends T> void get(EntityTypeTest<T, U> test, AABB box, AbortableIterationConsumer<U> action);
	<U extends T> void get(EntityTypeTest<T, U> test, AbortableIterationConsumer<U> action);
}
