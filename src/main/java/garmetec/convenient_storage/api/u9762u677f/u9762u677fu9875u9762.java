/*
 * Registers panel pages of three kinds, storage, utility and data. Each kind is kept in a static
 * list indexed by ID and a static map keyed by ResourceLocation; storage and utility also get
 * encoding sets and default lists. The nested builder collects a location, an icon, readers and a
 * default flag. Its build methods create a page whose ID is the list size at that moment and add
 * it to the matching list and map. A page turns saved tag data or a network buffer into its
 * content through its stored readers. Results read from a buffer are cached for get() and cleared
 * when the client logs out.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u5de5u5177.u7269u54c1u7ec4u5bb9u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u9762u677fu6570u636e;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;
import garmetec.convenient_storage.lib.u5217u8868.u5f15u7528u5217u8868;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

/**
 * 面板页面，持有页面的读取方式和客户端上构建的页面
 *
 * @param <类型> 页面类型
 */
@EventBusSubscriber(Dist.CLIENT)
public final class u9762u677fu9875u9762<类型> extends u53efu6ce8u518c implements Supplier<类型> {

    public static final byte 存储 = 0;
    public static final byte 功能 = 1;
    public static final byte 数据 = 2;

    /** 存储界面表，用于列表注册，作为索引迭代器 */
    public static final u5217u8868<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 存储表 = new u5f15u7528u5217u8868<>();
    /** 默认存储表 */
    public static final u5217u8868<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 默认存储表 = new u5f15u7528u5217u8868<>();
    /** 功能界面表，用于列表注册，作为索引迭代器 */
    public static final u5217u8868<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 功能表 = new u5f15u7528u5217u8868<>();
    /** 默认功能表 */
    public static final u5217u8868<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 默认功能表 = new u5f15u7528u5217u8868<>();
    /** 数据停靠栏表，用于列表注册，作为索引迭代器 */
    public static final u5217u8868<u9762u677fu9875u9762<? extends u9762u677fu6570u636e>> 数据表 = new u5f15u7528u5217u8868<>();

    /** 存储界面映射，用作对外映射 */
    public static final Object2ReferenceMap<ResourceLocation, u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 存储映射 = u68c0u7d22u8868.OR();
    /** 功能界面映射，用作对外映射 */
    public static final Object2ReferenceMap<ResourceLocation, u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 功能映射 = u68c0u7d22u8868.OR();
    /** 数据停靠栏映射，用作对外映射 */
    public static final Object2ReferenceMap<ResourceLocation, u9762u677fu9875u9762<? extends u9762u677fu6570u636e>> 数据映射 = u68c0u7d22u8868.OR();

    /** 存储页面的编码工具集 */
    public static final u7f16u7801u5de5u5177u96c6<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 存储编码集 = u7f16u7801u5de5u5177u96c6.注册(存储映射, 存储表);
    public static final u7f16u7801u5de5u5177u96c6<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 功能编码集 = u7f16u7801u5de5u5177u96c6.注册(功能映射, 功能表);

    /** 是否为默认页面 */
    public final boolean 默认;
    /** 客户端用的提示框 */
    public final Component 提示框;
    /** 页面图标 */
    public final u7269u54c1u7ec4u5bb9u5668 图标;

    /** 标签读取 */
    private final BiFunction<? super Tag, ? super u9762u677fu7a7au95f4, 类型> 标签读取;
    /** 数据包读取 */
    private final BiFunction<? super RegistryFriendlyByteBuf, ? super u9762u677fu7a7au95f4, 类型> 数据包读取;
    /** 数据包构建出的页面 */
    private 类型 页面;

    /**
     * The constructor is private, so pages come only from the builder, which passes the page's
     * list position as its ID.
     */
    private u9762u677fu9875u9762(boolean 默认, int ID, ResourceLocation 命名空间, BiFunction<? super Tag, ? super u9762u677fu7a7au95f4, 类型> 标签读取, BiFunction<? super RegistryFriendlyByteBuf, ? super u9762u677fu7a7au95f4, 类型> 数据包读取, Component 提示框, u7269u54c1u7ec4u5bb9u5668 图标) {
        super(ID, 命名空间);
        this.默认 = 默认;
        this.标签读取 = 标签读取;
        this.数据包读取 = 数据包读取;
        this.提示框 = 提示框;
        this.图标 = 图标;
    }

    public 类型 构建(CompoundTag 数据, u9762u677fu7a7au95f4 空间) {
        // The entry keyed by this page's 名称() is removed from the given tag, so the caller's tag
        // changes; if the entry is missing, get returns null and the reader receives null.
        var 名称 = 名称();
        var 读取 = 数据.get(名称);
        数据.remove(名称);
        // Unlike the buffer path, this result is not stored in 页面.
        return 标签读取.apply(读取, 空间);
    }

    public 类型 构建(RegistryFriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        // The result is stored before it is returned, so get() yields the last page read from the
        // network.
        return 页面 = 数据包读取.apply(数据, 空间);
    }

    @Override
    public 类型 get() {
        // This is null until the buffer 构建 has run, and again after logout.
        return 页面;
    }

    /**
     * 客户端退出时清除已构建的页面
     */
    @SubscribeEvent
    public static void 清除(ClientPlayerNetworkEvent.LoggingOut 事件) {
        // The subscriber is registered for the client side only; it drops every cached page so
        // that a later connection starts without them.
        for (var 存储 : 存储表) {
            存储.页面 = null;
        }
        for (var 功能 : 功能表) {
            功能.页面 = null;
        }
        for (var 数据 : 数据表) {
            数据.页面 = null;
        }
    }

    /**
     * 通过命名空间获取其所属的ID
     *
     * @param 类型 存储、功能、数据
     * @param 命名空间 页面的命名空间
     * @return 对应的ID，不存在时为 -1
     */
    public static int 编号(String 类型, ResourceLocation 命名空间) {
        // The strings match the translation-key prefixes the builder uses; an unknown type gives
        // null and therefore -1, and a null 类型 makes the switch throw NullPointerException.
        var 页面 = switch (类型) {
            case "storage" -> 存储映射.get(命名空间);
            case "utility" -> 功能映射.get(命名空间);
            case "data" -> 数据映射.get(命名空间);
            default -> null;
        };
        // -1 is also returned for a known type whose location was never registered.
        return 页面 == null ? -1 : 页面.ID();
    }

    /**
     * Because IDs are list positions, valid IDs run from 0 to this count minus 1.
     */
    public static int 存储数() {
        return 存储表.size();
    }

    public static int 功能数() {
        return 功能表.size();
    }

    public static int 数据数() {
        return 数据表.size();
    }

    /**
     * 页面构建器
     */
    public static class u6784u5efau5668<类型> {

        private final ResourceLocation 命名空间;
        private final u7269u54c1u7ec4u5bb9u5668 图标;

        private boolean 默认;

        /**
         * Both readers stay null until 读取 is called; a page built before that holds null readers,
         * and its first 构建 throws NullPointerException.
         */
        private BiFunction<? super Tag, ? super u9762u677fu7a7au95f4, 类型> 标签读取;
        private BiFunction<? super RegistryFriendlyByteBuf, ? super u9762u677fu7a7au95f4, 类型> 数据包读取;

        public u6784u5efau5668(ResourceLocation 命名空间, u7269u54c1u7ec4u5bb9u5668 图标) {
            this.命名空间 = 命名空间;
            this.图标 = 图标;
        }

        /**
         * 标签和数据包使用同一读取
         */
        public u6784u5efau5668<类型> 读取(BiFunction<Object, ? super u9762u677fu7a7au95f4, 类型> 读取) {
            // The single function receives a Tag from 构建(CompoundTag) and a
            // RegistryFriendlyByteBuf from the buffer 构建, so it has to handle both.
            return 读取(读取, 读取);
        }

        public u6784u5efau5668<类型> 读取(BiFunction<? super Tag, ? super u9762u677fu7a7au95f4, 类型> 标签读取, BiFunction<? super RegistryFriendlyByteBuf, ? super u9762u677fu7a7au95f4, 类型> 数据包读取) {
            this.标签读取 = 标签读取;
            this.数据包读取 = 数据包读取;
            return this;
        }

        /**
         * 设置为默认页面
         */
        public u6784u5efau5668<类型> 默认() {
            this.默认 = true;
            return this;
        }

        /**
         * 页面构建，构建为可使用的页面实体
         *
         * @param 提示框 提示信息
         * @param 页面表 当前页面类型的页面表列
         * @param 页面映射 当前页面类型的页面映射
         * @param <页面> 当前页面类型
         * @return 页面实体
         */
        public <页面> u9762u677fu9875u9762<类型> 构建(Component 提示框, List<u9762u677fu9875u9762<? extends 页面>> 页面表, Map<ResourceLocation, u9762u677fu9875u9762<? extends 页面>> 页面映射) {
            // The ID is taken before the add: with three pages already in the list, the new one
            // gets ID 3 and lands at index 3, so ID and position stay equal.
            var 页面 = new u9762u677fu9875u9762<>(this.默认, 页面表.size(), this.命名空间, this.标签读取, this.数据包读取, 提示框, this.图标);
            // Raw casts are needed because the builder's 类型 is not known to fit the list's bound
            // 页面.
            页面表.add((u9762u677fu9875u9762) 页面);
            // Building twice with the same 命名空间 replaces the map entry but adds a second list
            // entry, so the list holds both pages.
            页面映射.put(this.命名空间, (u9762u677fu9875u9762) 页面);
            return 页面;
        }

        /**
         * 构建存储类型的界面
         */
        public u9762u677fu9875u9762<类型> 构建存储() {
            // toLanguageKey("storage") gives a key of the form storage.<namespace>.<path>.
            var 页面 = 构建(Component.translatable(this.命名空间.toLanguageKey("storage")), 存储表, 存储映射);
            // A default page goes into both the full list and the default list, and its ID is
            // still its position in the full list.
            if (this.默认) {
                默认存储表.add((u9762u677fu9875u9762) 页面);
            }
            return 页面;
        }

        /**
         * 构建功能类型的界面
         */
        public u9762u677fu9875u9762<类型> 构建功能() {
            var 页面 = 构建(Component.translatable(this.命名空间.toLanguageKey("utility")), 功能表, 功能映射);
            if (this.默认) {
                默认功能表.add((u9762u677fu9875u9762) 页面);
            }
            return 页面;
        }

        /**
         * 构建数据停靠栏界面
         */
        public u9762u677fu9875u9762<类型> 构建数据() {
            // 默认 is not checked here, so data pages never enter a default list.
            return 构建(Component.translatable(this.命名空间.toLanguageKey("data")), 数据表, 数据映射);
        }
    }
}
