// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.enchantment.ItemEnchantments): holds only what Convenient Storage calls.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;

/**
 * Unlike Minecraft, this record has no tooltip-visibility flag, so neither codec reads or writes
 * one.
 */
public record ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());
	// The registry the game bootstrapped last (see Enchantments.bootstrap); saved data names enchantments by id.
	static Registry<Enchantment> registry;
	/**
	 * Ids resolve through the static registry field that Enchantments.bootstrap sets, not through
	 * the decoder's registry lookup as in Minecraft, so bootstrap must run before any decode.
	 */
	private static final Codec<Holder<Enchantment>> HOLDER_CODEC = ResourceLocation.CODEC.comapFlatMap(id -> registry.getHolder(id)
			.<DataResult<Holder<Enchantment>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown enchantment " + id)), h -> h.getKey().location());
	/**
	 * Any int level decodes here; Minecraft rejects levels above 255.
	 */
	public static final Codec<ItemEnchantments> CODEC = ExtraCodecs.strictUnboundedMap(HOLDER_CODEC, Codec.INT)
			.xmap(map -> new ItemEnchantments(new Object2IntLinkedOpenHashMap<>(map)), ItemEnchantments::levels);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemEnchantments> STREAM_CODEC = StreamCodec.of((buf, enchantments) -> {
		Registry<Enchantment> enchantmentRegistry = buf.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
		buf.writeVarInt(enchantments.levels.size());
		for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.levels.object2IntEntrySet())
			buf.writeVarInt(enchantmentRegistry.getId(entry.getKey().value())).writeVarInt(entry.getIntValue());
	}, buf -> {
		Registry<Enchantment> enchantmentRegistry = buf.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
		Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();
		for (int n = buf.readVarInt(); n > 0; n--) levels.put(enchantmentRegistry.getHolder(buf.readVarInt()).orElseThrow(), buf.readVarInt());
		return new ItemEnchantments(levels);
	});
	public boolean isEmpty() {
		return levels.isEmpty();
	}
	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
		return levels.object2IntEntrySet();
	}
	public static class Mutable {
		private final Object2IntLinkedOpenHashMap<Holder<Enchantment>> levels;
		public Mutable(ItemEnchantments enchantments) {
			levels = new Object2IntLinkedOpenHashMap<>(enchantments.levels);
		}
		public int getLevel(Holder<Enchantment> enchantment) {
			return levels.getInt(enchantment);
		}
		public Set<Holder<Enchantment>> keySet() {
			return levels.keySet();
		}
		public void set(Holder<Enchantment> enchantment, int level) {
			if (level <= 0) levels.removeInt(enchantment);
			else levels.put(enchantment, Math.min(level, 255));
		}
		public void upgrade(Holder<Enchantment> enchantment, int level) {
			if (level > 0) levels.put(enchantment, Math.min(Math.max(level, getLevel(enchantment)), 255));
		}
		public ItemEnchantments toImmutable() {
			return new ItemEnchantments(new Object2IntLinkedOpenHashMap<>(levels));
		}
	}
}
