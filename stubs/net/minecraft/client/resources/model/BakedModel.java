// Stand-in for Minecraft 1.21.1 (net.minecraft.client.resources.model.BakedModel): holds only what Convenient Storage calls.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
