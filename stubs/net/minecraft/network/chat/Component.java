// Stand-in for Minecraft 1.21.1 (net.minecraft.network.chat.Component): holds only what Convenient Storage calls.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
	Style getStyle();
	MutableComponent copy();
	MutableComponent plainCopy();
	FormattedCharSequence getVisualOrderText();
	static MutableComponent literal(String text) {
		return new MutableComponent(text, null);
	}
	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key, args);
	}
}
