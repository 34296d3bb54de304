/*
 * Item retrieval key. It pairs an item with a data component patch and derives stacks,
 * descriptions, counts, codecs and registry data from that pair. Component-free keys come from a
 * per-item cache. Keys with components are built as u6807u7b7eu7269u54c1u952e. 编码集 serialises the
 * pair with 空 as its default, and 读取 falls back to 空 when decoding fails.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u6ce8u518c;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Objects;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * 物品检索键
 */
public interface u7269u54c1u952e extends u68c0u7d22u952e {
	/** 空物品键，用于默认值与空检查 */
	u7269u54c1u952e 空 = u7269u54c1u952e.创建(Items.AIR);
	static final u7f16u7801u5de5u5177u96c6<Item> 物品编码集 = u7f16u7801u5de5u5177u96c6.注册(BuiltInRegistries.ITEM);
	/**
	 * Encodes the item as an "id" field plus the component patch, using 物品 and 组件 to read a key
	 * and 创建 to rebuild one.
	 */
	u8868u7f16u7801u5de5u5177u96c6<u7269u54c1u952e> 编码集 = u8868u7f16u7801u5de5u5177u96c6.构建(物品编码集.字段("id"), 物品编码集.流编码工具,
			u7269u54c1u952e::物品, u68c0u7d22u952e.组件构建, DataComponentPatch.STREAM_CODEC, u68c0u7d22u952e.组件获取,
			u7269u54c1u952e::创建).默认值(u7269u54c1u952e.空);

	static u7269u54c1u952e 创建(ItemStack 物品组) {
		// Only the item and its component patch are kept; the stack's count is dropped.
		return 创建(物品组.getItem(), 物品组.getComponentsPatch());
	}

	static u7269u54c1u952e 创建(Item 物品, DataComponentPatch 组件) {
		// An empty patch returns the cached component-free key. A non-empty patch makes a new
		// u6807u7b7eu7269u54c1u952e on every call.
		return 组件.isEmpty() ? u7269u54c1u952e.创建(物品) : new u6807u7b7eu7269u54c1u952e(物品, 组件);
	}

	static u7269u54c1u952e 创建(Item 物品) {
		return u767du677fu7269u54c1u952e.缓存.获取(物品);
	}

	/** 从NBT读取物品键，失败时返回空键 */
	static u7269u54c1u952e 读取(CompoundTag 标签) {
		// A tag that fails to parse gives 空 instead of throwing.
		return 编码集.parse(NbtOps.INSTANCE, 标签).result().orElse(空);
	}

	default Component 创建描述() {
		// Copies the hover name before styling it, so the stack's own name component is not
		// changed.
		return 物品组().getHoverName().copy().withStyle(物品组().getRarity().getStyleModifier());
	}

	/** 物品的最大堆叠数量 */
	default int 堆叠数量() {
		return 物品组().getMaxStackSize();
	}

	/** 物品的剩余耐久 */
	default int 剩余耐久() {
		// E.g. max damage 250 with damage 10 gives 240; an item without durability gives 0.
		return 物品组().getMaxDamage() - 物品组().getDamageValue();
	}

	/** 将物品键转为其中所含流体的流体键 */
	default u6d41u4f53u952e 流体键() {
		return u6d41u4f53u952e.创建(物品组());
	}

	@Override
	default boolean 符合(ItemStack 物品组) {
		// The count is not compared: a key matches any stack of the same item with an equal
		// component patch.
		return 物品组.getItem() == 物品() && Objects.equals(物品组.getComponentsPatch(), 组件());
	}

	@Override
	default Class<u7269u54c1u952e> 类型() {
		return u7269u54c1u952e.class;
	}

	/** 得到物品键的id */
	@Override
	default int ID() {
		return BuiltInRegistries.ITEM.getId(物品());
	}

	@Override
	default ItemStack 创建组() {
		return 创建组(1);
	}

	@Override
	default ItemStack 创建组(int 数量) {
		// Builds the stack from the registry holder, the requested count and this key's
		// components.
		return new ItemStack(引用(), 数量, 组件());
	}

	@Override
	default boolean 空() {
		return 物品() == Items.AIR;
	}

	@Override
	default ResourceLocation 命名空间() {
		// The registry ID comes from the item's built-in holder key.
		return 引用().key().location();
	}

	Item 物品();

	@Override
	ItemStack 物品组();

	@Override
	default u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 检索键工具() {
		return u6ce8u518c.物品工具;
	}

	@Override
	default Holder.Reference<Item> 引用() {
		return 物品().builtInRegistryHolder();
	}

	@Override
	default ItemStack 组() {
		return 物品组();
	}

	@Override
	default Codec<u7269u54c1u952e> 编码工具() {
		return 编码集;
	}

	@Override
	default MapCodec<u7269u54c1u952e> 表编码工具() {
		return 编码集.表编码工具;
	}

	@Override
	default StreamCodec<? super RegistryFriendlyByteBuf, u7269u54c1u952e> 流编码工具() {
		return 编码集.流编码工具;
	}
}
