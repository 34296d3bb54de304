// Stand-in for Minecraft 1.21.1 (net.minecraft.tags.TagLoader): binds data/<namespace>/tags/<registry>/<path>.json ({"values": [ids]}) to the built-in registries.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class TagLoader {
	public static void bindAll() {
		for (int i = 0; i < BuiltInRegistries.REGISTRY.size(); i++) bind(BuiltInRegistries.REGISTRY.byId(i));
	}
	private static <T> void bind(Registry<T> registry) {
		Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
		ResourceManager.listJson("tags/" + registry.key().location().getPath()).forEach((id, text) -> {
			List<Holder<T>> values = tags.computeIfAbsent(TagKey.create(registry.key(), id), tag -> new ArrayList<>());
			// Unknown ids are skipped here; vanilla fails to load such a tag.
			for (JsonElement value : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("values"))
				registry.getHolder(ResourceLocation.parse(value.getAsString())).ifPresent(values::add);
		});
		if (!tags.isEmpty()) registry.bindTags(tags);
	}
}
