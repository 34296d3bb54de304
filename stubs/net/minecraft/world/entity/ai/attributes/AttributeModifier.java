// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.attributes.AttributeModifier): holds only what Convenient Storage calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
	public enum Operation {
		ADD_VALUE
	}
}
