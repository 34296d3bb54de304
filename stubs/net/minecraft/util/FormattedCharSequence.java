// Stand-in for Minecraft 1.21.1 (net.minecraft.util.FormattedCharSequence): holds only what Convenient Storage calls.
package net.minecraft.util;

public interface FormattedCharSequence {
}
