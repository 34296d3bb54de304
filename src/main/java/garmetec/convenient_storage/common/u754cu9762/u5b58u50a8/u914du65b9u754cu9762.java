/*
 * Shows the client's recipe list as pages of nine slots and lets the player open, edit and click
 * recipes. 搜索结果 holds the records that pass the current search; every slot index goes through 迭代器
 * and 记录, which count only those records, in the 存储表 map's linked order. 搜索重置 rebuilds 搜索结果 from
 * the whole table, while 搜索 only removes records from it. A left pickup click opens a floating
 * window whose two integer boxes send 设置配方 packets; any other click on a record sends a 点击配方
 * packet.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u6e32u67d3.u63cfu8ff0u6587u672c;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u63d0u793au6846;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.mojang.blaze3d.systems.RenderSystem;

import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 配方用户界面。
 * <h2>搜索结果</h2>
 * 搜索表过滤后的配方记录哈希集。
 */
@OnlyIn(Dist.CLIENT)
public final class u914du65b9u754cu9762 implements u5b58u50a8u754cu9762<u914du65b9u5b58u50a8>, u680fu4f4du754cu9762 {
	public static final u914du65b9u754cu9762 界面 = new u914du65b9u754cu9762();
	/**
	 * Static and shared by 渲染, 记录 and 存数数-style counting; every lookup silently skips records
	 * missing from it.
	 */
	public static final ObjectOpenHashSet<u914du65b9u8bb0u5f55> 搜索结果 = u68c0u7d22u8868.O();

	private static final Component 自动启用 = Component.translatable("tooltip.convenient_storage.recipe.auto.enabled").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD);
	private static final Component 自动禁用 = Component.translatable("tooltip.convenient_storage.recipe.auto.disabled").withStyle(ChatFormatting.RED, ChatFormatting.BOLD);

	/**
	 * Read from the registry on each call, so the map is never cached here.
	 */
	private static Object2ReferenceLinkedOpenHashMap<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 存储表() {
		return u6ce8u518c.配方.get().存储表;
	}

	/**
	 * Skips 索引 matching keys; a non-matching key puts the count back. Keys A (match), B (no), C
	 * (match), D with 索引 2 consume A, B and C, leaving D next. With 索引 0 nothing is consumed.
	 */
	private ObjectIterator<u914du65b9u8bb0u5f55> 迭代器(int 索引) {
		final var iterator = 存储表().keySet().iterator();
		while (--索引 >= 0 && iterator.hasNext()) {
			if (!搜索结果.contains(iterator.next())) {
				++索引;
			}
		}
		return iterator;
	}

	private u914du65b9u8bb0u5f55 记录(int 索引) {
		// Skips the matches on earlier pages: page 1, slot 3 skips 12 matches and returns the
		// 13th, or null when fewer remain.
		final var 迭代器 = 迭代器(索引 + 页码() * 9);
		while (迭代器.hasNext()) {
			final var 键 = 迭代器.next();
			if (搜索结果.contains(键)) {
				return 键;
			}
		}
		return null;
	}

	@Override
	public int 存储数() {
		return 搜索结果.size();
	}

	private static final u63cfu8ff0u6587u672c 上限文本 = new u63cfu8ff0u6587u672c(8, 20, 52, null, Component.translatable("tooltip.convenient_storage.recipe.auto_craft.product"));
	private static final u63cfu8ff0u6587u672c 下限文本 = new u63cfu8ff0u6587u672c(8, 33, 52, null, Component.translatable("tooltip.convenient_storage.recipe.auto_craft.ingredient"));

	@Override
	public void 点击(Slot 格, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		final var 记录 = 记录(格.getSlotIndex());
		if (记录 != null) {
			if (点击方式 == ClickType.PICKUP && 鼠标按键 == 0) {
				final var 信息 = 存储表().get(记录);
				// Responders are cleared before setValue so that filling in the current values
				// does not send a packet.
				上限文本.文本框().setResponder(null);
				下限文本.文本框().setResponder(null);
				上限文本.文本框().setValue(Integer.toString(信息.合成上限));
				下限文本.文本框().setValue(Integer.toString(信息.保留下限));
				// Each handler writes the new number into the shared 信息 and sends it together with
				// the other, unchanged field.
				u6587u672cu6309u94ae.整数变化(上限文本.文本框(), 整数 -> u6570u636eu5305u6ce8u518c.设置配方.创建并发送(记录, 信息.合成上限 = 整数, 信息.保留下限));
				u6587u672cu6309u94ae.整数变化(下限文本.文本框(), 整数 -> u6570u636eu5305u6ce8u518c.设置配方.创建并发送(记录, 信息.合成上限, 信息.保留下限 = 整数));
				// The window is 16 wider than the widest of the two texts and the record
				// description.
				final var 宽度 = Math.max(Math.max(上限文本.宽度(), 下限文本.宽度()), 字体.width(记录.描述())) + 16;
				屏幕.添加窗口(new u60acu6d6eu7a97u53e3(格.x + 17, 格.y - 1, 宽度, 50, true, 记录.描述(), null, 上限文本, 下限文本));
			} else {
				u6570u636eu5305u6ce8u518c.点击配方.创建并发送执行(记录, 鼠标按键, 点击方式);
			}
		}
	}

	@Override
	public void 搜索() {
		// Only shrinks the set; records removed earlier come back only through 搜索重置.
		搜索结果.removeIf(Predicate.not(u5ba2u6237u7aef::搜索));
	}

	@Override
	public void 搜索重置() {
		搜索结果.clear();
		final var iterator = 存储表().keySet().iterator();
		while (iterator.hasNext()) {
			final var 键 = iterator.next();
			if (u5ba2u6237u7aef.搜索(键)) {
				搜索结果.add(键);
			}
		}
	}

	@Override
	public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
		RenderSystem.disableBlend();
		final var 栏位迭代器 = 菜单.存储栏位();
		final var 记录迭代器 = 迭代器(页码() * 9);
		final var 空间 = 面板空间();
		while (栏位迭代器.hasNext() && 记录迭代器.hasNext()) {
			final var 记录 = 记录迭代器.next();
			// The slot iterator advances only on matching records, so slots stay in step with the
			// filtered order used by 记录.
			if (搜索结果.contains(记录)) {
				final var 格 = 栏位迭代器.next();
				GUI.pose().pushPose();
				// At half scale, slot coordinates are doubled and the 16 translation becomes an 8
				// pixel offset; the z of 200 keeps the icon above the slot.
				GUI.pose().scale(0.5F, 0.5F, 0.5F);
				GUI.pose().translate(16.0F, 16.0F, 200.0F);
				GUI.renderItem(记录.记录器().图标.get(), 格.x << 1, 格.y << 1);
				GUI.pose().popPose();
				if (记录.有效()) {
					u6e32u67d3u5668.渲染(记录.输出(), GUI, 格.x, 格.y);
					final var 信息 = 界面().存储表.get(记录);
					final var 耗时 = 记录.耗时(空间);
					// A progress bar is drawn only for a positive duration on a record with auto
					// turned on that 启用 accepts.
					if (耗时 > 0 && 信息.自动 && 记录.启用(空间, 信息)) {
						u5ba2u6237u7aef.渲染耐久条(GUI, 格, 信息.进度, 耗时);
					}
				}
			}
		}
	}
	
	private static final Component 耗时无限 = Component.translatable("tooltip.convenient_storage.recipe.time", "∞").withStyle(ChatFormatting.GRAY);
	private static final u6587u672cu7f13u5b58u5668 耗时提示 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.recipe.time", ChatFormatting.GRAY);

	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
		final var 记录 = 记录(索引);
		if (记录 == null) {
			return;
		}
		final var 提示框 = 获取提示框(记录);
		final var 耗时 = 记录.耗时(面板空间());
		final var 信息 = 界面().存储表.get(记录);
		// A duration of -1 is shown with the infinity text instead of a number.
		提示框.add(耗时 == -1 ? 耗时无限 : 耗时提示.获取(耗时));
		提示框.add(空);
		提示框.add(信息.自动 ? 自动启用 : 自动禁用);
		// An invalid record passes an empty stack in place of its output.
		GUI.renderTooltip(字体, 提示框, Optional.of(new u914du65b9u63d0u793au6846(记录)), 记录.有效() ? 记录.输出().物品组() : ItemStack.EMPTY, 鼠标x, 鼠标y);
	}

	@Override
	public Object 组(int 索引) {
		final var 记录 = 记录(索引);
		// Null when the slot has no record or the record has no output.
		return 记录 == null || 记录.输出() == null ? null : 记录.输出().组();
	}

	@Override
	public u9762u677fu9875u9762<u914du65b9u5b58u50a8> 页面() {
		return u6ce8u518c.配方;
	}
}
