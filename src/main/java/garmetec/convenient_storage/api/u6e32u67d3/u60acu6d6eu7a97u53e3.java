/*
 * Floating window with a framed title, an optional background and child elements, all positioned
 * from the window's top-left corner. Each child is wrapped at construction to follow the window's
 * live x() and y(). The screen hands the window mouse movement, scrolling and closing: movement
 * sets the screen's hovered element, scrolling is always consumed, and closing clears hover and
 * focus.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 悬浮窗口，打开时独占鼠标操作，内容以窗口左上角为原点
 */
@OnlyIn(Dist.CLIENT)
public class u60acu6d6eu7a97u53e3 extends u52a8u6001u63d0u793a<u60acu6d6eu7a97u53e3> {
	private final Component 标题;
	private final u7ec4u4ef6u6e32u67d3 背景;
	private final u9762u677fu63d0u793a[] 内容;
	/**
	 * @param 存储偏移 坐标是否相对于面板
	 * @param 背景 标题后渲染的背景，可为空
	 */
	public u60acu6d6eu7a97u53e3(int x, int y, int 宽度, int 高度, boolean 存储偏移, Component 标题, u7ec4u4ef6u6e32u67d3 背景, u9762u677fu63d0u793a... 内容) {
		super(x, y, 宽度, 高度);
		this.标题 = 标题;
		this.背景 = 背景;
		this.内容 = 内容;
		// Makes the window's own position follow the panel's screen origin.
		if (存储偏移) 存储偏移();
		// Replaces the elements of the given array in place. Each child's offset reads this::x and
		// this::y lazily, so moving the window moves its contents.
		for (int 索引 = 0; 索引 < 内容.length; 索引++)
			内容[索引] = 内容[索引].偏移(this::x, this::y);
	}
	public void 刻() {
	}
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		int x = x(), y = y();
		u5ba2u6237u7aef.渲染框(GUI, x, y, 宽度, 高度);
		// Title at (8, 6) from the corner, in an opaque ARGB colour, without shadow.
		GUI.drawString(字体, 标题, x + 8, y + 6, 0xff404040, false);
		if (背景 != null) {
			GUI.pose().pushPose();
			// Translating lets the background draw with the window corner as its origin.
			GUI.pose().translate(x, y, 0);
			背景.渲染(GUI, 鼠标x, 鼠标y, false);
			GUI.pose().popPose();
		}
		for (u9762u677fu63d0u793a 提示 : 内容)
			if (提示.有效()) 提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
	}
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
	}
	/**
	 * 将鼠标下的内容设为屏幕悬停提示
	 */
	public void 鼠标移动(double 鼠标x, double 鼠标y) {
		u9762u677fu63d0u793a 悬停 = null;
		for (u9762u677fu63d0u793a 提示 : 内容)
			if (提示.在区域内(鼠标x, 鼠标y) && 悬停 == null) 悬停 = 提示;
		// A null result clears the screen's hover when the mouse is over no child.
		面板屏幕().悬停提示(悬停);
	}
	/**
	 * @return 总是true，窗口打开时不滚动其他内容
	 */
	public boolean 鼠标滚动(double 鼠标x, double 鼠标y, double 滚动x, double 滚动y) {
		for (u9762u677fu63d0u793a 提示 : 内容)
			if (提示 instanceof u6edau52a8u63d0u793a 滑块 && 滑块.有效() && 滑块.滚动(鼠标x, 鼠标y, 滚动x, 滚动y)) break;
		return true;
	}
	/**
	 * 清除悬停与焦点
	 */
	public void 关闭() {
		for (u9762u677fu63d0u793a 提示 : 内容) {
			// Negative-infinity coordinates fall outside any rectangle, which clears each child's
			// hover flag.
			提示.在区域内(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
			if (提示 instanceof u6587u672cu63d0u793a 文本) 文本.聚焦(false);
		}
		面板屏幕().悬停提示(null);
	}
}
