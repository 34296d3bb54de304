/*
 * Bundles a Codec for NBT tags with a StreamCodec for registry-aware network buffers, and adds
 * default read and write helpers that delegate to them.
 */
package garmetec.convenient_storage.api.u7f16u7801u5668;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface u590du5408u7f16u7801u5668<类型> {
    Codec<类型> 编码工具();

    StreamCodec<? super RegistryFriendlyByteBuf, 类型> 流编码工具();

    default 类型 读取(Tag 数据) {
        // A parse failure yields null rather than throwing.
        return 编码工具().parse(NbtOps.INSTANCE, 数据).result().orElse(null);
    }

    default 类型 读取(RegistryFriendlyByteBuf 数据包) {
        return 流编码工具().decode(数据包);
    }

    default void 写入(RegistryFriendlyByteBuf 数据包, 类型 实例) {
        流编码工具().encode(数据包, 实例);
    }
}
