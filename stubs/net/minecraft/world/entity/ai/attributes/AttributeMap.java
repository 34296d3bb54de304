// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.attributes.AttributeMap): holds only what Convenient Storage calls; modifiers per attribute, keyed by id.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
	private final Map<Holder<Attribute>, Map<ResourceLocation, AttributeModifier>> modifiers = new HashMap<>();
	// Base value plus the ADD_VALUE modifiers (the only operation used here).
	public double getValue(Holder<Attribute> attribute) {
		return attribute.value().defaultValue() + modifiers.getOrDefault(attribute, Map.of()).values().stream().mapToDouble(AttributeModifier::amount).sum();
	}
	public void addTransientAttributeModifiers(Multimap<Holder<Attribute>, AttributeModifier> added) {
		added.forEach((attribute, modifier) -> modifiers.computeIfAbsent(attribute, a -> new HashMap<>()).put(modifier.id(), modifier));
	}
	public void removeAttributeModifiers(Multimap<Holder<Attribute>, AttributeModifier> removed) {
		removed.forEach((attribute, modifier) -> modifiers.getOrDefault(attribute, new HashMap<>()).remove(modifier.id()));
	}
}
