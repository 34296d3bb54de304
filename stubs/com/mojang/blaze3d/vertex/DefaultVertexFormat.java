// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.vertex.DefaultVertexFormat): holds only what Convenient Storage calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	/**
	 * This format is empty here, without the position, texture and colour elements Minecraft's
	 * has.
	 */
	public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat();
}
