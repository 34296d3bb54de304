/*
 * Client-only screen for the enchantment storage page. It lists an u9644u9b54u952e for each
 * enchantment the storage holds, filters them by search terms, sorts them by the chosen mode and
 * draws each one as an enchanted book. A click sends a packet with the enchantment's registry ID
 * and a level. The first search term, if it is a decimal or roman-numeral number, becomes the
 * static 等级. That value is shared by the filter, the click level and the tooltip. The nested key
 * class caches one key per ResourceLocation. It re-resolves every cached key against the client
 * registry on login and blanks them on logout.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u754cu9762.u987au5e8fu754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u5e38u91cf;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;
import garmetec.convenient_storage.lib.u5de5u5177.u7f13u5b58u8868;

import com.electronwill.nightconfig.core.utils.TransformingCollection;
import com.google.common.base.Functions;

import it.unimi.dsi.fastutil.HashCommon;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

@OnlyIn(Dist.CLIENT)
public final class u9b54u5492u754cu9762 extends u987au5e8fu754cu9762<u9b54u5492u5b58u50a8, u9b54u5492u754cu9762.u9644u9b54u952e> {
	/**
	 * Single shared instance; the constructor is private.
	 */
	public static final u9b54u5492u754cu9762 界面 = new u9b54u5492u754cu9762();
	
	/**
	 * Index 0 holds 0 for characters outside "ivxlcdm", since indexOf returns -1 and the code adds
	 * 1.
	 */
	private static final int[] 罗马数字值 = { 0, 1, 5, 10, 50, 100, 500, 1000 };
	
	/**
	 * Minimum level parsed from the first search term; 0 means no level filter.
	 */
	private static int 等级;
	
	private u9b54u5492u754cu9762() {
		super(null, u9b54u5492u754cu9762::搜索, u6ce8u518c.魔咒.命名空间(), ResourceLocation.CODEC.xmap(u9644u9b54u952e.缓存::获取, u9644u9b54u952e::命名空间).fieldOf("id"));
	}
	
	/**
	 * With no level, a key passes if any term matches it. With a level, the key's own level must
	 * be at least 等级, and then any later term must match. A null key never passes.
	 */
	private static boolean 搜索(u9644u9b54u952e 附魔) {
		if (附魔 != null) {
			if (等级 == 0) {
				for (u641cu7d22u5b9eu4f8b u641cu7d22 : 搜索表) {
					if (u641cu7d22.搜索(附魔)) {
						return true;
					}
				}
			} else if (等级(附魔) >= 等级) {
				// The only term is the level itself, so the level check alone decides.
				if (搜索表.size() == 1) {
					return true;
				}
				
				// Starts at index 1 because term 0 was used as the level.
				for (ListIterator<u641cu7d22u5b9eu4f8b> iterator = 搜索表.listIterator(1); iterator.hasNext(); ) {
					if (iterator.next().搜索(附魔)) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Resets 等级 to 0 first, so an empty or non-numeric first term clears the filter.
	 */
	private void 设置等级() {
		等级 = 0;
		
		if (!搜索表.isEmpty()) {
			final String 字符串 = 搜索表.get(0).内容;
			
			if (!字符串.isEmpty()) {
				try {
					等级 = Integer.parseInt(字符串);
				} catch (NumberFormatException ignored) {
					// 非数字时按罗马数字解析
					for (int 索引 = 字符串.length() - 1, 旧值 = 0; 索引 >= 0; 索引--) {
						// Reads right to left, subtracting a value smaller than the one after it:
						// "xiv" gives 5, then 5-1=4, then 4+10=14.
						final int 数值 = 罗马数字值["ivxlcdm".indexOf(字符串.charAt(索引)) + 1];
						等级 += 数值 < 旧值 ? -数值 : 数值;
						旧值 = 数值;
					}
					// 含非罗马数字的字母时是名称, 不是等级
					if (!字符串.matches("[ivxlcdm]+")) 等级 = 0;
				}
			}
		}
	}
	
	@Override
	protected Comparator<? super u9644u9b54u952e> 比较器(int 方式) {
		final Comparator<? super u9644u9b54u952e> comparator;
		
		switch (方式) {
		case 0:
			comparator = Comparator.comparingLong(修改时间);
			break;
		case 1:
			comparator = Comparator.comparing(附魔 -> 界面().总量(附魔.附魔));
			break;
		default:
			comparator = u53efu641cu7d22.比较器(方式 - 2).thenComparingLong(修改时间);
		}
		
		return comparator;
	}
	
	/**
	 * A null key gives 0. When 限制附魔 is off, the cap is lifted to Integer.MAX_VALUE, except for
	 * enchantments whose max level is 1.
	 */
	private static int 等级上限(u9644u9b54u952e 附魔) {
		return 附魔 != null ? !u6ce8u518c.限制附魔.逻辑值() && 附魔.最高等级() != 1 ? Integer.MAX_VALUE : 附魔.最高等级() : 0;
	}
	
	/**
	 * One less than the total's 位数(), or 0 when nothing is stored.
	 */
	private static int 存储等级(u9644u9b54u952e 附魔) {
		final u53efu53d8u6574u6570 总量 = u6ce8u518c.魔咒.get().总量(附魔.附魔);
		return 总量 == null ? 0 : 总量.位数() - 1;
	}
	
	@Override
	public void 点击(u9644u9b54u952e 附魔, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
		// With no search level, this is the stored level minus log2 of the carried count rounded
		// up to a power of two. Stored 5 while carrying 3: nextPowerOfTwo gives 4, leading zeros
		// 29, so 5+29-31=3, then capped.
		final int 附魔等级 = 等级 == 0 && 附魔 != null ? Math.min(存储等级(附魔) + Integer.numberOfLeadingZeros(HashCommon.nextPowerOfTwo(屏幕.菜单().菜单().getCarried().getCount())) - 31, 等级上限(附魔)) : 等级;
		// A null key sends the registry size, one past the last valid ID, in place of an ID.
		u6570u636eu5305u6ce8u518c.点击魔咒.创建并发送执行(附魔 == null ? u9644u9b54u952e.附魔注册.size() : 附魔.ID(), 附魔等级, 鼠标按键, 点击方式);
	}
	
	@Override
	protected void 渲染(GuiGraphics GUI, Slot 格, ListIterator<Slot> 栏位迭代器, ListIterator<u9644u9b54u952e> 元素迭代器, u9644u9b54u952e 附魔, boolean 置顶) {
		final u53efu53d8u6574u6570 总量 = 界面().总量(附魔.附魔);
		
		if (置顶 || 总量 != null) {
			u5ba2u6237u7aef.渲染物品(格.x, 格.y, GUI, 附魔.物品组, null);
			
			if (Screen.hasShiftDown()) {
				final String 名称 = 附魔.名称();
				String 文本 = 名称.substring(0, Math.min(名称.length(), 3));
				
				// Falls back to two characters when three are wider than a 16-pixel slot.
				if (字体.width(文本) > 16) {
					文本 = 名称.substring(0, Math.min(名称.length(), 2));
				}
				
				final TextColor 颜色 = 附魔.描述().getStyle().getColor();
				u5ba2u6237u7aef.渲染栏位文本(GUI, 格.x, 格.y, 文本, 颜色 == null ? -1 : 颜色.getValue());
			} else {
				u5ba2u6237u7aef.渲染栏位文本(GUI, 格.x, 格.y, u5e38u91cf.罗马数字(Integer.toString(等级(附魔))), -1);
			}
		} else {
			// Steps the slot iterator back so the next element fills this slot, and removes this
			// element from the list.
			栏位迭代器.previous();
			元素迭代器.remove();
		}
	}
	
	/**
	 * Maps an enchantment holder to its cached key through the holder's registry location.
	 */
	private static final u51fdu6570<Holder<Enchantment>, u9644u9b54u952e> 获取键 = 附魔 -> u9644u9b54u952e.缓存.获取(附魔.getKey().location());
	
	@Override
	protected Collection<u9644u9b54u952e> 元素集() {
		// A hash set, so holders that map to the same key appear only once.
		return new ObjectOpenHashSet<>(new TransformingCollection<>(界面().存储集(), 获取键, null, null), 0.62506914F);
	}
	
	@Override
	public void 初始化() {
		// Installs the 更新 callback, built from 获取键 and this screen's 更新, before the base
		// initialisation runs.
		界面().更新 = 获取键.消耗(this::更新);
		super.初始化();
	}
	
	@Override
	public void 搜索() {
		final int 原等级 = 等级;
		设置等级();
		// 等级变了, 原有结果不再包含新结果
		if (等级 == 原等级) super.搜索();
		else super.搜索重置();
	}
	
	@Override
	public void 搜索重置() {
		// Recomputes 等级 before the reset so the refilter uses the current level.
		设置等级();
		super.搜索重置();
	}
	
	/**
	 * Stored level clamped to the enchantment's cap.
	 */
	private static int 等级(u9644u9b54u952e 附魔) {
		return Math.min(存储等级(附魔), 等级上限(附魔));
	}
	
	/**
	 * Shows its argument via toString and then as a roman numeral.
	 */
	private static final u6587u672cu7f13u5b58u5668 等级提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.enchantment.search", ChatFormatting.GRAY).映射(Functions.<Object, String, String>compose(u5e38u91cf::罗马数字, Object::toString));
	/**
	 * Lists the indices of set bits, e.g. bits 1 and 3 give "[1, 3]"; none gives "[]".
	 */
	private static final u6587u672cu7f13u5b58u5668 总量提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.enchantment.level", ChatFormatting.GRAY).映射(整数 -> {
		final StringBuilder 构建器 = new StringBuilder("[");
		
		for (int 位数 = 整数.位数(), 位 = 0; 位 < 位数; 位++) {
			if (整数.位(位)) {
				if (构建器.length() == 1) {
					构建器.append(位);
				} else {
					构建器.append(", ").append(位);
				}
			}
		}
		
		return 构建器.append(']').toString();
	});
	
	@Override
	public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
		final u9644u9b54u952e 附魔 = 元素(索引);
		
		if (附魔 == null) {
			return;
		}
		
		final List<Component> 提示框 = 获取提示框(附魔);
		// Inserted right after the first line, showing the search level if one is set, else the
		// key's own level.
		提示框.add(1, 等级提示框.获取(等级 == 0 ? 等级(附魔) : 等级));
		
		final u53efu53d8u6574u6570 总量 = 界面().总量(附魔.附魔);
		
		if (总量 != null) {
			提示框.add(空);
			// Adds a blank line, then the stored levels from a copy of the total.
			提示框.add(总量提示框.获取(总量.复制()));
		}
		
		GUI.renderTooltip(字体, 提示框, 附魔.提示框(), 附魔.物品组, 鼠标x, 鼠标y);
	}
	
	@Override
	public Object 组(int 索引) {
		final u9644u9b54u952e 附魔 = 元素(索引);
		return 附魔 == null ? null : 附魔.物品组;
	}
	
	@Override
	public u9762u677fu9875u9762<u9b54u5492u5b58u50a8> 页面() {
		return u6ce8u518c.魔咒;
	}
	
	@EventBusSubscriber
	@OnlyIn(Dist.CLIENT)
	public static class u9644u9b54u952e implements u53efu641cu7d22 {
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public static void 加入世界(ClientPlayerNetworkEvent.LoggingIn 事件) {
			// Runs at highest priority so keys are resolved before other login handlers.
			附魔注册 = 事件.getPlayer().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
			
			for (u9644u9b54u952e 键 : 缓存.值()) {
				键.初始化();
			}
		}
		
		@SubscribeEvent(priority = EventPriority.LOWEST)
		public static void 退出世界(ClientPlayerNetworkEvent.LoggingOut 事件) {
			// Runs at lowest priority, after other logout handlers, then clears every cached key.
			附魔注册 = null;
			
			for (u9644u9b54u952e 键 : 缓存.值()) {
				键.描述 = u5ba2u6237u7aef.空;
				键.附魔 = null;
				键.物品组 = ItemStack.EMPTY;
			}
		}
		
		private static final Style 普通 = Rarity.COMMON.getStyleModifier().apply(Style.EMPTY);
		private static final Style 寻常 = Rarity.UNCOMMON.getStyleModifier().apply(Style.EMPTY);
		private static final Style 稀有 = Rarity.RARE.getStyleModifier().apply(Style.EMPTY);
		private static final Style 史诗 = Rarity.EPIC.getStyleModifier().apply(Style.EMPTY);
		
		/**
		 * Creates keys on demand from their ResourceLocation via the constructor.
		 */
		private static final u7f13u5b58u8868<ResourceLocation, u9644u9b54u952e> 缓存 = new u7f13u5b58u8868<>(1 << 4, u9644u9b54u952e::new);
		private static Registry<Enchantment> 附魔注册;
		
		private final ResourceLocation 命名空间;
		private int ID;
		private Component 描述 = u5ba2u6237u7aef.空;
		private Holder<Enchantment> 附魔;
		private ItemStack 物品组 = ItemStack.EMPTY;
		
		/**
		 * Resolves immediately, so 附魔注册 must be set when a key is first created.
		 */
		private u9644u9b54u952e(ResourceLocation 命名空间) {
			this.命名空间 = 命名空间;
			初始化();
		}
		
		private void 初始化() {
			// An unregistered location yields ID -1, no holder, and the empty defaults.
			附魔 = 附魔注册.getHolder(ID = 附魔注册.getId(命名空间)).orElse(null);
			
			if (附魔 != null) {
				物品组 = new ItemStack(Items.ENCHANTED_BOOK);
				物品组.enchant(附魔, 1);
				
				// 按附魔权重决定名称的稀有度样式
				描述 = 附魔.value().description().copy().setStyle(switch (附魔.value().definition().weight()) {
					case 1 -> 史诗;
					case 9, 8, 7, 6, 5 -> 寻常;
					case 4, 3, 2 -> 稀有;
					default -> 普通;
				});
			}
		}
		
		/**
		 * Only valid while 附魔 is resolved.
		 */
		private int 最高等级() {
			return 附魔.value().getMaxLevel();
		}
		
		@Override
		public int ID() {
			return ID;
		}
		
		@Override
		public Component 描述() {
			return 描述;
		}
		
		@Override
		public ResourceLocation 命名空间() {
			return 命名空间;
		}
	}
}
