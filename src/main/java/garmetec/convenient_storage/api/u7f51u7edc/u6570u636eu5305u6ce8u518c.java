/*
 * Declares the typed packets of one network channel, each built from a handler plus one stream
 * codec per field, the fields arriving in the handler as A, B, C and D in codec order.
 * Client-to-server packets forward storage and slot clicks and write one indexed entry of a
 * configuration's boolean, integer or string array. Server-to-client packets set one stored value,
 * replace the heat table, or hand a raw byte block to a data feature.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.lib.u5de5u5177.u81eau52a8u52a0u8f7d;

import it.unimi.dsi.fastutil.objects.Reference2IntMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.network.codec.NeoForgeStreamCodecs;

/**
 * 数据包注册
 * <br><br>
 * 网络的数据包集合
 */
@u81eau52a8u52a0u8f7d
public interface u6570u636eu5305u6ce8u518c {
    /**
     * Writes the array length as a VarInt followed by each element as a VarInt, and reads them
     * back in the same order.
     */
    StreamCodec<FriendlyByteBuf, int[]> 整数组 = StreamCodec.of(
        (缓冲, 数组) -> 缓冲.writeVarIntArray(数组),
        缓冲 -> 缓冲.readVarIntArray()
    );
    
    StreamCodec<FriendlyByteBuf, ClickType> 点击方式 = NeoForgeStreamCodecs.enumCodec(ClickType.class);

    //带长度前缀的字节缓冲
    StreamCodec<RegistryFriendlyByteBuf, RegistryFriendlyByteBuf> 数据包 = StreamCodec.of(
        (数据, 实例) -> {
            // slice() leaves the source buffer's reader index unmoved, so its bytes stay readable
            // after encoding; the VarInt length prefix lets decoding cut out exactly this many
            // bytes.
            数据.writeVarInt(实例.readableBytes()).writeBytes(实例.slice());
        },
        数据 -> new RegistryFriendlyByteBuf(数据.readRetainedSlice(数据.readVarInt()), 数据.registryAccess())
    );

    u6570u636eu5305u9891u9053 频道 = new u6570u636eu5305u9891u9053(ResourceLocation.fromNamespaceAndPath("cvs", "")).注册("convenient_storage");

    //客户至服务
    u6570u636eu5305u7c7bu578b.u56db<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>, u68c0u7d22u952e, Integer, ClickType> 点击存储 = 频道.创建(u5904u7406u5668.菜单((数据, 菜单) -> ((u68c0u7d22u5b58u50a8) 菜单.空间().存储(数据.A)).点击(数据.B, 数据.C, 数据.D, 菜单)), u9762u677fu9875u9762.存储编码集.流编码工具, u68c0u7d22u952e.编码集.流编码工具, ByteBufCodecs.VAR_INT, 点击方式);
    /**
     * The click is dropped unless the open menu is still valid for the player and the slot index
     * exists, so a stale or out-of-range index never reaches clicked.
     */
    u6570u636eu5305u7c7bu578b.u4e09<Integer, Integer, ClickType> 点击栏位 = 频道.创建(u5904u7406u5668.玩家((数据, 玩家) -> { if (玩家.containerMenu.stillValid(玩家) && 玩家.containerMenu.isValidSlotIndex(数据.A)) 玩家.containerMenu.clicked(数据.A, 数据.B, 数据.C, 玩家); }), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT, 点击方式);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Boolean> 配置逻辑 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
        // Out-of-range indices are silently ignored instead of throwing: with a three-element
        // array, index 3 or -1 changes nothing.
        if (数据.A >= 0 && 数据.A < 配置.逻辑().length) 配置.逻辑()[数据.A] = 数据.B;
    }), ByteBufCodecs.VAR_INT, ByteBufCodecs.BOOL);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, Integer> 配置整数 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
        if (数据.A >= 0 && 数据.A < 配置.整数().length) 配置.整数()[数据.A] = 数据.B;
    }), ByteBufCodecs.VAR_INT, ByteBufCodecs.VAR_INT);
    u6570u636eu5305u7c7bu578b.u4e8c<Integer, String> 配置字符 = 频道.创建(u5904u7406u5668.配置((数据, 配置) -> {
        if (数据.A >= 0 && 数据.A < 配置.字符().length) 配置.字符()[数据.A] = 数据.B;
    }), ByteBufCodecs.VAR_INT, ByteBufCodecs.STRING_UTF8);
    //服务至客户
    u6570u636eu5305u7c7bu578b.u4e09<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>, u68c0u7d22u952e, Long> 同步存储 = 频道.创建(
        u5904u7406u5668.主线程同步(数据 -> ((u68c0u7d22u5b58u50a8) u5ba2u6237u7aef.空间.get().存储(数据.A)).设置(数据.B, 数据.C)),
        u9762u677fu9875u9762.存储编码集.流编码工具, u68c0u7d22u952e.编码集.流编码工具, ByteBufCodecs.VAR_LONG);
    u6570u636eu5305u7c7bu578b.u4e00<Reference2IntMap<Item>> 同步热源 = 频道.创建(u5904u7406u5668.同步(数据 -> {
        // Clearing before copying ensures entries missing from the server's map do not linger from
        // an earlier sync.
        u70edu6e90u8868.清除();
        u70edu6e90u8868.配方表.putAll(数据.A);
    }), u70edu6e90u8868.流编码器);
    /**
     * The feature reads from a slice bounded by the length prefix, so it cannot consume bytes
     * belonging to the rest of the packet.
     */
    u6570u636eu5305u7c7bu578b.u4e8c<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>, RegistryFriendlyByteBuf> 同步数据 = 频道.创建(u5904u7406u5668.同步(数据 -> ((u6570u636eu529fu80fd) 数据.A.get()).读取(数据.B)), u9762u677fu9875u9762.功能编码集.流编码工具, u6570u636eu5305u6ce8u518c.数据包);
}
