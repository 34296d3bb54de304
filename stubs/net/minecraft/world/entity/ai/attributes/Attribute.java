// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.ai.attributes.Attribute): holds only what Convenient Storage calls.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {
}
