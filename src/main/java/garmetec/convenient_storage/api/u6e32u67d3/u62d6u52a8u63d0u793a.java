/*
 * Contract for panel elements that start a drag on click and then receive drag movement.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 可拖动的提示
 */
@OnlyIn(Dist.CLIENT)
public interface u62d6u52a8u63d0u793a extends u9762u677fu63d0u793a {
	/**
	 * 开始拖动
	 */
	void 点击(double 鼠标x, double 鼠标y);
	/**
	 * Receives the mouse position, the button and the drag deltas on each drag step.
	 */
	void 拖动(double 鼠标x, double 鼠标y, int 鼠标按键, double 拖动x, double 拖动y);
}
