/*
 * Checks the panel's storage space: moving items in and out of the menu, item, fluid and
 * experience pages, durability merging, energy and external storages. 打开 gives the panel every
 * storage page, uses it, and only then sets the 存储页 config, with one tick applying both. Menu slot
 * indices here equal player inventory indices, so 存入 quick-moves inventory slot 格 into the open
 * menu. 重启 rebuilds the server from the same save, which shows what persists and fires
 * space-creation events again.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u4e8bu4ef6.u7a7au95f4u521bu5efa;
import garmetec.convenient_storage.api.u4e8bu4ef6.u7ecfu9a8cu53d8u5316;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

/**
 * 存储测试: 面板菜单的转移, 物品/流体/经验页面, 能量与供其他模组的接口
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class u5b58u50a8u6d4bu8bd5 extends u6e38u620f {
	// Each sword stacks to 1 and has 100 durability, so each damage value gives a different key.
	static final Item 剑 = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", "sword"), new Item(new Item.Properties().stacksTo(1).component(DataComponents.MAX_DAMAGE, 100)));
	static final u7269u54c1u952e 红石 = u7269u54c1u952e.创建(Items.REDSTONE), 桶 = u7269u54c1u952e.创建(Items.BUCKET), 水桶 = u7269u54c1u952e.创建(Items.WATER_BUCKET);
	static final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.WATER);

	u9762u677fu83dcu5355 打开(u9762u677fu9875u9762 页面) {
		var 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		面板.set(u6ce8u518c.存储组件, u9762u677fu9875u9762.存储表);
		玩家.setItemInHand(InteractionHand.MAIN_HAND, 面板);
		玩家.gameMode.useItem(玩家, 玩家.level(), 面板, InteractionHand.MAIN_HAND);
		// The page is set in config after the menu opens; the tick in the next line applies it.
		u6ce8u518c.存储页.设置(页面.ID());
		服务器.tick();
		return (u9762u677fu83dcu5355) 玩家.containerMenu;
	}
	u9762u677fu7a7au95f4 空间() {
		return u5e38u91cf.获取空间(玩家);
	}
	long 总量(u68c0u7d22u952e 键) {
		return 空间().精确总量(键);
	}
	void 点击(u9762u677fu9875u9762 页面, u68c0u7d22u952e 键, int 按键, ClickType 方式) {
		u6570u636eu5305u6ce8u518c.点击存储.创建并发送(页面, 键, 按键, 方式);
		服务器.tick();
	}
	void 存入(int 格, ItemStack 物品组) {
		玩家.getInventory().setItem(格, 物品组);
		// Quick move works here only because menu index 格 is the same slot as inventory index 格.
		玩家.containerMenu.clicked(格, 0, ClickType.QUICK_MOVE, 玩家);
	}
	ItemStack 格(int 编号) {
		return 玩家.getInventory().getItem(编号);
	}
	void 重启() {
		服务器.stop();
		服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
		玩家 = 服务器.join("测试员");
	}
	static u7269u54c1u952e 损坏(int 损坏值) {
		var 组 = new ItemStack(剑);
		组.setDamageValue(损坏值);
		return u7269u54c1u952e.创建(组);
	}

	@Test
	void 转移物品() {
		打开(u6ce8u518c.物品);
		存入(9, new ItemStack(Items.REDSTONE, 20));
		assertEquals(20, 总量(红石));
		点击(u6ce8u518c.物品, 红石, 0, ClickType.QUICK_MOVE);
		// Slot 0 holds the panel in the main hand, so the 20 redstone go to slot 1.
		assertEquals(20, 格(1).getCount());
		var 面板 = 格(0);
		var 键 = u7269u54c1u952e.创建(面板);
		存入(0, 面板);
		// With the rule on, quick-moving the panel leaves the same stack in place.
		assertSame(面板, 格(0));
		u6ce8u518c.阻止存入面板.设置(false);
		服务器.tick();
		存入(0, 面板);
		assertTrue(格(0).isEmpty());
		assertEquals(1, 总量(键));
	}

	@Test
	void 物品页点击() {
		var 菜单 = 打开(u6ce8u518c.物品);
		var 平滑石 = u7269u54c1u952e.创建(Items.SMOOTH_STONE);
		空间().存入(红石, 200);
		// 供自动化模组的模拟取出只给出所求的数量
		assertEquals(1, 空间().物品().extractItem(0, 1, true).getCount());
		玩家.getInventory().setItem(1, new ItemStack(Items.SMOOTH_STONE, 5));
		点击(u6ce8u518c.物品, 红石, 1, ClickType.PICKUP);
		// A right click takes half a stack of 64, so 32 are carried.
		assertEquals(32, 菜单.getCarried().getCount());
		点击(u6ce8u518c.物品, 红石, 1, ClickType.PICKUP);
		// A right click with carried redstone puts one back: 200 − 32 + 1 = 169.
		assertEquals(169, 总量(红石));
		点击(u6ce8u518c.物品, 红石, 0, ClickType.PICKUP);
		assertTrue(菜单.getCarried().isEmpty());
		点击(u6ce8u518c.物品, 红石, 2, ClickType.PICKUP);
		// Button 2 takes all 200 at once, beyond the normal stack size.
		assertEquals(200, 菜单.getCarried().getCount());
		点击(u6ce8u518c.物品, 红石, 0, ClickType.PICKUP);
		点击(u6ce8u518c.物品, 红石, 1, ClickType.SWAP);
		assertEquals(5, 总量(平滑石));
		// SWAP with button 1 swaps with inventory slot 1. The 5 smooth stone go into storage and
		// 64 redstone come out, leaving 136 stored.
		assertEquals(64, 格(1).getCount());
		点击(u6ce8u518c.物品, 红石, 0, ClickType.THROW);
		点击(u6ce8u518c.物品, 红石, 1, ClickType.THROW);
		// THROW drops one with button 0 and a stack of 64 with button 1: 136 − 1 − 64 = 71.
		assertEquals(71, 总量(红石));
		点击(u6ce8u518c.物品, 平滑石, 2, ClickType.THROW);
		assertEquals(0, 总量(平滑石));
		点击(u6ce8u518c.物品, 红石, 2, ClickType.QUICK_MOVE);
		assertEquals(0, 总量(红石));
		// Slot 1 is already full, so the 71 split into 64 and 7 across slots 2 and 3.
		assertEquals(71, 格(2).getCount() + 格(3).getCount());
	}

	@Test
	void 耐久合并() {
		var 物品 = 空间().物品();
		物品.拾取(损坏(70).创建组(), 玩家, true);
		物品.拾取(损坏(70).创建组(), 玩家, true);
		物品.拾取(损坏(50).创建组(), 玩家, true);
		// Three damaged swords picked up with the flag true end up as one item, under the
		// undamaged sword key.
		assertEquals(1, 总量(u7269u54c1u952e.创建(剑)));
		服务器.tick();
		// After a tick, the client sees that item as damage 90.
		assertEquals(1, u5ba2u6237u7aef.空间.get().物品().精确总量(损坏(90)));
		assertEquals(1, 物品.取出(损坏(90), 1));
		assertEquals(0, 总量(损坏(90)));
		物品.拾取(损坏(70).创建组(), 玩家, false);
		// With the flag false, the damage-70 sword keeps its own key.
		assertEquals(1, 总量(损坏(70)));
	}

	@Test
	void 虚拟桶() {
		var 菜单 = 打开(u6ce8u518c.物品);
		存入(9, new ItemStack(Items.WATER_BUCKET));
		assertEquals(1, 总量(桶));
		assertEquals(1000, 总量(水));
		// A stored water bucket is kept as one bucket plus 1000 water, and the item page still
		// lists a water-bucket key.
		assertTrue(空间().物品().存储集().contains(水桶));
		点击(u6ce8u518c.物品, 水桶, 0, ClickType.PICKUP);
		assertTrue(菜单.getCarried().is(Items.WATER_BUCKET));
		// Taking the water bucket uses up both the bucket and the water.
		assertEquals(0, 总量(桶) + 总量(水));
	}

	@Test
	void 流体页() {
		var 菜单 = 打开(u6ce8u518c.流体);
		存入(9, new ItemStack(Items.WATER_BUCKET));
		assertEquals(1000, 总量(水));
		// On the fluid page, only the water is stored and the empty bucket stays in slot 9.
		assertTrue(格(9).is(Items.BUCKET));
		菜单.clicked(9, 0, ClickType.PICKUP, 玩家);
		点击(u6ce8u518c.物品, 桶, 0, ClickType.PICKUP);
		点击(u6ce8u518c.流体, 水, 0, ClickType.PICKUP);
		// With nothing carried, a left click on water takes a stored bucket and fills it.
		assertTrue(菜单.getCarried().is(Items.WATER_BUCKET));
		assertEquals(0, 总量(桶) + 总量(水));
		点击(u6ce8u518c.流体, 水, 1, ClickType.PICKUP);
		assertTrue(菜单.getCarried().is(Items.BUCKET));
		// A right click with a full bucket empties it back into storage.
		assertEquals(1000, 总量(水));
		点击(u6ce8u518c.物品, 桶, 0, ClickType.PICKUP);
		点击(u6ce8u518c.流体, 水, 1, ClickType.PICKUP);
		// A right click on water with nothing carried selects water in the config.
		assertEquals(水, 菜单.配置().获取选取(u6d41u4f53u952e.编码集, u6d41u4f53u952e.空));
		存入(10, new ItemStack(Items.WATER_BUCKET));
		assertEquals(-1, 总量(水));
		点击(u6ce8u518c.流体, 水, 0, ClickType.THROW);
		assertEquals(2000, 总量(水));
	}

	@Test
	void 经验页() {
		List<u7ecfu9a8cu53d8u5316> 事件 = new ArrayList<>();
		Consumer<u7ecfu9a8cu53d8u5316> 监听 = 事件::add;
		NeoForge.EVENT_BUS.addListener(u7ecfu9a8cu53d8u5316.class, 监听);
		try {
			打开(u6ce8u518c.经验);
			玩家.experienceLevel = 10;
			玩家.experienceProgress = 0.5f;
			u6570u636eu5305u6ce8u518c.存储经验.创建并发送(true, 3);
			服务器.tick();
			assertEquals(8, 玩家.experienceLevel);
			// Storing 3 levels from level 10 at half progress takes 13 + 25 + 23 = 61 points,
			// leaving level 8.
			assertEquals(61, 空间().经验().经验值());
			u6570u636eu5305u6ce8u518c.存储经验.创建并发送(false, 5);
			服务器.tick();
			assertEquals(10, 玩家.experienceLevel);
			assertEquals(13, Math.round(玩家.experienceProgress * 玩家.getXpNeededForNextLevel()));
			// Taking 5 levels only has 61 points to give, so the player returns to level 10 with
			// 13 points and storage is empty.
			assertEquals(0, 空间().经验().经验值());
			assertEquals(2, 事件.size());
			assertSame(玩家, 事件.get(0).玩家);
		} finally {
			// The listener is removed even on failure, so it does not collect events in other
			// tests.
			NeoForge.EVENT_BUS.unregister(监听);
		}
	}

	@Test
	void 能量() {
		IEnergyStorage 能量 = 空间().能量();
		assertEquals(1000, 能量.receiveEnergy(1000, false));
		assertEquals(400, 能量.extractEnergy(400, true));
		assertEquals(400, 能量.extractEnergy(400, false));
		能量.receiveEnergy(Integer.MAX_VALUE, false);
		// Stored energy can exceed an int, so getEnergyStored is capped at Integer.MAX_VALUE.
		assertEquals(Integer.MAX_VALUE, 能量.getEnergyStored());
		assertEquals(Integer.MAX_VALUE, 能量.extractEnergy(Integer.MAX_VALUE, false));
		重启();
		// After the restart, 600 + MAX − MAX = 600 are left, so the larger amount was saved.
		assertEquals(600, u5ba2u6237u7aef.空间.get().能量().getEnergyStored());
		// Asking for 1000 gives only the 600 held.
		assertEquals(600, 空间().能量().extractEnergy(1000, false));
	}

	/** 每个最多存 10 个的外部存储 */
	static class 外部 implements u5916u90e8u5b58u50a8<u7269u54c1u952e, ItemStack> {
		final String 名称;
		/**
		 * A single counter shared by all keys, capped at 10 by 存入.
		 */
		int 量;
		外部(String 名称) {
			this.名称 = 名称;
		}
		public ResourceLocation ID() {
			return ResourceLocation.fromNamespaceAndPath("test", 名称);
		}
		public int 存入(u7269u54c1u952e 键, int 数) {
			int 入 = Math.min(数, 10 - 量);
			量 += 入;
			return 入;
		}
		public int 取出(u7269u54c1u952e 键, int 数) {
			int 出 = Math.min(数, 量);
			量 -= 出;
			return 出;
		}
		public long 精确总量(u7269u54c1u952e 键) {
			return 量;
		}
		public Set<u7269u54c1u952e> 存储集() {
			// Always reports redstone, whatever is stored.
			return Set.of(红石);
		}
		public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
			return u6ce8u518c.物品工具;
		}
	}

	/** 外部存储按优先级从高到低存取, 内置存储的优先级为 0 */
	@Test
	void 外部存储优先() {
		var 外部表 = List.of(new 外部("p1"), new 外部("p5"), new 外部("n5"), new 外部("p3"));
		int[] 优先级 = {1, 5, -5, 3};
		Consumer<u7a7au95f4u521bu5efa> 监听 = 事件 -> {
			// The listener adds the four storages whenever a space is created, which is why the
			// test restarts after registering it.
			for (int 序号 = 0; 序号 < 4; 序号++) 事件.空间.物品().添加存储(外部表.get(序号), 优先级[序号]);
		};
		NeoForge.EVENT_BUS.addListener(u7a7au95f4u521bu5efa.class, 监听);
		try {
			重启();
			空间().存入(红石, 45);
			// The fill order is p5, p3, p1, the built-in storage at 0, then n5. 45 go 10 + 10 + 10
			// + 15, and n5 gets none.
			assertEquals(List.of(10, 10, 0, 10), 外部表.stream().map(存储 -> 存储.量).toList());
			assertEquals(45, 总量(红石));
			// Removal follows the same order, so 35 empties the three positive storages and takes
			// 5 from the built-in one.
			assertEquals(35, 空间().取出(红石, 35));
			assertEquals(List.of(0, 0, 0, 0), 外部表.stream().map(存储 -> 存储.量).toList());
		} finally {
			NeoForge.EVENT_BUS.unregister(监听);
		}
	}
}
