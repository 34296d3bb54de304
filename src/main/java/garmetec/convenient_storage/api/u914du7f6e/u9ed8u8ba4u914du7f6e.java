/*
 * A read-only setting of any type that carries a Codec and a StreamCodec for its value. Instances
 * join one shared list that mixes all value types. Values are read through the config's 自定义 call.
 * This class has no setter and posts no event.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public final class u9ed8u8ba4u914du7f6e<类型> extends u53efu6ce8u518c {
    /**
     * The wildcard lets one list hold settings of different value types.
     */
    public static final List<u9ed8u8ba4u914du7f6e<?>> 配置表 = new ReferenceArrayList<>();
    public final Codec<类型> 编码工具;
    public final StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具;

    public u9ed8u8ba4u914du7f6e(ResourceLocation 命名空间, u7f16u7801u5de5u5177u96c6<类型> 工具集) {
        // Both codecs are taken from one u7f16u7801u5de5u5177u96c6 bundle, so they describe the
        // same type.
        this(命名空间, 工具集.编码工具, 工具集.流编码工具);
    }

    public u9ed8u8ba4u914du7f6e(ResourceLocation 命名空间, Codec<类型> 编码工具, StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具) {
        // The list size is passed on before the add below, so instances receive increasing values
        // in the order they are built.
        super(配置表.size(), 命名空间);
        this.编码工具 = 编码工具;
        this.流编码工具 = 流编码工具;
        配置表.add(this);
    }

    public 类型 获取() {
        return 获取(u4fbfu6377u5b58u50a8.配置());
    }

    public 类型 获取(u9762u677fu914du7f6e 配置) {
        return 配置.自定义(ID());
    }
}
