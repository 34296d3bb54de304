// Stand-in for Minecraft 1.21.1 (net.minecraft.network.chat.FormattedText): holds only what Convenient Storage calls.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
