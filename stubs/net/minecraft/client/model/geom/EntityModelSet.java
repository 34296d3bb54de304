// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.geom.EntityModelSet): holds only what Convenient Storage calls; models have no geometry.
package net.minecraft.client.model.geom;

public class EntityModelSet {
	public ModelPart bakeLayer(ModelLayerLocation layer) {
		return new ModelPart();
	}
}
