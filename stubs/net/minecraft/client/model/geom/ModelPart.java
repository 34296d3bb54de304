// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.geom.ModelPart): holds only what Convenient Storage calls.
package net.minecraft.client.model.geom;

public class ModelPart {
}
