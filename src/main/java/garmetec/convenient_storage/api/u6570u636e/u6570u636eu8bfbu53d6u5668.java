/*
 * Turns a tag into a list of the compound tags inside it, so readers can loop without their own
 * type checks.
 */
package garmetec.convenient_storage.api.u6570u636e;

import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

/**
 * 数据读取器，读取数据存储器写入的数据
 */
public final class u6570u636eu8bfbu53d6u5668 {
    private u6570u636eu8bfbu53d6u5668() {
    }

    /** 遍历列表标签中的复合标签，其余标签与非列表标签被忽略 */
    public static Iterable<CompoundTag> 标签表(Tag 数据) {
        // Null or any non-list tag gives an empty list instead of an error.
        if (!(数据 instanceof ListTag 列表)) return Collections.emptyList();
        List<CompoundTag> 标签表 = new java.util.ArrayList<>(列表.size());
        // The result is a new list; non-compound elements are skipped, and the order of the rest
        // is kept.
        for (Tag 标签 : 列表) if (标签 instanceof CompoundTag 复合) 标签表.add(复合);
        return 标签表;
    }
}
