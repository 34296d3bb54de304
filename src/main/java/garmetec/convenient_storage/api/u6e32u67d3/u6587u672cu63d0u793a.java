/*
 * Narrows the panel-widget contract to widgets backed by an EditBox that take clicks together with
 * an item stack. Each offset default is overridden to return this narrower type, built on
 * `u504fu79fbu6587u672c`, so callers can still click and focus through the wrapper.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.lib.u51fdu6570.u8868u8fbeu5f0f;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface u6587u672cu63d0u793a extends u9762u677fu63d0u793a {
	void 点击(double 鼠标x, int 鼠标按键, ItemStack 物品组);
	EditBox 文本框();
	default void 聚焦(boolean 聚焦) {
		文本框().setFocused(聚焦);
	}
	/**
	 * 设置文本组件偏移
	 */
	@Override
	default u6587u672cu63d0u793a 偏移(int x, int y) {
		// Constant offsets become suppliers through `u8868u8fbeu5f0f.常数`.
		return 偏移(u8868u8fbeu5f0f.常数(x), u8868u8fbeu5f0f.常数(y));
	}
	@Override
	default u6587u672cu63d0u793a 偏移(IntSupplier x, IntSupplier y) {
		return new u504fu79fbu6587u672c(this, x, y);
	}
	@Override
	default u9762u677fu63d0u793a 存储偏移() {
		// Both shifts read the x and y suppliers of `u9762u677fu5c4fu5e55`.
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.屏幕y);
	}
	@Override
	default u9762u677fu63d0u793a 功能偏移() {
		return 偏移(u9762u677fu5c4fu5e55.屏幕x, u9762u677fu5c4fu5e55.功能y);
	}
}
