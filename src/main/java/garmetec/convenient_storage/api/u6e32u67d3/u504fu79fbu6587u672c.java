/*
 * Text-element wrapper that shifts click positions into the wrapped element's local x before
 * delegating.
 */
package garmetec.convenient_storage.api.u6e32u67d3;

import java.util.function.IntSupplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 偏移文本，点击时传入相对横坐标
 */
@OnlyIn(Dist.CLIENT)
public class u504fu79fbu6587u672c extends u504fu79fbu63d0u793a<u6587u672cu63d0u793a> implements u6587u672cu63d0u793a {
	public u504fu79fbu6587u672c(u6587u672cu63d0u793a 提示, IntSupplier x, IntSupplier y) {
		super(提示, x, y);
	}
	@Override
	public void 点击(double 鼠标x, int 鼠标按键, ItemStack 物品组) {
		// Only x is shifted: with an x offset of 100, a click at 130 reaches the inner text as 30.
		提示.点击(鼠标x - x.getAsInt(), 鼠标按键, 物品组);
	}
	@Override
	public EditBox 文本框() {
		return 提示.文本框();
	}
}
