/*
 * Caches one translatable Component for a fixed key and styles, and builds it again only when 获取
 * receives arguments that differ from those of the previous build. Arguments pass through the
 * optional 映射 function before formatting, while copies of the raw arguments are kept for the
 * comparison.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;

import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

/**
 * 文本缓存器，参数不变时复用已构建的翻译文本
 */
public final class u6587u672cu7f13u5b58u5668 {
    private final String 键;
    private final ChatFormatting[] 样式;
    private Function<? super u53efu53d8u6574u6570, ?> 映射 = Function.identity();
    private Object[] 参数;
    private Component 文本;

    public u6587u672cu7f13u5b58u5668(String 键, ChatFormatting... 样式) {
        this.键 = 键;
        this.样式 = 样式;
    }

    /** 设置参数在格式化前的映射 */
    public u6587u672cu7f13u5b58u5668 映射(Function<? super u53efu53d8u6574u6570, ?> 映射) {
        this.映射 = 映射;
        return this;
    }

    /** 获取文本，参数与上次相同时返回缓存 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Component 获取(Object... 参数) {
        // Arrays.equals compares element by element, so a new array with equal values, such as a
        // repeated 获取(3), reuses 文本; the first call always builds because 文本 starts null.
        if (文本 == null || !Arrays.equals(this.参数, 参数)) {
            Object[] 映射参数 = Arrays.stream(参数).map((Function) 映射).toArray();
            文本 = Component.translatable(键, 映射参数).withStyle(样式);
            // 可变整数会被原地修改, 存副本以便下次比较
            this.参数 = Arrays.stream(参数).map(值 -> 值 instanceof u53efu53d8u6574u6570 整数 ? 整数.复制() : 值).toArray();
        }
        return 文本;
    }
}
