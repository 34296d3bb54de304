// Stand-in for Minecraft 1.21.1 (net.minecraft.util.Mth): holds only what Convenient Storage calls.
package net.minecraft.util;

public class Mth {
	public static final float DEG_TO_RAD = (float) (Math.PI / 180);
	public static int floor(double value) {
		return (int) Math.floor(value);
	}
	public static int clamp(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}
	public static float clamp(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}
	public static float frac(float value) {
		return value - (float) Math.floor(value);
	}
	public static int hsvToRgb(float hue, float saturation, float value) {
		// Hue is wrapped into [0, 1) first, so 1.25 acts as 0.25; Minecraft's version does not
		// wrap it.
		float h = frac(hue) * 6, f = h - (int) h, p = value * (1 - saturation), q = value * (1 - f * saturation), t = value * (1 - (1 - f) * saturation);
		float[] rgb = switch ((int) h % 6) {
			case 0 -> new float[] {value, t, p};
			case 1 -> new float[] {q, value, p};
			case 2 -> new float[] {p, value, t};
			case 3 -> new float[] {p, q, value};
			case 4 -> new float[] {t, p, value};
			default -> new float[] {value, p, q};
		};
		return clamp((int) (rgb[0] * 255), 0, 255) << 16 | clamp((int) (rgb[1] * 255), 0, 255) << 8 | clamp((int) (rgb[2] * 255), 0, 255);
	}
}
