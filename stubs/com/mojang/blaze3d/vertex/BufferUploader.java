// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.vertex.BufferUploader): holds only what Convenient Storage calls; drawing does nothing.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
	public static void drawWithShader(MeshData mesh) {
	}
}
