/*
 * Scrollable panel widgets. The four-argument `滚动` forwards the scroll amounts only when `优先滚动`
 * allows it, and reports that decision. `优先滚动` defaults to the hit test, and implementers may
 * override it. Offset defaults return `u504fu79fbu6edau52a8` wrappers, so the scroll methods stay
 * reachable.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.lib.u51fdu6570.u8868u8fbeu5f0f;

import java.util.function.IntSupplier;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface u6edau52a8u63d0u793a extends u9762u677fu63d0u793a {
	boolean 滚动(double 滚动量x, double 滚动量y);
	/**
	 * @return 鼠标在区域内时滚动并返回true
	 */
	default boolean 滚动(double 鼠标x, double 鼠标y, double 滚动量x, double 滚动量y) {
		// The returned flag lets callers stop passing the scroll event to other widgets.
		var 允许 = 优先滚动(鼠标x, 鼠标y);
		if (允许) 滚动(滚动量x, 滚动量y);
		return 允许;
	}
	default boolean 优先滚动(double 鼠标x, double 鼠标y) {
		return 在区域内(鼠标x, 鼠标y);
	}
	/**
	 * 设置滑动组件偏移
	 */
	@Override
	default u6edau52a8u63d0u793a 偏移(int x, int y) {
		return 偏移(u8868u8fbeu5f0f.常数(x), u8868u8fbeu5f0f.常数(y));
	}
	@Override
	default u6edau52a8u63d0u793a 偏移(IntSupplier x, IntSupplier y) {
		// Keeps the scroll type, so offset widgets can still be scrolled.
		return new u504fu79fbu6edau52a8(this, x, y);
	}
	@Override
	default u6edau52a8u63d0u793a 存储偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	@Override
	default u6edau52a8u63d0u793a 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
}
