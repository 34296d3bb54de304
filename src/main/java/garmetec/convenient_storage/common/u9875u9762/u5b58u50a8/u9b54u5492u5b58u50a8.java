/*
 * Keeps a per-enchantment store for a panel space: enchantments are stripped from items and books
 * into counters, and put back onto tools or onto plain books taken from the space's item store.
 * Each counter is a u53efu53d8u6574u6570 changed one bit step at a time, so a count N at level L
 * becomes one step per set bit of N, at L plus that bit's position. Every change is sent through
 * 空间.同步数据 as a 同步魔咒 packet, and 更新 is called when a change asks to be pinned. State is read from
 * and written to an NBT list or a registry-aware buffer, each with a matching reader and writer.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.lib.u51fdu6570.u6d88u8017;
import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/** 魔咒存储 */
public class u9b54u5492u5b58u50a8 implements u9762u677fu5b58u50a8 {
	/** 附魔等级上限 */
	private static final int 附魔等级 = Util.make(new ItemEnchantments.Mutable(ItemEnchantments.EMPTY), 附魔 -> 附魔.set(null, Integer.MAX_VALUE)).getLevel(null);
	/** 书 */
	private static final u7269u54c1u952e 书 = u7269u54c1u952e.创建(Items.BOOK);
	/** 存储表 */
	private final Reference2ReferenceMap<Holder<Enchantment>, u53efu53d8u6574u6570> 存储表 = u68c0u7d22u8868.RR();
	/** 无效数据 */
	private final ListTag 无效数据 = new ListTag();
	/** 空间 */
	private final u9762u677fu7a7au95f4 空间;
	/** 物品 */
	private final garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 物品;

	/** 存储更新回调 */
	public Consumer<? super Holder<Enchantment>> 更新 = u6d88u8017.空();

	/** 从数据读取器读取 */
	public u9b54u5492u5b58u50a8(final Tag 数据, final u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		物品 = 空间().物品();
		final var 附魔注册 = 附魔注册();
		for (final CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
			// Unknown ids are kept in 无效数据 so that 序列化 writes them back unchanged instead of
			// dropping them.
			final Holder<Enchantment> 附魔 = 附魔注册.getHolder(ResourceLocation.parse(标签.getString("id"))).orElse(null);
			if (附魔 == null) {
				无效数据.add(标签);
				continue;
			}
			// An entry whose Amount is not an int array is skipped.
			if (标签.get("Amount") instanceof IntArrayTag 数字) 存储表.put(附魔, new u53efu53d8u6574u6570(数字.getAsIntArray()));
		}
	}

	/** 从数据缓冲读取 */
	public u9b54u5492u5b58u50a8(final RegistryFriendlyByteBuf 数据, final u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		物品 = 空间().物品();
		final var 附魔注册 = 附魔注册();
		// Reads in the order written by 序列化(buffer): a count, then a registry id and a byte array
		// per entry; an unknown id makes get() throw.
		for (int 长度 = 数据.readVarInt(); --长度 >= 0;) {
			存储表.put(附魔注册.getHolder(数据.readVarInt()).get(), new u53efu53d8u6574u6570(数据.readByteArray()));
		}
	}

	/** 获取附魔注册 */
	private Registry<Enchantment> 附魔注册() {
		return 空间.注册().registryOrThrow(Registries.ENCHANTMENT);
	}

	/** 获取或创建魔咒总量 */
	public u53efu53d8u6574u6570 创建(final Holder<Enchantment> 附魔) {
		// A new counter is created only when the enchantment has no entry yet, through a function
		// built from 更新.
		return 存储表.computeIfAbsent(附魔, u6d88u8017.函数(更新, u53efu53d8u6574u6570::new).RR());
	}

	/** 获取存储内容集 */
	public Set<Holder<Enchantment>> 存储集() {
		return 存储表.keySet();
	}

	/** 存入魔咒 */
	public void 存入(final Holder<Enchantment> 附魔, final int 等级, final boolean 置顶) {
		// A level of 0 adds nothing and sends no sync.
		if (等级 == 0) return;
		final u53efu53d8u6574u6570 总量 = 创建(附魔);
		总量.加位(等级);
		if (置顶) 更新.accept(附魔);
		空间.同步数据(附魔, u6570u636eu5305u6ce8u518c.同步魔咒.创建(附魔, 总量.字节()));
	}

	/** 按数量的二进制位逐级加位，直到数量移位至边界 */
	private static void 加(final int 边界, int 等级, int 数量, final u53efu53d8u6574u6570 总量) {
		// Example: 等级 3, 数量 5 (binary 101) calls 加位(3) then 加位(5), then stops once 数量 shifts down
		// to 边界.
		for (; 数量 != 边界; 数量 >>>= 1) {
			if ((数量 & 1) == 1) 总量.加位(等级);
			等级++;
		}
	}

	/** 存入魔咒 */
	public void 存入(final Holder<Enchantment> 附魔, int 等级, final int 数量, final boolean 置顶) {
		final u53efu53d8u6574u6570 总量 = 创建(附魔);
		// A 数量 of 0 adds nothing but still creates the entry and sends a sync.
		加(0, 等级, 数量, 总量);
		if (置顶) 更新.accept(附魔);
		空间.同步数据(附魔, u6570u636eu5305u6ce8u518c.同步魔咒.创建(附魔, 总量.字节()));
	}

	/** 执行鼠标点击 */
	private ItemStack 点击(final Holder<Enchantment> 附魔, final int 等级, final int 鼠标按键, final ItemStack 物品组) {
		// Only a left click with a known enchantment and a positive level enchants, using one book
		// from the item store when nothing is carried; anything else strips one enchantment from
		// the stack.
		return 等级 > 0 && 鼠标按键 == 0 && 附魔 != null ?
			物品组.isEmpty() ? 附魔(附魔, 物品.取出组(书, 1), 等级) : 附魔(附魔, 物品组, 等级) : 祛魔(物品组, false, true);
	}

	/** 执行点击事件 */
	public void 点击(final int ID, final int 等级, final int 鼠标按键, final ClickType 点击方式, final u9762u677fu83dcu5355 菜单) {
		final Holder<Enchantment> 附魔 = 附魔注册().getHolder(ID).orElse(null);
		switch (点击方式) {
			case PICKUP:
			case PICKUP_ALL:
				菜单.setCarried(点击(附魔, 等级, 鼠标按键, 菜单.菜单().getCarried()));
				break;
			case QUICK_MOVE:
				// The single level is taken before the book, so a missing level leaves the book in
				// the item store.
				if (附魔 != null && 等级 > 0 && 物品.存在(书) && 取出(附魔, 等级)) {
					物品.取出(书, 1, 菜单.玩家());
					final ItemStack 物品组 = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(附魔, 等级));
					if (!物品组.isEmpty()) {
						菜单.移动物品(物品组);
						// Whatever the menu could not take goes back into the item store.
						if (!物品组.isEmpty()) 物品.存入(物品组);
					}
				}
				break;
			case SWAP:
				// For SWAP, 鼠标按键 is the inventory slot index, and the click is handled as a left
				// click.
				菜单.物品栏().setItem(鼠标按键, 点击(附魔, 等级, 0, 菜单.物品栏().getItem(鼠标按键)));
				break;
			case THROW:
				菜单.玩家().drop(点击(附魔, 等级, 鼠标按键, ItemStack.EMPTY), true);
				break;
			default:
				break;
		}
	}

	/** 附魔物品组 */
	public ItemStack 附魔(final Holder<Enchantment> 附魔, final ItemStack 物品组, final int 等级) {
		// With the limit setting on, a level above the enchantment's maximum returns the stack
		// unchanged.
		if (!(u6ce8u518c.限制附魔.逻辑值() && 等级 > 附魔.value().getMaxLevel())) if (物品组.is(Items.BOOK)) {
			// The whole stack is enchanted at once, so 物品组.getCount() copies of 等级 must be taken.
			if (取出(附魔, 等级, 物品组.getCount())) {
				final var 附魔书 = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(附魔, 等级));
				附魔书.setCount(物品组.getCount());
				return 附魔书;
			}
		} else if (物品组.supportsEnchantment(附魔)) {
			final var 物品附魔 = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(物品组));
			final int 原等级 = 物品附魔.getLevel(附魔);
			// Equal levels merge into 等级 + 1, so a level already at the cap is refused; with the
			// limit on, 原等级 below the maximum keeps 等级 + 1 within it.
			if (原等级 <= 等级 && 原等级 != (u6ce8u518c.限制附魔.逻辑值() ? 附魔.value().getMaxLevel() : 附魔等级)) {
				// Example: Sharpness 1 on one item, clicking level 3 stores one level 1 and then
				// takes one level 3, leaving the item at 3.
				if (原等级 > 0 && 原等级 != 等级) 存入(附魔, 原等级, 物品组.getCount(), false);
				if (取出(附魔, 等级, 物品组.getCount())) 物品附魔.set(附魔, 原等级 == 等级 ? 等级 + 1 : 等级);
				else if (原等级 > 0 && 原等级 != 等级) 取出(附魔, 原等级, 物品组.getCount());
				EnchantmentHelper.setEnchantments(物品组, 物品附魔.toImmutable());
			}
		}
		return 物品组;
	}

	/** 祛魔物品组 */
	public ItemStack 祛魔(final ItemStack 物品组, final boolean 全部, final boolean 置顶) {
		final var 物品附魔 = EnchantmentHelper.getEnchantmentsForCrafting(物品组);
		if (!物品附魔.isEmpty()) {
			final var 临时附魔 = new ItemEnchantments.Mutable(物品附魔);
			final Iterator<Holder<Enchantment>> 迭代器 = 临时附魔.keySet().iterator();
			// A do-while runs at least once because the list is not empty; without 全部, only the
			// first enchantment in iteration order is removed.
			do {
				final Holder<Enchantment> 附魔 = 迭代器.next();
				存入(附魔, 临时附魔.getLevel(附魔), 物品组.getCount(), 置顶);
				迭代器.remove();
			} while (全部 && 迭代器.hasNext());
			EnchantmentHelper.setEnchantments(物品组, 临时附魔.toImmutable());
			// An enchanted book stripped of everything becomes plain books with the same count.
			if (临时附魔.keySet().isEmpty() && 物品组.is(Items.ENCHANTED_BOOK)) return new ItemStack(Items.BOOK, 物品组.getCount());
		}
		return 物品组;
	}

	/** 取出单个附魔 */
	public boolean 取出(final Holder<Enchantment> 附魔, final int 等级) {
		final u53efu53d8u6574u6570 总量 = 存储表.get(附魔);
		// The entry is dropped once its counter reports zero, so 存储集 lists only non-empty
		// enchantments.
		if (总量 != null && 总量.减位(等级)) {
			空间.同步数据(附魔, u6570u636eu5305u6ce8u518c.同步魔咒.创建(附魔, 总量.字节()));
			if (总量.零()) 移除(附魔);
			return true;
		}
		return false;
	}

	/** 取出多个附魔 */
	public boolean 取出(final Holder<Enchantment> 附魔, int 等级, int 数量) {
		final u53efu53d8u6574u6570 总量 = 存储表.get(附魔);
		if (总量 != null) {
			final int 原数量 = 数量;
			final int 原等级 = 等级;
			// Levels are taken bit by bit from 数量; example: 数量 6 (110) at 等级 2 takes at levels 3
			// and 4.
			for (; 数量 != 0; 数量 >>>= 1) {
				if ((数量 & 1) == 1) if (!总量.减位(等级)) {
					// On a failed step, 加 uses the current shifted 数量 as its bound, re-adding only
					// the bits already taken.
					加(数量, 原等级, 原数量, 总量);
					return false;
				}
				等级++;
			}
			空间.同步数据(附魔, u6570u636eu5305u6ce8u518c.同步魔咒.创建(附魔, 总量.字节()));
			if (总量.零()) 移除(附魔);
			return true;
		}
		return false;
	}

	/** 移除附魔存储 */
	public void 移除(final Holder<Enchantment> 附魔) {
		存储表.remove(附魔);
	}

	/** 获取魔咒总量 */
	public u53efu53d8u6574u6570 总量(final Holder<Enchantment> 附魔) {
		return 存储表.get(附魔);
	}

	@Override
	public u9762u677fu9875u9762<u9b54u5492u5b58u50a8> 页面() {
		return u6ce8u518c.魔咒;
	}

	@Override
	public u9762u677fu7a7au95f4 空间() {
		return 空间;
	}

	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		// Starts from a copy of the unreadable entries, so they are written back in front of the
		// live ones.
		final ListTag 数据 = 无效数据.copy();
		for (final var 附魔对 : 存储表.reference2ReferenceEntrySet()) {
			数据.add(new CompoundTag(Map.of("id", StringTag.valueOf(附魔对.getKey().getKey().location().toString()), "Amount", new IntArrayTag(附魔对.getValue().值()))));
		}
		return u6570u636eu5b58u50a8u5668.列表(数据);
	}

	@Override
	public void 序列化(final RegistryFriendlyByteBuf 数据) {
		数据.writeVarInt(存储表.size());
		final var 附魔注册 = 附魔注册();
		for (final var 附魔对 : 存储表.reference2ReferenceEntrySet()) {
			// Registry ids are written in place of names, matching the buffer constructor's read
			// order.
			数据.writeVarInt(附魔注册.getId(附魔对.getKey().value())).writeByteArray(附魔对.getValue().字节());
		}
	}

	@Override
	public ItemStack 移动物品(final int 鼠标按键, final ItemStack 物品组, final Player 玩家) {
		// An item moved into the panel has its first enchantment stripped and pinned.
		return 祛魔(物品组, false, true);
	}
}
