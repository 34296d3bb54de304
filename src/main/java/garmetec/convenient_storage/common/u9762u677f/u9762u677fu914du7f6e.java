/*
 * Holds one panel's settings in four arrays sized by the boolean, integer, string and custom
 * setting tables, with each entry stored at its own ID(). An instance is built in one of two ways:
 * on the server from saved NBT, where missing or mistyped keys fall back to defaults and the named
 * space is looked up or created, or on the client from a network buffer. 序列化 writes the settings
 * back to NBT. The page-presence, highlight, page-number and selection queries each resolve a
 * registered entry against this instance.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u9875u9762u914du7f6e;
import garmetec.convenient_storage.lib.u51fdu6570.u6d88u8017;

import com.mojang.serialization.Codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class u9762u677fu914du7f6e implements u5e38u91cf, u6ce8u518c, garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e {
    /**
     * Writes flags, then varints, then strings, then custom values, each group in table order. The
     * buffer constructor reads in exactly this order, so both sides must share the same tables.
     * 空间名称 and 空间 are not sent.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, u9762u677fu914du7f6e> 流编码工具 = StreamCodec.of((数据, 配置) -> {
        u6570u636eu5305u6ce8u518c.写入逻辑表(数据, 配置.逻辑);
        for (var 值 : 配置.整数)
            数据.writeVarInt(值);
        for (var 值 : 配置.字符)
            数据.writeUtf(值);
        for (u9ed8u8ba4u914du7f6e 值 : u9ed8u8ba4u914du7f6e.配置表)
            值.流编码工具.encode(数据, 配置.自定义[值.ID()]);
    }, 数据 -> new u9762u677fu914du7f6e(数据));
    private final boolean[] 逻辑 = new boolean[u903bu8f91u914du7f6e.配置表.size()];
    private final int[] 整数 = new int[u6574u6570u914du7f6e.配置表.size()];
    private final String[] 字符 = new String[u5b57u7b26u914du7f6e.配置表.size()];
    private final Object[] 自定义 = new Object[u9ed8u8ba4u914du7f6e.配置表.size()];
    /**
     * True only for instances decoded from the network buffer.
     */
    private final boolean 客户端;
    public String 空间名称;
    public u9762u677fu7a7au95f4 空间;

    public u9762u677fu914du7f6e(CompoundTag 数据) {
        客户端 = false;
        空间名称 = 数据.getString("container");
        for (var 配置 : u903bu8f91u914du7f6e.配置表)
            配置.设置(this, 数据.get(配置.名称()) instanceof NumericTag 标签 ? 标签.getAsByte() != 0 : 配置.默认值);
        for (var 配置 : u6574u6570u914du7f6e.配置表)
            配置.设置(this, 数据.get(配置.名称()) instanceof NumericTag 标签 ? 标签.getAsInt() : 配置.默认值);
        for (var 配置 : u5b57u7b26u914du7f6e.配置表)
            配置.设置(this, 数据.get(配置.名称()) instanceof StringTag 标签 ? 标签.getAsString() : 配置.默认值);
        for (var 配置 : u9ed8u8ba4u914du7f6e.配置表)
            自定义[配置.ID()] = 配置.编码工具.parse(NbtOps.INSTANCE, 数据.get(配置.名称())).getOrThrow();

        // Configs naming the same space share one instance from 空间表; a new space starts from 空标签.
        空间 = (u9762u677fu7a7au95f4) 空间表.computeIfAbsent(空间名称, 名称 -> new u9762u677fu7a7au95f4(空标签));
    }

    /**
     * Leaves 空间名称 and 空间 null, because the stream does not carry them.
     */
    public u9762u677fu914du7f6e(RegistryFriendlyByteBuf 数据) {
        客户端 = true;
        u6570u636eu5305u6ce8u518c.读取逻辑表(数据, 逻辑);
        for (var 配置 : u6574u6570u914du7f6e.配置表)
            配置.设置(this, 数据.readVarInt());
        for (var 配置 : u5b57u7b26u914du7f6e.配置表)
            配置.设置(this, 数据.readUtf());
        for (var 配置 : u9ed8u8ba4u914du7f6e.配置表)
            自定义[配置.ID()] = 配置.流编码工具.decode(数据);
    }

    public CompoundTag 序列化() {
        var 数据 = new u590du5408u5b58u50a8u5668();
        数据.字符串("container", 空间名称());
        for (var 配置 : u903bu8f91u914du7f6e.配置表)
            数据.逻辑(配置.名称(), 逻辑()[配置.ID()], 配置.默认值);
        for (var 配置 : u6574u6570u914du7f6e.配置表)
            数据.整数(配置.名称(), 整数()[配置.ID()], 配置.默认值);
        for (var 配置 : u5b57u7b26u914du7f6e.配置表)
            数据.字符串(配置.名称(), 字符()[配置.ID()], 配置.默认值);
        for (u9ed8u8ba4u914du7f6e 配置 : u9ed8u8ba4u914du7f6e.配置表)
            配置.编码工具.encodeStart(NbtOps.INSTANCE, 自定义[配置.ID()])
                    .ifSuccess(u6d88u8017.左参(数据::标签, 配置.名称()));
        return 数据.数据();
    }

    @Override
    public boolean 客户端() {
        return 客户端;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return 空间;
    }

    @Override
    public String 空间名称() {
        return 空间名称;
    }

    /**
     * Returns the backing array itself, so writes through it change this config; 整数 and 字符 behave
     * the same way.
     */
    @Override
    public boolean[] 逻辑() {
        return 逻辑;
    }

    @Override
    public int[] 整数() {
        return 整数;
    }

    @Override
    public String[] 字符() {
        return 字符;
    }

    /**
     * The cast is unchecked, so a wrong expected type fails with ClassCastException at the
     * caller's assignment, not here.
     */
    @Override
    public <类型> 类型 自定义(int 索引) {
        return (类型) 自定义[索引];
    }

    /**
     * A page counts if the entry lists it, or, when 限制面板 is off, if the entry's no-argument 存在()
     * holds.
     */
    private static boolean 存在(u9875u9762u914du7f6e 配置, u9762u677fu9875u9762<?> 页面) {
        return 配置.存在(页面) || !限制面板.逻辑值() && 配置.存在();
    }

    @Override
    public <类型 extends u9762u677fu5b58u50a8> boolean 存在存储(u9762u677fu9875u9762<类型> 页面) {
        return 存在(存储页面.获取(this), 页面);
    }

    @Override
    public <类型 extends u9762u677fu529fu80fd> boolean 存在功能(u9762u677fu9875u9762<类型> 页面) {
        return 存在(功能页面.获取(this), 页面);
    }

    @Override
    public boolean 置顶高亮() {
        return 置顶高亮.获取(this);
    }

    @Override
    public int 高亮颜色() {
        return 高亮颜色.获取(this);
    }

    @Override
    public int 页码() {
        return 页码.获取(this);
    }

    /**
     * Both selection methods delegate to the object that 选中键型 resolves for this config, passing
     * the codec along.
     */
    @Override
    public <类型> 类型 获取选取(Codec<类型> 工具, 类型 默认值) {
        return 选中键型.获取(this).获取(工具, 默认值);
    }

    @Override
    public <类型> 类型 设置选取(Codec<类型> 工具, 类型 设置值) {
        return 选中键型.获取(this).设置(工具, 设置值);
    }
}
