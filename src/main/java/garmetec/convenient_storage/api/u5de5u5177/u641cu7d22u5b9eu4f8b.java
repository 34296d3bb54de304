/*
 * Parses one search term into a lowercase word and an optional '@' or '#' prefix, then tests
 * searchable entries against it. 搜索 matches the namespace, the tag locations or the display name
 * by substring. 包含 tells whether every match of another term is also a match of this one.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;

import java.util.Locale;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 搜索实例，搜索文本中以|分隔的一项<br>
 * 以@开头时匹配命名空间，以#开头时匹配标签，否则匹配名称，空文本匹配全部
 */
@OnlyIn(Dist.CLIENT)
public final class u641cu7d22u5b9eu4f8b {
    /** 去除首尾空白的小写文本 */
    public final String 内容;
    private final char 前缀;
    private final String 词;

    public u641cu7d22u5b9eu4f8b(String 文本) {
        内容 = 文本.trim().toLowerCase(Locale.ROOT);
        // Only the first character is checked. For example, "  @Mine " becomes 内容 "@mine", 前缀 '@'
        // and 词 "mine"; text without a prefix keeps ' ' as the marker.
        前缀 = 内容.startsWith("@") || 内容.startsWith("#") ? 内容.charAt(0) : ' ';
        词 = 前缀 == ' ' ? 内容 : 内容.substring(1);
    }

    public boolean 搜索(u53efu641cu7d22 实例) {
        return switch (前缀) {
            case '@' -> 实例.命名空间().getNamespace().contains(词);
            case '#' -> 实例.引用标签().anyMatch(标签 -> 标签.location().toString().contains(词));
            // All three cases use contains, so an empty 词 matches every entry by name or
            // namespace.
            default -> 实例.名称().toLowerCase(Locale.ROOT).contains(词);
        };
    }

    /** 其他实例匹配的内容是否都被本实例匹配 */
    public boolean 包含(u641cu7d22u5b9eu4f8b 其他) {
        // && binds before ||. An empty non-'#' term includes everything, because it matches all
        // entries. An empty '#' term does not, because it misses entries with no tags. Otherwise
        // the prefixes must agree and the other word must contain this one, e.g. "st" includes
        // "stone".
        return 词.isEmpty() && 前缀 != '#' || 前缀 == 其他.前缀 && 其他.词.contains(词);
    }
}
