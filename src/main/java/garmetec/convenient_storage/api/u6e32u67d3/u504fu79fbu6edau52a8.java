/*
 * Scroll-element wrapper: scroll amounts pass through unchanged, while position checks are shifted
 * by the offset.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import java.util.function.IntSupplier;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 偏移滚动，以相对坐标判断优先滚动
 */
@OnlyIn(Dist.CLIENT)
public class u504fu79fbu6edau52a8 extends u504fu79fbu63d0u793a<u6edau52a8u63d0u793a> implements u6edau52a8u63d0u793a {
	public u504fu79fbu6edau52a8(u6edau52a8u63d0u793a 提示, IntSupplier x, IntSupplier y) {
		super(提示, x, y);
	}
	@Override
	public boolean 滚动(double 滚动量x, double 滚动量y) {
		return 提示.滚动(滚动量x, 滚动量y);
	}
	@Override
	public boolean 优先滚动(double 鼠标x, double 鼠标y) {
		// Subtracts the current offset so the inner element judges the mouse in its own
		// coordinates.
		return 提示.优先滚动(鼠标x - x.getAsInt(), 鼠标y - y.getAsInt());
	}
}
