/*
 * Client-only singleton screen that lists the item keys held in 拾取().拾取集() and lets the player
 * edit them. 比较器 orders the keys, 渲染 draws each key in its slot, and 渲染提示框 shows a key's tooltip.
 * 点击 handles clicks in one of two ways: it updates the screen locally, or it sends a 点击拾取 packet
 * that carries the key, the held stack, the button and the click type.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u62feu53d6u914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u62feu53d6u5b58u50a8;

import java.util.Collection;
import java.util.Comparator;
import java.util.ListIterator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u62feu53d6u754cu9762 extends u987au5e8fu754cu9762<u62feu53d6u5b58u50a8, u7269u54c1u952e> {
	public static final u62feu53d6u754cu9762 界面 = new u62feu53d6u754cu9762();

	private static final Component 忽略标签 = Component.translatable("tooltip.convenient_storage.pick.ignore").withStyle(ChatFormatting.BOLD, ChatFormatting.RED);
	private static final Component 匹配标签 = Component.translatable("tooltip.convenient_storage.pick.match").withStyle(ChatFormatting.BOLD, ChatFormatting.GREEN);

	private u62feu53d6u754cu9762() {
		// The constructor passes u7269u54c1u952e.空 as the placeholder element, and uses the
		// registered 拾取 namespace and the key list codec for this screen's state.
		super(u7269u54c1u952e.空, 搜索, u6ce8u518c.拾取.命名空间(), u7269u54c1u952e.编码集.表编码工具);
	}

	private u62feu53d6u914du7f6e 拾取() {
		return u6ce8u518c.拾取内容.获取();
	}

	@Override
	protected Comparator<? super u7269u54c1u952e> 比较器(int 方式) {
		return switch (方式) {
		case 0, 1 -> Comparator.comparingLong(修改时间);
		default -> u53efu641cu7d22.比较器(方式 - 2).thenComparingLong(修改时间);
		};
	}

	@Override
	protected void 点击(u7269u54c1u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		if (点击方式 == ClickType.PICKUP) {
			final var 物品组 = 屏幕.菜单().getCarried();
			final var 物品 = !物品组.isEmpty();
			// A left click with an empty cursor only updates the local selection and sends
			// nothing. Every other pickup click is sent to the server together with the held
			// stack.
			if (鼠标按键 == 0 && !物品) {
				if (!键.空()) {
					更新(键);
				}
			} else {
				u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(键, u7269u54c1u952e.创建(物品组), 鼠标按键, 点击方式);
			}
			// The click sound plays whenever a real key was clicked or a stack was held, even if
			// nothing was sent.
			if (!键.空() || 物品) {
				u5ba2u6237u7aef.点击音效();
			}
		} else if (点击方式 == ClickType.THROW) {
			// A throw click always sends 空 as the held stack, whatever the cursor holds, and then
			// resets the screen state.
			u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(键, u7269u54c1u952e.空, 鼠标按键, 点击方式);
			重置();
		}
	}

	@Override
	protected void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<u7269u54c1u952e> 元素迭代器, u7269u54c1u952e 键, boolean 置顶) {
		u6e32u67d3u5668.渲染(键, GUI, 格.x, 格.y, null);
	}

	@Override
	protected Collection<u7269u54c1u952e> 元素集() {
		return 拾取().拾取集();
	}

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
		final var 键 = 元素(索引);
		// Empty slots show no tooltip at all.
		if (键.空()) {
			return;
		}
		final var 提示框 = 获取提示框(键);
		提示框标签(键.引用标签(), 提示框);
		提示框.add(空);
		// After a blank separator line, the last line reads 忽略标签 when 拾取().获取(键) is true and 匹配标签
		// otherwise.
		提示框.add(拾取().获取(键) ? 忽略标签 : 匹配标签);
		GUI.renderTooltip(字体, 提示框, 键.提示框(), 键.物品组(), 鼠标x, 鼠标y);
	}

	@Override
	public Object 组(int 索引) {
		return 元素(索引).组();
	}

	@Override
	public u9762u677fu9875u9762<u62feu53d6u5b58u50a8> 页面() {
		return u6ce8u518c.拾取;
	}
}
