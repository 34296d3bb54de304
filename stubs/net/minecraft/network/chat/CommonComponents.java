// Stand-in for Minecraft 1.21.1 (net.minecraft.network.chat.CommonComponents): holds only what Convenient Storage calls.
package net.minecraft.network.chat;

public class CommonComponents {
	public static final Component EMPTY = Component.literal(""), SPACE = Component.literal(" ");
}
