/*
 * Draws a label `描述` at (x, y) in dark grey and pairs it with a text widget that is passed through
 * `偏移` with the label's pixel width as x. Drawing and hit tests go to that `偏移提示` wrapper. Clicks,
 * focus, tooltips and validity go straight to the unwrapped `文本`. Each frame the label's visual
 * text is fetched again, and the width and wrapper are rebuilt when a different sequence object
 * comes back.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u63cfu8ff0u6587u672c implements u6587u672cu63d0u793a {
	private final int x, y;
	private final Component 描述;
	private final u6587u672cu63d0u793a 文本;
	private int 偏移x;
	private FormattedCharSequence 格式化文本;
	private u6587u672cu63d0u793a 偏移提示;
	public u63cfu8ff0u6587u672c(int x, int y, int 宽度, BooleanSupplier 条件, Component 描述) {
		// Builds a bordered box one pixel up and left, so its text area starts at (x, y). Example:
		// (10, 20) gives a frame at (9, 19) with text at (10, 20).
		this(x, y, 描述, u6587u672cu6309u94ae.边框(x - 1, y - 1, 宽度, 描述, 条件));
	}
	public u63cfu8ff0u6587u672c(int x, int y, Component 描述, u6587u672cu63d0u793a 文本) {
		this.x = x;
		this.y = y;
		this.描述 = 描述;
		this.文本 = 文本;
		// Example: a label 30 pixels wide stores 偏移x = 30 and builds the wrapper with `偏移(30, 0)`.
		偏移提示 = 文本.偏移(偏移x = 字体.width(格式化文本 = 描述.getVisualOrderText()), 0);
	}
	public int 宽度() {
		// Label width plus box width plus 2. Example: 30 + 52 + 2 = 84.
		return 字体.width(格式化文本) + 文本框().getWidth() + 2;
	}
	@Override
	public void 点击(double 鼠标x, int 鼠标按键, ItemStack 物品组) {
		// `文本` is the unwrapped widget, so the label width is subtracted to cancel the shift.
		文本.点击(鼠标x - 偏移x, 鼠标按键, 物品组);
	}
	@Override
	public EditBox 文本框() {
		return 文本.文本框();
	}
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		// 描述文本变化时重新计算偏移
		if (格式化文本 != 描述.getVisualOrderText()) 偏移提示 = 文本.偏移(偏移x = 字体.width(格式化文本 = 描述.getVisualOrderText()), 0);
		GUI.drawString(字体, 格式化文本, x, y, 0xff404040, false);
		偏移提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
	}
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		文本.渲染提示框(GUI, 鼠标x, 鼠标y);
	}
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		return 偏移提示.在区域内(鼠标x, 鼠标y);
	}
	@Override
	public boolean 有效() {
		return 文本.有效();
	}
}
