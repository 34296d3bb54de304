/*
 * Contract for clickable panel elements, with a default button sound and offset methods that wrap
 * the element in u504fu79fbu6309u94ae.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.lib.u51fdu6570.u8868u8fbeu5f0f;

import java.util.function.IntSupplier;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 可点击的提示
 */
@OnlyIn(Dist.CLIENT)
public interface u6309u94aeu63d0u793a extends u9762u677fu63d0u793a {
	/**
	 * @return 是否播放音效
	 */
	boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键);
	default void 播放音效() {
		// Used when 点击 returns true, per the declared return meaning.
		u5ba2u6237u7aef.按钮音效();
	}
	/**
	 * 设置按钮组件偏移
	 */
	@Override
	default u6309u94aeu63d0u793a 偏移(int x, int y) {
		return 偏移(u8868u8fbeu5f0f.常数(x), u8868u8fbeu5f0f.常数(y));
	}
	@Override
	default u6309u94aeu63d0u793a 偏移(IntSupplier x, IntSupplier y) {
		// Every call adds a new wrapper, and u504fu79fbu6309u94ae keeps this default. Offsetting
		// an already offset button therefore nests wrappers, and the translations add up.
		return new u504fu79fbu6309u94ae(this, x, y);
	}
	@Override
	default u6309u94aeu63d0u793a 存储偏移() {
		// Offsets by the screen's storage origin; 功能偏移 below uses the function-area y instead.
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	@Override
	default u6309u94aeu63d0u793a 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
}
