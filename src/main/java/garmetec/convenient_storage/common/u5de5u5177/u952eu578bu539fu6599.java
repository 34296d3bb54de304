/*
 * Extends a key group with a flag saying whether the ingredient is consumed. It provides a JSON
 * map codec with key, total and an optional consume field, and a network codec that writes key,
 * varint total and consume flag in that order. The shared empty instance has the empty item key,
 * total zero and no consumption, and the typed crafting recipe uses it for pattern characters
 * missing from its key.
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu7ec4;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public class u952eu578bu539fu6599 extends u68c0u7d22u952eu7ec4 {
    public static final u5224u65ad<u952eu578bu539fu6599> 消耗函数 = 原料 -> 原料.消耗;
    public static final MapCodec<u952eu578bu539fu6599> 表编码工具 = u7f16u7801u5668u5de5u5177.映射表(
            u952eu578bu539fu6599.键构建, u952eu578bu539fu6599.总量构建,
            Codec.BOOL.optionalFieldOf("consume", false).forGetter(u952eu578bu539fu6599.消耗函数),
            u952eu578bu539fu6599::new
    );
    public static final Codec<u952eu578bu539fu6599> 编码工具 = 表编码工具.codec();
    public static final StreamCodec<RegistryFriendlyByteBuf, u952eu578bu539fu6599> 流编码工具 = StreamCodec.composite(u68c0u7d22u952e.编码集.流编码工具, u952eu578bu539fu6599.键函数, ByteBufCodecs.VAR_INT, u952eu578bu539fu6599.总量函数, ByteBufCodecs.BOOL, u952eu578bu539fu6599.消耗函数, u952eu578bu539fu6599::new);
    public static final u952eu578bu539fu6599 空 = new u952eu578bu539fu6599(u7269u54c1u952e.空, 0, false);
    public final boolean 消耗;

    protected u952eu578bu539fu6599(u68c0u7d22u952e 键, Optional<Integer> 总量, boolean 消耗) {
        super(键, 总量);
        this.消耗 = 消耗;
    }

    public u952eu578bu539fu6599(u68c0u7d22u952e 键, int 总量, boolean 消耗) {
        super(键, 总量);
        this.消耗 = 消耗;
    }
}
