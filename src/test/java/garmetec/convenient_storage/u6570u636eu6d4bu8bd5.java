/*
 * Checks that search-key groups for items and fluids survive both NBT and network encoding. It
 * also checks that every registered config item sits at its ID in its type's table and holds its
 * default in a fresh config. Further tests check that client-side config changes persist across
 * rejoining and that integer values are held to their range. Config reads cover both the player's
 * server config and u4fbfu6377u5b58u50a8.配置().
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu7ec4;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import com.mojang.serialization.Codec;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

/**
 * 数据测试: 检索键的编码与玩家面板配置的注册、保存、同步
 */
class u6570u636eu6d4bu8bd5 extends u6e38u620f {
	@Test
	void 检索键编码() {
		var 物品组 = new ItemStack(Items.WRITABLE_BOOK);
		物品组.set(DataComponents.CUSTOM_NAME, Component.literal("日记"));
		物品组.set(DataComponents.DAMAGE, 3);
		// The fluid stack reuses the item's component patch, so both keys carry components.
		var 流体组 = new FluidStack(Fluids.WATER.builtInRegistryHolder(), 250, 物品组.getComponentsPatch());
		for (var 组 : List.of(new u68c0u7d22u952eu7ec4(u7269u54c1u952e.创建(物品组), 5), new u68c0u7d22u952eu7ec4(u6d41u4f53u952e.创建(流体组), 250))) {
			assertFalse(组.键.空组件());
			var 标签 = (CompoundTag) u68c0u7d22u952eu7ec4.编码工具.encodeStart(NbtOps.INSTANCE, 组).getOrThrow();
			// The buffer carries registry access, which encoding components requires.
			var 数据 = new RegistryFriendlyByteBuf(Unpooled.buffer(), 服务器.registryAccess());
			u68c0u7d22u952eu7ec4.流编码工具.encode(数据, 组);
			// List.of evaluates the NBT parse first; the single decode then reads back the buffer
			// written just above.
			for (var 读回 : List.of(u68c0u7d22u952eu7ec4.编码工具.parse(NbtOps.INSTANCE, 标签).getOrThrow(), u68c0u7d22u952eu7ec4.流编码工具.decode(数据))) {
				assertEquals(组.键, 读回.键);
				assertEquals(组.键.类型(), 读回.键.类型());
				assertEquals(组.总量, 读回.总量);
			}
			var 键编码 = (Codec<u68c0u7d22u952e>) 组.键.编码工具();
			assertEquals(组.键, 键编码.parse(NbtOps.INSTANCE, 键编码.encodeStart(NbtOps.INSTANCE, 组.键).getOrThrow()).getOrThrow());
			标签.remove("amount");
			// With amount removed, parsing falls back to the key's 默认总量.
			assertEquals(组.键.默认总量(), u68c0u7d22u952eu7ec4.编码工具.parse(NbtOps.INSTANCE, 标签).getOrThrow().总量);
		}
	}

	@Test
	void 配置注册与默认值() throws Exception {
		// getFields returns public fields only, and get(null) reads each as a static.
		for (u9762u677fu914du7f6e 配置 : List.of(u5e38u91cf.获取配置(玩家), u4fbfu6377u5b58u50a8.配置())) for (Field 字段 : u6ce8u518c.class.getFields()) {
			Object 项 = 字段.get(null);
			List<?> 表 = 项 instanceof u903bu8f91u914du7f6e ? u903bu8f91u914du7f6e.配置表 : 项 instanceof u6574u6570u914du7f6e ? u6574u6570u914du7f6e.配置表
					: 项 instanceof u5b57u7b26u914du7f6e ? u5b57u7b26u914du7f6e.配置表 : 项 instanceof u9ed8u8ba4u914du7f6e ? u9ed8u8ba4u914du7f6e.配置表 : null;
			// Fields of any other type leave 表 null and are skipped.
			if (表 == null) continue;
			// Each item must be found at its own ID in its type's table.
			assertSame(项, 表.get(((u53efu6ce8u518c) 项).ID()), 字段.getName());
			if (项 instanceof u903bu8f91u914du7f6e 逻辑) assertEquals(逻辑.默认值, 逻辑.获取(配置), 字段.getName());
			if (项 instanceof u6574u6570u914du7f6e 整数) assertEquals(整数.默认值, 整数.获取(配置), 字段.getName());
			if (项 instanceof u5b57u7b26u914du7f6e 字符) assertEquals(字符.默认值, 字符.获取(配置), 字段.getName());
			// For 默认 items only a non-null value is checked.
			if (项 instanceof u9ed8u8ba4u914du7f6e<?> 默认) assertNotNull(默认.获取(配置), 字段.getName());
		}
	}

	@Test
	void 配置保存与同步() {
		var 红石 = u7269u54c1u952e.创建(Items.REDSTONE);
		// Setters without a config argument act on the client side and are sent to the server.
		u6ce8u518c.物品拾取.设置(false);
		u6ce8u518c.高亮颜色.设置(0x12345678);
		u6ce8u518c.搜索内容.设置("钻石");
		u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(u7269u54c1u952e.空, 红石, 0, ClickType.PICKUP);
		u6570u636eu5305u6ce8u518c.配置顺序.创建(false, 1).发送并执行();
		// The tick carries these changes to the server; leaving and rejoining then reloads both
		// configs from saved data.
		服务器.tick();
		服务器.leave();
		玩家 = 服务器.join("测试员");
		for (u9762u677fu914du7f6e 配置 : List.of(u5e38u91cf.获取配置(玩家), u4fbfu6377u5b58u50a8.配置())) {
			assertFalse(u6ce8u518c.物品拾取.获取(配置));
			assertEquals(0x12345678, u6ce8u518c.高亮颜色.获取(配置));
			assertEquals("钻石", u6ce8u518c.搜索内容.获取(配置));
			assertEquals(Set.of(红石), u6ce8u518c.拾取内容.获取(配置).拾取集());
			assertEquals(1, u6ce8u518c.存储顺序.获取(配置).获取映射(null)[0]);
		}
	}

	@Test
	void 整数配置限定范围() {
		var 配置 = u5e38u91cf.获取配置(玩家);
		// 客户端(如配置屏幕)设置的值先限定再发给服务端
		u6ce8u518c.界面行数.设置(1);
		服务器.tick();
		// A value of 1 is below the range, so 3 is stored.
		assertEquals(3, u6ce8u518c.界面行数.获取(配置));
		u6ce8u518c.自动进食.设置(配置, 1000);
		// 1000 is capped at the food maximum plus the saturation maximum cast to int.
		assertEquals(u4fbfu6377u5b58u50a8.饱食度上限 + (int) u4fbfu6377u5b58u50a8.饱和度上限, u6ce8u518c.自动进食.获取(配置));
		u6ce8u518c.整理方式.设置(配置, -1);
		// -1 reads back as 4.
		assertEquals(4, u6ce8u518c.整理方式.获取(配置));
	}
}
