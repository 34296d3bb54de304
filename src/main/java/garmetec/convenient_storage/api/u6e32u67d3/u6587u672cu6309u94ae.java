/*
 * An EditBox that is also a text widget, with a hit rectangle (x, y, 宽度, 高度) kept apart from the
 * edit box's own text area. The `边框` factory makes a bordered variant whose text sits one pixel
 * inside an 11-pixel frame. A click focuses the box, then places the cursor on button 0 or fills
 * in the item's hover name on any other button. Hit tests set the hover flag only while the
 * condition holds and the point is inside the rectangle.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.lib.u51fdu6570.u63d0u4f9b;

import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * @explain 自定义按钮文本
 */
@OnlyIn(Dist.CLIENT)
public class u6587u672cu6309u94ae extends EditBox implements u6587u672cu63d0u793a {
	/**
	 * One shared box with no condition. `合成上限` wraps this same instance each time, so every result
	 * shares one value and one focus. It is built during class loading, so `字体` must already be
	 * set then.
	 */
	public static final u6587u672cu6309u94ae 上限文本 = 边框(0, 0, 52, 空, null);
	public final int x, y, 宽度, 高度;
	private final BooleanSupplier 条件;
	/**
	 * 文本x/文本y/文本宽度 place the EditBox (height 9). x/y/宽度/高度 are only the hit rectangle.
	 */
	public u6587u672cu6309u94ae(int 文本x, int 文本y, int 文本宽度, Component 文本, int x, int y, int 宽度, int 高度, BooleanSupplier 条件) {
		// Fails right away with NullPointerException if the font is not yet available.
		super(Objects.requireNonNull(字体), 文本x, 文本y, 文本宽度, 9, 文本);
		this.x = x;
		this.y = y;
		this.宽度 = 宽度;
		this.高度 = 高度;
		// A null condition becomes `u63d0u4f9b.TRUE`, so `条件` is never null.
		this.条件 = 条件 == null ? u63d0u4f9b.TRUE : 条件;
		setBordered(false);
		setCanLoseFocus(true);
		// Without this, long item names set by a right click would be cut at the default length.
		setMaxLength(Integer.MAX_VALUE);
		setTextColor(0xffffffff);
		setTextColorUneditable(0xffffffff);
	}
	public static u6587u672cu6309u94ae 边框(int x, int y, int 宽度, Component 文本, BooleanSupplier 有效条件) {
		// Example: 边框(9, 19, 52, …) gives text at (10, 20) with width 50, and hit rectangle (9,
		// 19, 52, 11).
		u6587u672cu6309u94ae 按钮 = new u6587u672cu6309u94ae(x + 1, y + 1, 宽度 - 2, 文本, x, y, 宽度, 11, 有效条件);
		按钮.setBordered(true);
		return 按钮;
	}
	public static u6587u672cu63d0u793a 合成上限(int x, int y) {
		return 上限文本.偏移(x, y);
	}
	/**
	 * Integer.decode takes decimal, a 0x/# hex prefix and leading-zero octal, so "0x10" passes 16.
	 * On bad input such as "" or "08" the text turns red and `源` is not called.
	 */
	public static void 整数变化(EditBox 文本框, IntConsumer 源) {
		文本框.setResponder(字符 -> {
			try {
				源.accept(Integer.decode(字符));
				文本框.setTextColor(0xffe0e0e0);
			} catch (NumberFormatException ignored) {
				文本框.setTextColor(0xffff0000);
			}
		});
	}
	@Override
	public void 点击(double 鼠标x, int 鼠标按键, ItemStack 物品组) {
		// Focuses before acting on the button.
		聚焦(true);
		// 左键定位光标, 其他按键填入物品名称
		if (鼠标按键 == 0) onClick(鼠标x, getY());
		else setValue(物品组.isEmpty() ? "" : 物品组.getHoverName().getString());
	}
	@Override
	public EditBox 文本框() {
		return this;
	}
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		renderWidget(GUI, 鼠标x, 鼠标y, 刻);
	}
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		// Draws nothing unless a tooltip was set on the widget.
		if (getTooltip() != null) GUI.renderTooltip(字体, getTooltip().toCharSequence(游戏), 鼠标x, 鼠标y);
	}
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		// Hit testing also writes EditBox's `isHovered`. When the widget is invalid, the rectangle
		// is not checked. Coordinates are truncated to int.
		return isHovered = 有效() && u5e38u91cf.在矩形内((int) 鼠标x, (int) 鼠标y, x, y, 宽度, 高度);
	}
	@Override
	public boolean 有效() {
		return 条件.getAsBoolean();
	}
}
