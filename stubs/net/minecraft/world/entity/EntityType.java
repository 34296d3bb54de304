// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.EntityType): holds only what Convenient Storage calls; types live in BuiltInRegistries.ENTITY_TYPE.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", ArmorStand::new);
	public static final EntityType<Cow> COW = register("cow", Cow::new);
	public static final EntityType<Goat> GOAT = register("goat", Goat::new);
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", null);
	public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new);
	public static final EntityType<Pig> PIG = register("pig", Pig::new);
	public static final EntityType<Player> PLAYER = register("player", null);
	private final EntityFactory<T> factory;
	private Holder.Reference<EntityType<?>> holder;
	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}
	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory);
		type.holder = BuiltInRegistries.ENTITY_TYPE.register(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name)), type);
		return type;
	}
	public static ResourceLocation getKey(EntityType<?> type) {
		return BuiltInRegistries.ENTITY_TYPE.getKey(type);
	}
	public static Optional<EntityType<?>> by(CompoundTag tag) {
		return BuiltInRegistries.ENTITY_TYPE.getHolder(ResourceLocation.parse(tag.getString("id"))).map(Holder::value);
	}
	public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
		return holder;
	}
	public T create(Level level) {
		// A type with no factory gives null here, so an experience orb is never created, while
		// Minecraft builds one; the player type gives null in both.
		return factory == null ? null : factory.create(this, level);
	}
	private interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
