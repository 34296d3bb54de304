/*
 * Functional contract for writing one value into a parent CompoundTag under a given key, with
 * helpers that return the no-op 空 when there is nothing to store.
 */
package garmetec.convenient_storage.api.u6570u636e;

import net.minecraft.nbt.CollectionTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/**
 * 数据存储器，将一个值以给定的键写入上级标签
 */
@FunctionalInterface
public interface u6570u636eu5b58u50a8u5668 {
    /** 不写入任何数据 */
    u6570u636eu5b58u50a8u5668 空 = (数据, 名称) -> {};

    /** 仅在需要存储时写入标签 */
    static u6570u636eu5b58u50a8u5668 标签(Tag 标签, boolean 存储) {
        // The lambda keeps a reference to the tag and puts that same tag into the parent on each
        // call.
        return 存储 ? (数据, 名称) -> 数据.put(名称, 标签) : 空;
    }

    /** 仅在列表非空时写入列表 */
    static u6570u636eu5b58u50a8u5668 列表(CollectionTag<?> 列表) {
        return 标签(列表, !列表.isEmpty());
    }

    /** 将数据写入上级标签 */
    void 序列化(CompoundTag 数据, String 名称);
}
