/*
 * Builds the container menu for a storage panel and handles its quick-move clicks. Slots are added
 * in a fixed order: the 36 player inventory slots, then each function page's slots in mapped
 * order, then, on the client only, the storage grid. Offsets of Inventory.INVENTORY_SIZE plus a
 * 功能区间 entry therefore address any function page. 存储映射 and 功能映射 turn a page index, reduced by
 * 循环余数, into a page ID of 空间, and clicked routes shift-clicks between inventory, the current
 * function page and storage.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u8f93u51fau680fu4f4d;
import garmetec.convenient_storage.common.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u5b58u50a8u680fu4f4d;

import java.util.List;
import java.util.ListIterator;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

import org.apache.commons.lang3.ArrayUtils;

@SuppressWarnings("null")
public class u9762u677fu83dcu5355 extends AbstractContainerMenu implements u6ce8u518c, garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355 {
	/**
	 * With no buffer both mappings are passed as null.
	 */
	public static final MenuType<u9762u677fu83dcu5355> 存储菜单 = IMenuTypeExtension.create((ID,物品栏,数据包)->new u9762u677fu83dcu5355(数据包 == null ? null : 数据包.readVarIntArray(), 数据包 == null ? null : 数据包.readVarIntArray(), ID, u9762u677fu5c4fu5e55.面板行数(), 物品栏, (u9762u677fu914du7f6e)u5ba2u6237u7aef.配置.get()));
	private static final int 格边长 = 18;
	public final int 存储页数, 功能页数;
	private final int[] 存储映射, 功能映射, 功能区间;
	private final Player 玩家;
	private final u9762u677fu7a7au95f4 空间;
	private final u9762u677fu914du7f6e 配置;
	private final u7269u54c1u5b58u50a8 物品;
	
	public u9762u677fu83dcu5355(int[] 存储映射, int[] 功能映射, int ID, int 行数, Inventory 物品栏, u9762u677fu914du7f6e 配置) {
		super(存储菜单, ID);
		this.配置 = 配置;
		this.存储映射 = 存储顺序.获取(配置).获取映射(存储映射);
		this.功能映射 = 功能顺序.获取(配置).获取映射(功能映射);
		if(存储映射 != null)
			存储页面.获取(配置).添加映射(存储映射);
		if(功能映射 != null)
			功能页面.获取(配置).添加映射(功能映射);
		玩家 = 物品栏.player;
		空间 = 配置.空间;
		存储页数 = this.存储映射.length;
		功能页数 = this.功能映射.length;
		物品 = 空间.物品();
		// Entry k counts function slots added by pages before k, e.g. pages adding 4 and 9 slots
		// give [0, 4, 13], so page 1 occupies menu slots 40 to 48.
		功能区间 = new int[功能页数 + 1];
		final int 存储坐标;
		int x = 34, y, 编号;
		// Storage grid height plus one row, e.g. 5 rows give 108; the player inventory sits below
		// it.
		存储坐标 = (行数 + 1) * 格边长;
		// 物品栏
		y = 存储坐标 + 101 + 28;
		// Hotbar slots go first, so menu indices 0 to 35 equal inventory indices.
		for(编号 = 0; 编号 < 9; ++编号) {
			addSlot(new Slot(物品栏, 编号, x, y));
			x += 格边长;
		}
		// 物品栏
		y = 存储坐标 + 71;
		// y advances per row and 编号 per column; 编号 reaching 36 after three rows ends the loop.
		for(编号 = 9; 编号 < 9 * 4; y += 格边长) {
			x = 34;
			for(int 列 = 0; 列 < 9; ++列, ++编号, x += 格边长)
				addSlot(new Slot(物品栏, 编号, x, y));
		}
		// 功能栏
		for(int 索引 = 1; 索引 < 功能区间.length; ++索引)
			功能区间[索引] = 功能区间[索引 - 1] + 空间.功能(功能映射(索引 - 1)).添加栏位(栏位->addSlot(栏位), 数据栏位->addDataSlot(数据栏位), 存储坐标);
		// Only the client gets storage grid slots; the server instead sends each 数据功能's packet to
		// this player.
		if(空间.客户端())
			添加栏位(存储坐标);
		else for(int i = 0; i < u9762u677fu9875u9762.功能数(); ++i) {
			if(空间.功能(i) instanceof u6570u636eu529fu80fd 功能)
				功能.获取数据包().发送至客户端((ServerPlayer)玩家);
		}
	}
	@OnlyIn(Dist.CLIENT)
	private void 添加栏位(int 存储坐标) {
		// Rows start one slot down and stop before 存储坐标, giving 行数 rows of 9.
		int y = 格边长, x, 编号 = 0;
		while(y < 存储坐标) {
			x = 34;
			for(int 列 = 0; 列 < 9; ++列, ++编号, x += 格边长)
				addSlot(new u5b58u50a8u680fu4f4d(编号, x, y));
			y += 格边长;
		}
	}
	public int 功能栏位索引() {
		return 功能区间[u5e38u91cf.循环余数(功能页.获取(配置), 功能页数)];
	}
	public boolean 存在存储(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {
		// A mapping as long as the storage count is taken to cover every page without searching.
		return 存储映射.length == u9762u677fu9875u9762.存储数() || ArrayUtils.contains(存储映射, 页面.ID());
	}
	public int 存储映射(int 索引) {
		return 存储映射[u5e38u91cf.循环余数(索引, 存储页数)];
	}
	public int 功能映射(int 索引) {
		return 功能映射[u5e38u91cf.循环余数(索引, 功能页数)];
	}
	public void 清空栏位(boolean 方向) {
		var 功能 = 功能();
		int 索引 = Inventory.INVENTORY_SIZE + 功能栏位索引(), 上限 = 索引 + 功能.getContainerSize();
		ItemStack 物品组;
		for(; 索引 < 上限; ++索引)
			if(!(物品组 = slots.get(索引).safeTake(Integer.MAX_VALUE, Integer.MAX_VALUE, 玩家)).isEmpty()) {
				if(方向)
					移动物品(物品组);
				物品.存入(物品组, 玩家);
			}
	}
	public u9762u677fu5b58u50a8 存储() {
		return 空间.存储(存储映射(存储页.获取(配置)));
	}
	public u9762u677fu529fu80fd 功能() {
		return 空间.功能(功能映射(功能页.获取(配置)));
	}
	public Player 玩家() {
		return 玩家;
	}
	public u9762u677fu7a7au95f4 空间() {
		return 空间;
	}
	public u9762u677fu914du7f6e 配置() {
		return 配置;
	}
	public int 移动物品(ItemStack 物品组) {
		// Example: 10 items, max 64, a matching stack of 60: 4 merge, 6 fill the first empty slot,
		// and 10 is returned.
		int 初始数量 = 物品组.getCount(), 堆叠数量 = 物品组.getMaxStackSize();
		List<ItemStack> 物品表 = 物品栏().items;
		int 需求;
		for(var 栏位物品组 : 物品表)
			if(ItemStack.isSameItemSameComponents(物品组, 栏位物品组)) {
				栏位物品组.grow(Math.min(物品组.getCount(), 需求 = 堆叠数量 - 栏位物品组.getCount()));
				物品组.shrink(需求);
				if(物品组.isEmpty())
					return 初始数量;
			}
		for(int i = 0; i < Inventory.INVENTORY_SIZE; ++i)
			if(物品表.get(i).isEmpty()) {
				物品表.set(i, 物品组.split(堆叠数量));
				if(物品组.isEmpty())
					return 初始数量;
			}
		// Returns how many were moved, 0 when nothing fit.
		return 初始数量 - 物品组.getCount();
	}
	public ListIterator<Slot> 存储栏位() {
		// Storage slots follow all function slots, so iteration starts after the last 功能区间 total.
		return slots.listIterator(Inventory.INVENTORY_SIZE + 功能区间[功能区间.length - 1]);
	}
	public boolean stillValid(Player 玩家) {
		return true;
	}
	@SuppressWarnings("unused")
	public ItemStack quickMoveStack(Player 玩家, int 编号) {
		// Shift-clicks on real slots are handled in clicked and never reach here.
		return ItemStack.EMPTY;
	}
	public boolean canTakeItemForPickAll(ItemStack 物品组, Slot 格) {
		// Keeps double-click gathering off inactive and output slots.
		return 格.isActive() && !(格 instanceof u8f93u51fau680fu4f4d);
	}
	@Override
	public void removed(Player 玩家) {
		super.removed(玩家);
		if(玩家 instanceof ServerPlayer 服务器玩家) {
			// If the space now registered under 配置.空间名称 differs from this menu's, the player is
			// moved to it on close.
			var 空间 = (u9762u677fu7a7au95f4)u5e38u91cf.空间表.get(配置.空间名称);
			if(this.空间 != 空间)
				u4fbfu6377u5b58u50a8.设置空间(服务器玩家, 空间, 配置);
		}
	}
	private void 移动物品(ItemStack 物品组, int 起点, int 终点) {
		Slot 栏位;
		ItemStack 栏位物品组;
		// Stackable items first merge into matching slots, then fill any slot in the range.
		if(物品组.isStackable())
			for(int i = 起点; i < 终点; ++i) {
				栏位物品组 = (栏位 = slots.get(i)).getItem();
				if(ItemStack.isSameItemSameComponents(栏位物品组, 物品组)) {
					栏位.safeInsert(物品组);
					if(物品组.isEmpty())
						return;
				}
			}
		for(int i = 起点; i < 终点; ++i) {
			(栏位 = slots.get(i)).safeInsert(物品组);
			if(物品组.isEmpty())
				return;
		}
	}
	@Override
	public void clicked(int 编号, int 鼠标按键, ClickType 点击方式, Player 玩家) {
		// Only quick moves on a real slot are handled here; other clicks keep vanilla behaviour.
		if(编号 >= 0 && 点击方式 == ClickType.QUICK_MOVE) {
			Slot 栏位 = slots.get(编号);
			if(栏位.hasItem()) {
				ItemStack 物品组;
				if(栏位 instanceof u8f93u51fau680fu4f4d<?> 输出栏位) {
					// An empty result ends the click with no sound or transfer.
					物品组 = 输出栏位.容器().快速输出((鼠标按键 & 1) == 0, (鼠标按键 & 2) != 0, 栏位.getItem(), 玩家);
					if(物品组.isEmpty())
						return;
					输出栏位.容器().播放音效(玩家);
					移动物品(物品组);
					物品.存入(物品组);
				} else {
					final boolean 物品栏, 是其他格;
					是其他格 = 栏位 instanceof u529fu80fdu680fu4f4d;
					// 物品栏 is true for a left click on a 功能栏位 or a non-left click elsewhere,
					// sending the item to the inventory or current function page; otherwise it
					// goes to storage, refused for 存储面板 items while 阻止存入面板 is on.
					if((物品栏 = 鼠标按键 == 0 == 是其他格) || !栏位.getItem().is(u9762u677fu7269u54c1.存储面板) || !阻止存入面板.获取(u5e38u91cf.获取配置(玩家))) {
						物品组 = 栏位.safeTake(Integer.MAX_VALUE, Integer.MAX_VALUE, 玩家);
						if(!物品组.isEmpty())
							if(物品栏) {
								if(!是其他格) {
									int 索引 = u5e38u91cf.循环余数(功能页.获取(配置), 功能页数);
									移动物品(物品组, Inventory.INVENTORY_SIZE + 功能区间[索引], Inventory.INVENTORY_SIZE + 功能区间[索引 + 1]);
								} else
									移动物品(物品组);
								// Whatever did not fit returns to the clicked slot.
								栏位.setByPlayer(物品组);
							} else
								栏位.setByPlayer(((总是存入物品.获取(配置) ? 物品 : 存储()).移动物品(鼠标按键, 物品组, 玩家)));
					}
				}
			}
		} else
			super.clicked(编号, 鼠标按键, 点击方式, 玩家);
	}
}
