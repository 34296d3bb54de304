// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.vertex.VertexFormat): holds only what Convenient Storage calls.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
	/**
	 * Only QUADS here; Minecraft's Mode also lists lines, triangles and their strips.
	 */
	public enum Mode {
		QUADS
	}
}
