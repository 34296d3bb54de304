// Stand-in for Minecraft 1.21.1 (net.minecraft.network.chat.MutableComponent): holds only what Convenient Storage calls.
// No language files: a translatable text reads as its key, followed by its arguments in brackets if it has any.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
import net.minecraft.util.FormattedCharSequence;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;
	private FormattedCharSequence visual;
	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}
	public Style getStyle() {
		return style;
	}
	public MutableComponent setStyle(Style style) {
		this.style = style;
		return this;
	}
	public MutableComponent withStyle(ChatFormatting... formats) {
		for (ChatFormatting format : formats) style = style.applyFormat(format);
		return this;
	}
	public MutableComponent withStyle(UnaryOperator<Style> modifier) {
		return setStyle(modifier.apply(style));
	}
	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}
	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}
	public MutableComponent plainCopy() {
		return new MutableComponent(text, args);
	}
	public MutableComponent copy() {
		MutableComponent copy = plainCopy().setStyle(style);
		copy.siblings.addAll(siblings);
		return copy;
	}
	public String getString() {
		StringBuilder builder = new StringBuilder(text);
		if (args != null && args.length > 0) builder.append(Arrays.toString(args));
		for (Component sibling : siblings) builder.append(sibling.getString());
		return builder.toString();
	}
	public FormattedCharSequence getVisualOrderText() {
		if (visual == null) visual = new FormattedCharSequence() {
			@Override
			public String toString() {
				return getString();
			}
		};
		return visual;
	}
	@Override
	public boolean equals(Object other) {
		return other instanceof MutableComponent component && text.equals(component.text) && Arrays.equals(args, component.args)
				&& style.equals(component.style) && siblings.equals(component.siblings);
	}
	@Override
	public int hashCode() {
		return Objects.hash(text, Arrays.hashCode(args), style, siblings);
	}
	@Override
	public String toString() {
		return getString();
	}
}
