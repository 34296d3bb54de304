/*
 * Builds a single CompoundTag and skips any value equal to its default, so the saved data stays
 * small. Every writer returns this for chaining. 序列化 nests the result into a parent only when
 * something was written.
 */
package garmetec.convenient_storage.api.u6570u636e;

import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CollectionTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * 复合存储器，构建一个复合标签；值为默认值时不写入对应的键
 */
public class u590du5408u5b58u50a8u5668 implements u6570u636eu5b58u50a8u5668 {
    /**
     * Owned by this builder; 数据() returns this live tag, so later writes still show in it.
     */
    private final CompoundTag 数据 = new CompoundTag();

    public u590du5408u5b58u50a8u5668() {
    }

    /** 以给定条目的副本开始 */
    public u590du5408u5b58u50a8u5668(Map<String, ? extends Tag> 初始) {
        // Each entry goes through 标签, so entries with null values are dropped.
        初始.forEach(this::标签);
    }

    /** 构建的标签 */
    public CompoundTag 数据() {
        return 数据;
    }

    /** 写入标签 */
    public u590du5408u5b58u50a8u5668 标签(String 键, Tag 值) {
        // Null values are ignored rather than stored.
        if (值 != null) 数据.put(键, 值);
        return this;
    }

    /** 使用数据存储器写入 */
    public u590du5408u5b58u50a8u5668 存储(String 键, u6570u636eu5b58u50a8u5668 存储器) {
        // The given storer decides for itself whether to write anything under the key.
        存储器.序列化(数据, 键);
        return this;
    }

    /** 列表非空时写入 */
    public u590du5408u5b58u50a8u5668 列表(String 键, CollectionTag<?> 列表) {
        return 列表.isEmpty() ? this : 标签(键, 列表);
    }

    /** 为真时写入 */
    public u590du5408u5b58u50a8u5668 逻辑(String 键, boolean 值) {
        return 逻辑(键, 值, false);
    }

    /** 与默认值不同时写入 */
    public u590du5408u5b58u50a8u5668 逻辑(String 键, boolean 值, boolean 默认值) {
        // E.g. 逻辑("x", false) writes nothing, and 逻辑("x", true, true) writes nothing either; only
        // a value that differs from the default is stored as a byte tag.
        return 值 == 默认值 ? this : 标签(键, ByteTag.valueOf(值));
    }

    /** 非零时写入 */
    public u590du5408u5b58u50a8u5668 整数(String 键, int 值) {
        return 整数(键, 值, 0);
    }

    /** 与默认值不同时写入 */
    public u590du5408u5b58u50a8u5668 整数(String 键, int 值, int 默认值) {
        return 值 == 默认值 ? this : 标签(键, IntTag.valueOf(值));
    }

    /** 非零时写入长整数 */
    public u590du5408u5b58u50a8u5668 整数(String 键, long 值) {
        // Chosen when the argument is a long: 整数(键, 5L) writes a LongTag, while 整数(键, 5) takes the
        // int overload.
        return 值 == 0 ? this : 标签(键, LongTag.valueOf(值));
    }

    /** 非空时写入 */
    public u590du5408u5b58u50a8u5668 字符串(String 键, String 值) {
        return 字符串(键, 值, "");
    }

    /** 与默认值不同时写入 */
    public u590du5408u5b58u50a8u5668 字符串(String 键, String 值, String 默认值) {
        // A null value is treated like the default and skipped.
        return 值 == null || 值.equals(默认值) ? this : 标签(键, StringTag.valueOf(值));
    }

    /** 物品组非空时写入 */
    public u590du5408u5b58u50a8u5668 物品组(String 键, HolderLookup.Provider 注册, ItemStack 物品组) {
        return 物品组.isEmpty() ? this : 标签(键, 物品组.save(注册));
    }

    /** 至少一个物品组非空时按顺序写入物品表 */
    public u590du5408u5b58u50a8u5668 物品表(String 键, HolderLookup.Provider 注册, ItemStack[] 物品表) {
        // The scan only decides whether to write anything. Once a non-empty stack is found, the
        // whole array is written. For example, [empty, stone, empty] yields a three-entry list.
        for (ItemStack 物品组 : 物品表) {
            if (!物品组.isEmpty()) {
                ListTag 列表 = new ListTag();
                序列化物品表(列表, 注册, 物品表);
                return 标签(键, 列表);
            }
        }
        return this;
    }

    /** 按顺序为每个栏位追加一个标签，空物品组也保留位置 */
    public static void 序列化物品表(ListTag 列表, HolderLookup.Provider 注册, ItemStack[] 物品表) {
        // saveOptional also writes empty stacks, so list positions keep matching slot indices.
        for (ItemStack 物品组 : 物品表) 列表.add(物品组.saveOptional(注册));
    }

    @Override
    public void 序列化(CompoundTag 数据, String 名称) {
        // An empty builder leaves the parent tag without the key at all.
        if (!this.数据.isEmpty()) 数据.put(名称, this.数据);
    }
}
