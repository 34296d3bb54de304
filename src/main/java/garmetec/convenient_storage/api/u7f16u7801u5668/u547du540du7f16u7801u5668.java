/*
 * A Codec that passes decode and encode straight to the wrapped 源, leaving results and errors
 * unchanged. Its toString returns the fixed 名称 given at construction instead of the wrapped
 * codec's own text.
 */
package garmetec.convenient_storage.api.u7f16u7801u5668;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class u547du540du7f16u7801u5668<类型> implements Codec<类型> {
    public final Codec<类型> 源;
    private final String 名称;

    public u547du540du7f16u7801u5668(Codec<类型> 源, String 名称) {
        this.源 = 源;
        this.名称 = 名称;
    }

    public <T> DataResult<Pair<类型, T>> decode(DynamicOps<T> 解析器, T 数据) {
        return this.源.decode(解析器, 数据);
    }

    public <T> DataResult<T> encode(类型 实例, DynamicOps<T> 解析器, T 数据) {
        return this.源.encode(实例, 解析器, 数据);
    }

    public String toString() {
        return this.名称;
    }
}
