// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.vertex.VertexConsumer): holds only what Convenient Storage calls; vertices go nowhere.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
		return this;
	}
	default VertexConsumer setColor(int color) {
		return this;
	}
	default VertexConsumer setUv(float u, float v) {
		return this;
	}
}
