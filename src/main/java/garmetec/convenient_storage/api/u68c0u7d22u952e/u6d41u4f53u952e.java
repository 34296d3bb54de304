/*
 * Fluid key interface whose static factories turn item stacks, fluid stacks, or a fluid plus
 * component patch into keys. A key with an empty patch comes from a per-fluid cache, and any other
 * key is a newly built tagged key. The default methods derive stacks, buckets, item keys,
 * descriptions and registry data from 流体() and 组件(). The codec set serializes a key as a fluid
 * registry "id" field plus its component patch.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.api.u6ce8u518c;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.FluidUtil;

/**
 * 流体检索键
 */
public interface u6d41u4f53u952e extends u68c0u7d22u952e {
	/** 空流体键，用于默认值与空检查 */
	u6d41u4f53u952e 空 = u6d41u4f53u952e.创建(Fluids.EMPTY);
	static final u7f16u7801u5de5u5177u96c6<Fluid> 流体编码集 = u7f16u7801u5de5u5177u96c6.注册(BuiltInRegistries.FLUID);
	/**
	 * Decoding rebuilds keys through 创建(Fluid, DataComponentPatch), so an empty patch decodes to
	 * the cached plain key; 空 is passed as the default value.
	 */
	u8868u7f16u7801u5de5u5177u96c6<u6d41u4f53u952e> 编码集 = u8868u7f16u7801u5de5u5177u96c6.构建(流体编码集.字段("id"), 流体编码集.流编码工具,
			u6d41u4f53u952e::流体, u68c0u7d22u952e.组件构建, DataComponentPatch.STREAM_CODEC, u68c0u7d22u952e.组件获取,
			u6d41u4f53u952e::创建).默认值(u6d41u4f53u952e.空);

	static u6d41u4f53u952e 创建(ItemStack 物品组) {
		// An item holding no fluid maps to FluidStack.EMPTY, whose fluid is Fluids.EMPTY with an
		// empty patch, so it resolves through the cache to the empty key.
		return 创建(FluidUtil.getFluidContained(物品组).orElse(FluidStack.EMPTY));
	}

	static u6d41u4f53u952e 创建(FluidStack 流体组) {
		return 创建(流体组.getFluid(), 流体组.getComponentsPatch());
	}

	static u6d41u4f53u952e 创建(Fluid 流体, DataComponentPatch 组件) {
		// Only the empty-patch branch reuses an instance; each call with a non-empty patch
		// allocates a new tagged key.
		return 组件.isEmpty() ? u6d41u4f53u952e.创建(流体) : new u6807u7b7eu6d41u4f53u952e(流体, 组件);
	}

	static u6d41u4f53u952e 创建(Fluid 流体) {
		return u767du677fu6d41u4f53u952e.缓存.获取(流体);
	}

	default Component 创建描述() {
		// Takes the hover name of the cached one-bucket stack and applies the style of the fluid
		// type's rarity for that stack.
		return 流体组().getHoverName().copy().withStyle(流体类型().getRarity(流体组()).getStyleModifier());
	}

	/** 判断该存储组是否合规 */
	default boolean 符合(FluidStack 流体组) {
		// Uses Fluid.isSame rather than identity, so this match can be looser than equals, which
		// requires the same Fluid instance.
		return 流体组.getFluid().isSame(流体()) && Objects.equals(流体组.getComponentsPatch(), 组件());
	}

	/** 获取流体类型 */
	default FluidType 流体类型() {
		return 流体().getFluidType();
	}

	/** 将流体键转为流体桶物品 */
	default ItemStack 流体桶() {
		return FluidUtil.getFilledBucket(流体组());
	}

	/** 将流体键转为物品键 */
	default u7269u54c1u952e 物品键() {
		return u7269u54c1u952e.创建(FluidUtil.getFilledBucket(流体组()));
	}

	/** 判断当前流体是否无限 */
	default boolean 无限(Level 世界) {
		// Always false on the client; on the server it checks the fluid's default state at
		// BlockPos.ZERO, not at any real position.
		return !世界.isClientSide && 流体().canConvertToSource(流体().defaultFluidState(), 世界, BlockPos.ZERO);
	}

	@Override
	default boolean 符合(ItemStack 物品组) {
		return 符合(FluidUtil.getFluidContained(物品组).orElse(FluidStack.EMPTY));
	}

	@Override
	default Class<u6d41u4f53u952e> 类型() {
		return u6d41u4f53u952e.class;
	}

	/** 得到流体键的id */
	@Override
	default int ID() {
		return BuiltInRegistries.FLUID.getId(流体());
	}

	@Override
	default FluidStack 创建组() {
		return 创建组(FluidType.BUCKET_VOLUME);
	}

	@Override
	default FluidStack 创建组(int 体积) {
		return new FluidStack(引用(), 体积, 组件());
	}

	@Override
	default boolean 空() {
		// Depends only on the fluid, so components never make a key non-empty.
		return 流体() == Fluids.EMPTY;
	}

	@Override
	default ResourceLocation 命名空间() {
		return 引用().key().location();
	}

	Fluid 流体();

	FluidStack 流体组();

	@Override
	default u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 检索键工具() {
		return u6ce8u518c.流体工具;
	}

	@Override
	default Holder.Reference<Fluid> 引用() {
		return 流体().builtInRegistryHolder();
	}

	@Override
	default FluidStack 组() {
		return 流体组();
	}

	@Override
	default Codec<u6d41u4f53u952e> 编码工具() {
		return 编码集;
	}

	@Override
	default MapCodec<u6d41u4f53u952e> 表编码工具() {
		return 编码集.表编码工具;
	}

	@Override
	default StreamCodec<? super RegistryFriendlyByteBuf, u6d41u4f53u952e> 流编码工具() {
		return 编码集.流编码工具;
	}
}
