// Stand-in for JEI 19 (mezz.jei.api.gui.drawable.IDrawable): holds only what Convenient Storage calls.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

/**
 * There is no getWidth or getHeight here, unlike JEI's IDrawable.
 */
public interface IDrawable {
	void draw(GuiGraphics graphics, int x, int y);
}
