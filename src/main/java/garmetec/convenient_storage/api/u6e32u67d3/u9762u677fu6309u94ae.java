/*
 * A click callback that receives the mouse position and button. The two factories adapt handlers
 * that need only the button, or nothing at all.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import java.util.function.IntConsumer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@FunctionalInterface
public interface u9762u677fu6309u94ae {
	void 点击(double 鼠标x, double 鼠标y, int 鼠标按键);
	/**
	 * Drops the position and passes only the button.
	 */
	static u9762u677fu6309u94ae 鼠标按键(IntConsumer 执行) {
		return (鼠标x, 鼠标y, 鼠标按键) -> 执行.accept(鼠标按键);
	}
	static u9762u677fu6309u94ae 执行(Runnable 执行) {
		return (鼠标x, 鼠标y, 鼠标按键) -> 执行.run();
	}
}
