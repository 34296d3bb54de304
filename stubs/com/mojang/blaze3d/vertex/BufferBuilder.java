// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.vertex.BufferBuilder): holds only what Convenient Storage calls; vertices go nowhere.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
	public MeshData buildOrThrow() {
		return new MeshData();
	}
}
