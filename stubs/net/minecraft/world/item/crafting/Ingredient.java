// Stand-in for Minecraft 1.21.1 (net.minecraft.world.item.crafting.Ingredient): holds only what Convenient Storage calls.
package net.minecraft.world.item.crafting;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Ingredient implements Predicate<ItemStack> {
	static final Ingredient EMPTY = new Ingredient(List.of());
	// One entry is {"item": id} or {"tag": id}.
	private static final Codec<Either<Item, TagKey<Item>>> VALUE = Codec.mapEither(ResourceLocation.CODEC.fieldOf("item"), ResourceLocation.CODEC.fieldOf("tag")).codec()
			.comapFlatMap(e -> e.map(id -> BuiltInRegistries.ITEM.getHolder(id).<DataResult<Either<Item, TagKey<Item>>>>map(h -> DataResult.success(Either.left(h.value())))
					.orElseGet(() -> DataResult.error(() -> "Unknown item " + id)), id -> DataResult.success(Either.right(TagKey.create(Registries.ITEM, id)))),
					v -> v.map(item -> Either.left(BuiltInRegistries.ITEM.getKey(item)), tag -> Either.right(tag.location())));
	// A single entry or a list of entries.
	public static final Codec<Ingredient> CODEC = new Codec<>() {
		public <T> DataResult<Pair<Ingredient, T>> decode(DynamicOps<T> ops, T input) {
			DataResult<Stream<T>> list = ops.getStream(input);
			List<Either<Item, TagKey<Item>>> values = new ArrayList<>();
			for (T t : list.isError() ? List.of(input) : list.getOrThrow().toList()) {
				DataResult<Either<Item, TagKey<Item>>> value = VALUE.parse(ops, t);
				if (value.isError()) return value.map(v -> null);
				values.add(value.getOrThrow());
			}
			return DataResult.success(Pair.of(new Ingredient(values), input));
		}
		public <T> DataResult<T> encode(Ingredient ingredient, DynamicOps<T> ops, T prefix) {
			if (ingredient.values.size() == 1) return VALUE.encodeStart(ops, ingredient.values.getFirst());
			return DataResult.success(ops.createList(ingredient.values.stream().map(v -> VALUE.encodeStart(ops, v).getOrThrow())));
		}
	};
	// Sent as the list of matching items (tags resolved).
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ByteBufCodecs.<RegistryFriendlyByteBuf, Item, List<Item>>collection(ArrayList::new, ByteBufCodecs.idMapper(BuiltInRegistries.ITEM))
			.map(items -> new Ingredient(items.stream().<Either<Item, TagKey<Item>>>map(Either::left).toList()), Ingredient::items);
	/**
	 * Both stream codecs send bare item ids, while Minecraft's send full item stacks, counts and
	 * components included.
	 */
	static final StreamCodec<RegistryFriendlyByteBuf, List<Ingredient>> LIST_STREAM_CODEC = ByteBufCodecs.collection(ArrayList::new, CONTENTS_STREAM_CODEC);
	private final List<Either<Item, TagKey<Item>>> values;
	Ingredient(List<Either<Item, TagKey<Item>>> values) {
		this.values = values;
	}
	/**
	 * Builds new stacks on every call, where Minecraft caches the array after the first call and
	 * returns that same array.
	 */
	public ItemStack[] getItems() {
		return items().stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}
	private List<Item> items() {
		return values.stream().flatMap(v -> v.map(Stream::of, tag -> BuiltInRegistries.ITEM.getTag(tag).stream().flatMap(List::stream).map(Holder::value))).toList();
	}
	public boolean test(ItemStack stack) {
		return values.isEmpty() ? stack.isEmpty() : values.stream().anyMatch(v -> v.map(stack::is, stack::is));
	}
}
