// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.MultiBufferSource): holds only what Convenient Storage calls; buffers draw nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);
	class BufferSource implements MultiBufferSource {
		@Override
		public VertexConsumer getBuffer(RenderType type) {
			return new BufferBuilder();
		}
	}
}
