/*
 * Button wrapper that adds an offset to its wrapped button's drawing and hit tests. Clicks and
 * sounds pass straight to the wrapped button.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import java.util.function.IntSupplier;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 偏移按钮，点击时传入原始坐标
 */
@OnlyIn(Dist.CLIENT)
public class u504fu79fbu6309u94ae extends u504fu79fbu63d0u793a<u6309u94aeu63d0u793a> implements u6309u94aeu63d0u793a {
	public u504fu79fbu6309u94ae(u6309u94aeu63d0u793a 提示, IntSupplier x, IntSupplier y) {
		super(提示, x, y);
	}
	@Override
	public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
		// Unlike 在区域内 in the parent, the coordinates are not shifted here.
		return 提示.点击(鼠标x, 鼠标y, 鼠标按键);
	}
	@Override
	public void 播放音效() {
		提示.播放音效();
	}
}
