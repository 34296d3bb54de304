// Stand-in for Minecraft 1.21.1 (net.minecraft.client.resources.language.I18n): holds only what Convenient Storage calls; no language is loaded, so a key reads as itself (arguments in brackets).
package net.minecraft.client.resources.language;

import java.util.Arrays;

public class I18n {
	public static boolean exists(String key) {
		return false;
	}
	public static String get(String key, Object... args) {
		return args.length == 0 ? key : key + Arrays.toString(args);
	}
}
