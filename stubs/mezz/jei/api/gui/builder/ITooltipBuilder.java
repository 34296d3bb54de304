// Stand-in for JEI 19 (mezz.jei.api.gui.builder.ITooltipBuilder): holds only what Convenient Storage calls.
package mezz.jei.api.gui.builder;

import net.minecraft.network.chat.FormattedText;

public interface ITooltipBuilder {
	void add(FormattedText line);
}
