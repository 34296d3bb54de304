/*
 * Base for panel elements that keep their own offset suppliers instead of being wrapped. x() and
 * y() add the current offsets on every call. 偏移 replaces the offsets and returns the same object
 * typed as the subclass, so calls can be chained.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.lib.u51fdu6570.u8868u8fbeu5f0f;

import java.util.function.IntSupplier;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 自身记录偏移的提示，偏移后返回自身
 */
@OnlyIn(Dist.CLIENT)
public abstract class u52a8u6001u63d0u793a<T extends u52a8u6001u63d0u793a<T>> implements u9762u677fu63d0u793a {
	/**
	 * One shared constant-zero supplier, used as the default and for null offsets.
	 */
	private static final IntSupplier 零 = u8868u8fbeu5f0f.常数(0);
	protected final int x, y;
	public final int 宽度, 高度;
	protected IntSupplier 偏移x = 零, 偏移y = 零;
	protected boolean 鼠标悬停;
	protected u52a8u6001u63d0u793a(int x, int y, u9762u677fu6750u8d28 材质) {
		this(x, y, 材质.宽度, 材质.高度);
	}
	protected u52a8u6001u63d0u793a(int x, int y, int 宽度, int 高度) {
		this.x = x;
		this.y = y;
		this.宽度 = 宽度;
		this.高度 = 高度;
	}
	/** 偏移后的横坐标 */
	public int x() {
		// The offset is read on every call, so the position follows whatever the supplier returns
		// at that moment.
		return x + 偏移x.getAsInt();
	}
	/** 偏移后的纵坐标 */
	public int y() {
		return y + 偏移y.getAsInt();
	}
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		// The assignment also stores the hover flag as a side effect; an invalid element is never
		// hovered. Mouse coordinates are truncated to int.
		return 鼠标悬停 = 有效() && u5e38u91cf.在矩形内((int) 鼠标x, (int) 鼠标y, x(), y(), 宽度, 高度);
	}
	@Override
	public T 偏移(int x, int y) {
		return 偏移(u8868u8fbeu5f0f.常数(x), u8868u8fbeu5f0f.常数(y));
	}
	/**
	 * 设置偏移，为空时视为0
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T 偏移(IntSupplier x, IntSupplier y) {
		偏移x = x == null ? 零 : x;
		偏移y = y == null ? 零 : y;
		// The unchecked cast holds only when the subclass passes itself as T.
		return (T) this;
	}
	@Override
	public T 存储偏移() {
		// Ties the offset to the screen's current origin suppliers.
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	@Override
	public T 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
}
