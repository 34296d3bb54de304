/*
 * Base for panel elements fixed at absolute coordinates; any shift must come from a wrapper that
 * moves the mouse before calling.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 固定坐标的提示，偏移由包装提示完成
 */
@OnlyIn(Dist.CLIENT)
public abstract class u5750u6807u63d0u793a implements u9762u677fu63d0u793a {
	public final int x, y, 宽度, 高度;
	protected boolean 鼠标悬停;
	protected u5750u6807u63d0u793a(int x, int y, u9762u677fu6750u8d28 材质) {
		this(x, y, 材质.宽度, 材质.高度);
	}
	protected u5750u6807u63d0u793a(int x, int y, int 宽度, int 高度) {
		this.x = x;
		this.y = y;
		this.宽度 = 宽度;
		this.高度 = 高度;
	}
	/**
	 * 同时更新悬停状态
	 */
	@Override
	public boolean 在区域内(double 鼠标x, double 鼠标y) {
		// Tests against the raw x and y without any offset. Updates 鼠标悬停 as a side effect and
		// truncates the mouse to int.
		return 鼠标悬停 = 有效() && u5e38u91cf.在矩形内((int) 鼠标x, (int) 鼠标y, x, y, 宽度, 高度);
	}
}
