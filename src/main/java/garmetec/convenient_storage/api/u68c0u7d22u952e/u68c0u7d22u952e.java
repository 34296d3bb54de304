/*
 * Key interface whose default methods supply component handling, tooltip lines, the string form,
 * capped group creation and serialization, while implementations provide identity, codecs, their
 * tool and conversion to a storage group. Type and default amount are read from the key's tool, so
 * all keys of one tool share them. Serialization goes through the codecs each key returns, and the
 * static 编码集 is built from the tool codec set using each key's tool and that tool's 编码器.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.RecordBuilder;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * 检索键，用于标记存储的存储组上下文。<br>
 * 检索键的示例有：物品检索键、流体检索键等。
 */
public interface u68c0u7d22u952e extends u53efu641cu7d22 {

	/**
	 * 使用存储组创建检索键
	 *
	 * @param 组 存储组
	 */
	static <类型 extends u68c0u7d22u952e, 组> 类型 创建(组 组) {
		// Looks the tool up by the group's exact runtime class, so a group whose class is not
		// registered, including a subclass of a registered one, yields null rather than a key.
		u68c0u7d22u952eu5de5u5177<类型, 组> 工具 = (u68c0u7d22u952eu5de5u5177<类型, 组>) u68c0u7d22u952eu5de5u5177.获取(组.getClass());
		return 工具 == null ? null : 工具.创建(组);
	}

	/** 获取检索键/存储组的字符串表示 */
	static String 字符串(u68c0u7d22u952e 键) {
		// For a key of class X whose name is n, this gives "X: n"; ", " and the patch are appended
		// only when components are present.
		var 构建器 = new StringBuilder(键.getClass().getSimpleName()).append(": ").append(键.名称());
		return 键.空组件() ? 构建器.toString() : 构建器.append(", ").append(键.组件()).toString();
	}

	/**
	 * A missing "components" field decodes to the empty patch.
	 */
	MapCodec<DataComponentPatch> 组件构建 = DataComponentPatch.CODEC.optionalFieldOf("components", DataComponentPatch.EMPTY);
	/** 获取数据组件的方法 */
	Function<u68c0u7d22u952e, DataComponentPatch> 组件获取 = u68c0u7d22u952e::组件;

	/** 获取数据组件 */
	default DataComponentPatch 组件() {
		return DataComponentPatch.EMPTY;
	}

	/** 判断当前检索键是否符合物品存储组 */
	default boolean 符合(ItemStack 物品组) {
		return false;
	}

	@Override
	default List<Component> 提示框(Player 玩家, boolean 高级) {
		var 提示框 = u53efu641cu7d22.super.提示框(玩家, 高级);

		// Only advanced tooltips of keys with components get the extra line, which shows how many
		// component entries the patch holds.
		if (高级 && !空组件())提示框.add(
				Component.translatable("item.nbt_tags", 组件().size()).withStyle(ChatFormatting.DARK_GRAY));
		return 提示框;
	}

	@Override
	default Stream<? extends TagKey<?>> 引用标签() {
		return 引用().tags();
	}

	/** 基于当前检索键创建存储组，总量取存储允许的安全总量 */
	default <类型 extends u68c0u7d22u952e, 组> 组 创建组(u5916u90e8u5b58u50a8<类型, 组> 存储) {
		return (组) 创建组(((u5916u90e8u5b58u50a8) 存储).安全总量(this));
	}

	/** 基于当前检索键创建存储组，总量不超过存储允许的安全总量 */
	default <类型 extends u68c0u7d22u952e, 组> 组 创建组(u5916u90e8u5b58u50a8<类型, 组> 存储, int 总量) {
		// The requested amount is capped by the storage's safe total: a safe total of 64 with a
		// request of 100 gives 64, and a request of 10 gives 10.
		return (组) 创建组(Math.min(((u5916u90e8u5b58u50a8) 存储).安全总量(this), 总量));
	}

	/** 检索键是否有空的数据组件 */
	default boolean 空组件() {
		return 组件().isEmpty();
	}

	/** 检索键的类型 */
	default Class<? extends u68c0u7d22u952e> 类型() {
		return 检索键工具().类型;
	}

	/** 检索键默认操作总量 */
	default int 默认总量() {
		return 检索键工具().默认总量;
	}

	/** 将键转为物品组 */
	default ItemStack 物品组() {
		return ItemStack.EMPTY;
	}

	/** 将键序列化为某种表格式 */
	default <类型> RecordBuilder<类型> 序列化(DynamicOps<类型> 解析器) {
		// Encodes into a new map builder from the ops and returns it unbuilt, so callers can add
		// more fields before building.
		return ((MapCodec<u68c0u7d22u952e>) 表编码工具()).encode(this, 解析器, 解析器.mapBuilder());
	}

	/** 将键写入数据包 */
	default void 序列化(RegistryFriendlyByteBuf 数据包) {
		((StreamCodec<? super RegistryFriendlyByteBuf, u68c0u7d22u952e>) 流编码工具()).encode(数据包, this);
	}

	/**
	 * 编码当前存储键的方法。
	 *
	 * @return 编码工具
	 */
	Codec<? extends u68c0u7d22u952e> 编码工具();

	/**
	 * 编码当前存储键的方法。
	 *
	 * @return 表编码工具
	 */
	MapCodec<? extends u68c0u7d22u952e> 表编码工具();

	/**
	 * 用于编码当前存储键的方法。
	 *
	 * @return 流编码工具
	 */
	StreamCodec<? super RegistryFriendlyByteBuf, ? extends u68c0u7d22u952e> 流编码工具();

	/**
	 * 获取当前的键类型。
	 *
	 * @return 检索键工具
	 */
	u68c0u7d22u952eu5de5u5177<? extends u68c0u7d22u952e, ?> 检索键工具();

	/**
	 * 基于当前检索键创建存储组。
	 *
	 * @return 创建的新存储组
	 */
	Object 创建组();

	/**
	 * 基于当前检索键创建存储组。
	 *
	 * @param 总量 尝试创建组的默认总量
	 * @return 创建的新存储组
	 */
	Object 创建组(int 总量);

	/**
	 * 判断该存储是否是一个空检索键
	 *
	 * @return 是否是空检索键
	 */
	boolean 空();

	/**
	 * @return 检索键id对应的注册项对象
	 */
	Holder<?> 引用();

	/**
	 * @return 当前包装的存储组
	 */
	Object 组();

	/**
	 * 意为该检索键不合法。<br>
	 * 如果一个键是空的，那么它的检索将被停止。
	 */
	Predicate<u68c0u7d22u952e> 空 = u68c0u7d22u952e::空;
	/**
	 * 意为该检索键是合法的。<br>
	 * 如果一个键是非空的，那么它将会获取对应检索键的存储。
	 */
	Predicate<u68c0u7d22u952e> 非空 = 空.negate();

	static final u8868u7f16u7801u5de5u5177u96c6<u68c0u7d22u952e> 编码集 = u68c0u7d22u952eu5de5u5177.编码集.分表(u68c0u7d22u952e::检索键工具, 工具 -> 工具.编码器);
}
