/*
 * The base contract for panel widgets: draw, draw a tooltip, and hit test. Offset defaults turn
 * constants into suppliers and wrap the widget in `u504fu79fbu63d0u793a`. `存储偏移` and `功能偏移` shift
 * by screen position values from `u9762u677fu5c4fu5e55`. Subinterfaces override these defaults to
 * return their own types.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.lib.u51fdu6570.u8868u8fbeu5f0f;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface u9762u677fu63d0u793a extends u5ba2u6237u7aef {
	void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻);
	void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y);
	boolean 在区域内(double 鼠标x, double 鼠标y);
	default u9762u677fu63d0u793a 偏移(int x, int y) {
		// Converts both ints with `u8868u8fbeu5f0f.常数`, then delegates to the supplier form.
		return 偏移(u8868u8fbeu5f0f.常数(x), u8868u8fbeu5f0f.常数(y));
	}
	default u9762u677fu63d0u793a 偏移(IntSupplier x, IntSupplier y) {
		return new u504fu79fbu63d0u793a<>(this, x, y);
	}
	default u9762u677fu63d0u793a 存储偏移() {
		// Same x as `功能偏移`. Only the y source differs (屏幕y here, 功能y there).
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	default u9762u677fu63d0u793a 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
	/**
	 * @return 是否有效 默认有效
	 */
	default boolean 有效() {
		return true;
	}
}
