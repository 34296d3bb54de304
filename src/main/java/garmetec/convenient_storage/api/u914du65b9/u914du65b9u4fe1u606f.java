/*
 * These are the auto-crafting settings of one recipe record: crafting limit, input reserve, auto
 * flag and progress. The fields are public and mutable. A single codec set serialises them both to
 * NBT and to network buffers. Its optional fields default to 64, 0, false and 0, matching the
 * field initialisers.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;

/**
 * 配方信息，一条配方记录的自动合成设置
 */
public class u914du65b9u4fe1u606f {
    /** 与配方记录写在同一个标签中的编码集，默认值不写入 */
    public static final u8868u7f16u7801u5de5u5177u96c6<u914du65b9u4fe1u606f> 编码集 = u8868u7f16u7801u5de5u5177u96c6.构建(
            Codec.INT.optionalFieldOf("limit", 64), ByteBufCodecs.VAR_INT, 信息 -> 信息.合成上限,
            Codec.INT.optionalFieldOf("reserve", 0), ByteBufCodecs.VAR_INT, 信息 -> 信息.保留下限,
            Codec.BOOL.optionalFieldOf("auto", false), ByteBufCodecs.BOOL, 信息 -> 信息.自动,
            Codec.INT.optionalFieldOf("progress", 0), ByteBufCodecs.VAR_INT, 信息 -> 信息.进度,
            u914du65b9u4fe1u606f::new);
    /** 输出存量达到此值时停止自动合成 */
    public int 合成上限 = 64;
    /** 每种输入至少保留的数量 */
    public int 保留下限;
    /** 是否自动合成 */
    public boolean 自动;
    /** 当前周期已经过的刻数 */
    public int 进度;

    /** 新记录的默认设置 */
    public u914du65b9u4fe1u606f() {
    }

    /**
     * The codec builds instances through this constructor from its four decoded fields.
     */
    private u914du65b9u4fe1u606f(int 合成上限, int 保留下限, boolean 自动, int 进度) {
        this.合成上限 = 合成上限;
        this.保留下限 = 保留下限;
        this.自动 = 自动;
        this.进度 = 进度;
    }

    /** 从标签读取，失败时为默认设置 */
    public static u914du65b9u4fe1u606f 读取(CompoundTag 标签) {
        // A failed parse yields default settings rather than an error. Missing keys fall back
        // field by field; for example, a tag holding only "auto" true gives limit 64, reserve 0
        // and progress 0.
        return 编码集.parse(NbtOps.INSTANCE, 标签).result().orElseGet(u914du65b9u4fe1u606f::new);
    }

    /** 从数据包读取 */
    public static u914du65b9u4fe1u606f 读取(RegistryFriendlyByteBuf 数据) {
        // Network reads use the stream codec, which writes the ints as VAR_INT and the flag as
        // BOOL.
        return 编码集.流编码工具.decode(数据);
    }

    /** 写入数据包 */
    public void 序列化(RegistryFriendlyByteBuf 数据) {
        编码集.流编码工具.encode(数据, this);
    }
}
