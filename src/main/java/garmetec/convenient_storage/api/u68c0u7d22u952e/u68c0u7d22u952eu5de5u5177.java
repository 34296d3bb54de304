/*
 * Each tool describes one key type and registers itself on construction: its index is the table
 * size at that moment, and it is stored in the list, by resource location and by group class. A
 * later tool with the same location or group class replaces the map entry, while the list keeps
 * both. Instances turn groups or item stacks into keys through the supplied functions and read
 * amounts through 总量函数.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.lib.u51fdu6570.u6574u6570u51fdu6570;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;
import garmetec.convenient_storage.lib.u5217u8868.u5f15u7528u5217u8868;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * 键工具，用于标识一个键的种类。通过这个工具，可以从一个存储组获取到对应的存储键对象。
 */
public final class u68c0u7d22u952eu5de5u5177<类型 extends u68c0u7d22u952e, 组> extends u53efu6ce8u518c {
	private static final Reference2ReferenceMap<Class<?>, u68c0u7d22u952eu5de5u5177<?, ?>> 类型映射 = u68c0u7d22u8868.RR();
	private static final Object2ReferenceMap<ResourceLocation, u68c0u7d22u952eu5de5u5177<?, ?>> 工具映射 = u68c0u7d22u8868.OR();
	private static final u5217u8868<u68c0u7d22u952eu5de5u5177<?, ?>> 工具表 = new u5f15u7528u5217u8868<>();
	/**
	 * This must stay below the map and list declarations, because static fields initialize in
	 * order and those would otherwise still be null here.
	 */
	public static final u7f16u7801u5de5u5177u96c6<u68c0u7d22u952eu5de5u5177<?, ?>> 编码集 = u7f16u7801u5de5u5177u96c6.注册(工具映射, 工具表);
	public final 类型 默认值;
	public final int 默认总量;
	public final Class<类型> 类型;
	public final Class<组> 组类型;
	public final Function<组, 类型> 组构建;
	public final Function<ItemStack, 类型> 物品构建;
	public final u8868u7f16u7801u5de5u5177u96c6<类型> 编码器;
	public final u6574u6570u51fdu6570<组> 总量函数;

	/**
	 * @param 默认总量 当创建存储组时，如果没有指定对应的存储总量，就采用这个默认值
	 */
	public u68c0u7d22u952eu5de5u5177(类型 默认值, int 默认总量, Class<类型> 类型, Class<组> 组类型, ResourceLocation 命名空间,
			Function<组, 类型> 组构建, Function<ItemStack, 类型> 物品构建, u8868u7f16u7801u5de5u5177u96c6<类型> 编码器,
			u6574u6570u51fdu6570<组> 总量获取) {
		// The index is read before the add below, so the first tool gets 0 and the next gets 1.
		super(工具表.size(), 命名空间);
		this.默认值 = 默认值;
		this.默认总量 = 默认总量;
		this.类型 = 类型;
		this.组类型 = 组类型;
		this.组构建 = 组构建;
		this.物品构建 = 物品构建;
		this.编码器 = 编码器;
		this.总量函数 = 总量获取;

		// 将存储键工具注册
		工具表.add(this);
		工具映射.put(命名空间, this);
		// Keyed by group class, which is what the static 获取 and the key interface's 创建 look up.
		类型映射.put(组类型, this);
	}

	/**
	 * 配合{@link #总量函数}使用，获取当前传入的存储组中蕴含的量
	 */
	public int 总量(组 组) {
		return 总量函数.applyAsInt(组);
	}

	/**
	 * 根据传递的存储组创建存储键
	 */
	public 类型 创建(组 组) {
		return 组构建.apply(组);
	}

	/**
	 * 根据传递的物品组创建存储键
	 */
	public 类型 创建(ItemStack 物品组) {
		return 物品构建.apply(物品组);
	}

	/**
	 * 根据传递的存储类型获取到对应的存储键工具
	 *
	 * @return 检索键工具
	 */
	public static <类型 extends u68c0u7d22u952e, 组> u68c0u7d22u952eu5de5u5177<类型, 组> 获取(Class<? extends 组> ID) {
		// Returns null for an unregistered class; the cast does not check the caller's type
		// parameters.
		return (u68c0u7d22u952eu5de5u5177<类型, 组>) 类型映射.get(ID);
	}
}
