// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.Brain): holds only what Convenient Storage calls; stand-in entities remember nothing.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.entity.ai.memory.ExpirableValue;

public class Brain<E> {
	private final Map<Object, Optional<? extends ExpirableValue<?>>> memories = new HashMap<>();
	public Map<?, Optional<? extends ExpirableValue<?>>> getMemories() {
		return memories;
	}
}
