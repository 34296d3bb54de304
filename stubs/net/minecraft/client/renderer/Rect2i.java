// Stand-in for Minecraft 1.21.1 (net.minecraft.client.renderer.Rect2i): holds only what Convenient Storage calls.
package net.minecraft.client.renderer;

public class Rect2i {
	private int x, y, width, height;
	public Rect2i(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
	public void setHeight(int height) {
		this.height = height;
	}
}
