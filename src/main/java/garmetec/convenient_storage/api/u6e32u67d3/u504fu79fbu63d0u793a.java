/*
 * Wrapper that shifts an inner panel element by two lazily read offsets. Drawing is translated and
 * hit-test coordinates are moved back before delegating. The offsets are read on every call, so
 * the element follows an origin that moves.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.lib.u51fdu6570.u8868u8fbeu5f0f;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 偏移提示，按偏移量平移内部提示的渲染与区域判断
 */
@OnlyIn(Dist.CLIENT)
public class u504fu79fbu63d0u793a<T extends u9762u677fu63d0u793a> implements u9762u677fu63d0u793a {
	protected final T 提示;
	protected final IntSupplier x, y;
	/** 偏移量为空时视为0 */
	public u504fu79fbu63d0u793a(T 提示, IntSupplier x, IntSupplier y) {
		this.提示 = 提示;
		// A null offset becomes a constant 0 supplier, so later calls never have to check for
		// null.
		this.x = x == null ? u8868u8fbeu5f0f.常数(0) : x;
		this.y = y == null ? u8868u8fbeu5f0f.常数(0) : y;
	}
	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
		var 偏移 = GUI.pose();
		// Push and pop keep the translation from affecting anything drawn after this element.
		偏移.pushPose();
		偏移.translate(x.getAsInt(), y.getAsInt(), 0);
		提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
		偏移.popPose();
	}
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
		// Tooltips are passed through without any offset.
		提示.渲染提示框(GUI, 鼠标x, 鼠标y);
	}
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		// E.g. with offset (100, 50), a mouse at (110, 60) is tested as (10, 10) in the inner
		// element's coordinates.
		return 提示.在区域内(鼠标x - x.getAsInt(), 鼠标y - y.getAsInt());
	}
	@Override
	public boolean 有效() {
		return 提示.有效();
	}
}
