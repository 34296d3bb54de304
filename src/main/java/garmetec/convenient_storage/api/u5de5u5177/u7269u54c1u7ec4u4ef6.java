/*
 * Data component type that takes both its codecs from a u7f16u7801u5de5u5177u96c6 and keeps a
 * fallback value for stacks that lack the component.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

/**
 * 物品组件，带有默认值的物品数据组件类型
 */
public final class u7269u54c1u7ec4u4ef6<类型> implements DataComponentType<类型> {
    private final u7f16u7801u5de5u5177u96c6<类型> 工具集;
    private final 类型 默认值;

    public u7269u54c1u7ec4u4ef6(u7f16u7801u5de5u5177u96c6<类型> 工具集, 类型 默认值) {
        this.工具集 = 工具集;
        this.默认值 = 默认值;
    }

    /** 获取物品组上的组件值，没有时返回默认值 */
    public 类型 获取(ItemStack 物品组) {
        // Returns the stored 默认值 instance itself when the stack has no value, so callers should
        // not mutate the result.
        return 物品组.getOrDefault(this, 默认值);
    }

    @Override
    public Codec<类型> codec() {
        // Persistent and network encoding both come from the same 工具集.
        return 工具集.编码工具;
    }

    @Override
    public StreamCodec<? super RegistryFriendlyByteBuf, 类型> streamCodec() {
        return 工具集.流编码工具;
    }
}
