/*
 * Stored fluids are listed in the storage slots by this client view, which is a single shared
 * instance. Its constructor subscribes to key-setting events so that changed fluids of this
 * storage refresh their modification time. Sorting is by modification time, by exact amount, or by
 * a searchable comparator with time as the tiebreak. Clicks are sent to the server as packets, and
 * each slot draws its fluid with its exact amount. Tooltips gain tags and storage-specific lines,
 * and an item matches when it holds a fluid that is already stored.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu8bbeu7f6e;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;

import java.util.Collection;
import java.util.Comparator;
import java.util.ListIterator;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.fluids.FluidUtil;

@OnlyIn(Dist.CLIENT)
public final class u6d41u4f53u754cu9762 extends u987au5e8fu754cu9762<u6d41u4f53u5b58u50a8, u6d41u4f53u952e> {
	/**
	 * The constructor registers an event listener, so this single instance is the only one made,
	 * and the constructor is private.
	 */
	public static final u6d41u4f53u754cu9762 界面 = new u6d41u4f53u754cu9762();

	private u6d41u4f53u754cu9762() {
		super(u6d41u4f53u952e.空, 搜索, u6ce8u518c.流体.命名空间(), u6d41u4f53u952e.编码集.表编码工具);
		// 同步改变的流体记录修改时间
		NeoForge.EVENT_BUS.addListener(u952eu578bu8bbeu7f6e.u540e.class, 事件 -> {
			// Only events whose storage is this view's 界面() are handled. The key is then cast to a
			// fluid key.
			if (事件.存储 == 界面()) 更新((u6d41u4f53u952e) 事件.键);
		});
	}

	@Override
	protected Comparator<? super u6d41u4f53u952e> 比较器(int 方式) {
		// For example, 方式 3 sorts by 可搜索.比较器(1), then by modification time; 方式 0 and 1 sort by
		// time and by amount.
		return switch (方式) {
		case 0 -> Comparator.comparingLong(修改时间);
		// The amount is read from storage anew on every comparison.
		case 1 -> Comparator.comparingLong(键 -> 界面().精确总量(键));
		default -> u53efu641cu7d22.比较器(方式 - 2).thenComparingLong(修改时间);
		};
	}

	@Override
	protected void 点击(u6d41u4f53u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		// The click goes out as a packet carrying the fluid page, the key, the mouse button and
		// the click type.
		u6570u636eu5305u6ce8u518c.点击存储.创建并发送执行(u6ce8u518c.流体, 键, 鼠标按键, 点击方式);
	}

	@Override
	protected void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<u6d41u4f53u952e> 元素迭代器, u6d41u4f53u952e 键, boolean 置顶) {
		// The fluid is drawn at the slot's position, with text made from its exact stored amount.
		u6e32u67d3u5668.渲染(键, GUI, 格.x, 格.y, 获取文本(界面().精确总量(键)));
	}

	@Override
	protected Collection<u6d41u4f53u952e> 元素集() {
		return 界面().存储集();
	}

	/** 装有已存储流体的容器 */
	@Override
	public boolean 匹配(ItemStack 物品组) {
		// An item matches only if FluidUtil finds a fluid inside it and that fluid's key exists in
		// this storage. Items holding no fluid do not match.
		return FluidUtil.getFluidContained(物品组).filter(流体 -> 界面().存在(u6d41u4f53u952e.创建(流体))).isPresent();
	}

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
		final var 键 = 元素(索引);
		// Empty positions show no tooltip.
		if (键.空()) {
			return;
		}
		final var 提示框 = 获取提示框(键);
		// Tags are appended before the storage adds its own lines, and only then is the list
		// rendered.
		提示框标签(键.引用标签(), 提示框);
		界面().修改提示框(提示框, 键);
		GUI.renderComponentTooltip(字体, 提示框, 鼠标x, 鼠标y);
	}

	@Override
	public Object 组(int 索引) {
		return 元素(索引).组();
	}

	@Override
	public u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 页面() {
		return u6ce8u518c.流体;
	}
}
