// Stand-in for Minecraft 1.21.1 (com.mojang.blaze3d.vertex.PoseStack): holds only what Convenient Storage calls; a stack of org.joml matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>();
	public PoseStack() {
		stack.push(new Pose(new Matrix4f()));
	}
	public Pose last() {
		return stack.peek();
	}
	public void pushPose() {
		stack.push(new Pose(new Matrix4f(last().pose())));
	}
	public void popPose() {
		stack.pop();
	}
	public void translate(double x, double y, double z) {
		translate((float) x, (float) y, (float) z);
	}
	public void translate(float x, float y, float z) {
		last().pose().translate(x, y, z);
	}
	public void scale(float x, float y, float z) {
		last().pose().scale(x, y, z);
	}
	public void mulPose(Quaternionf rotation) {
		last().pose().rotate(rotation);
	}
	public void mulPose(Matrix4f matrix) {
		last().pose().mul(matrix);
	}
	/**
	 * Pose here keeps only the position matrix; Minecraft's Pose also carries a normal matrix that
	 * scale and mulPose update.
	 */
	public record Pose(Matrix4f pose) {
	}
}
