// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.SpawnEggItem): holds only what Convenient Storage calls.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.component.CustomData;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> BY_TYPE = new IdentityHashMap<>();
	private final EntityType<?> type;
	/**
	 * Takes no egg colors, unlike Minecraft's constructor.
	 */
	public SpawnEggItem(EntityType<?> type, Properties properties) {
		super(properties);
		this.type = type;
		BY_TYPE.put(type, this);
	}
	public static SpawnEggItem byId(EntityType<?> type) {
		return BY_TYPE.get(type);
	}
	// Entity data with an "id" overrides the egg's own type.
	public EntityType<?> getType(ItemStack stack) {
		CustomData data = stack.get(DataComponents.ENTITY_DATA);
		return data == null ? type : EntityType.by(data.getUnsafe()).orElse(type);
	}
}
