/*
 * Contract for entries shown and searched in the storage screen. It builds on the tooltip
 * contract, supplying the name, registry ID and tags used for search and sorting. 比较器 picks one of
 * three orderings by a mode number.
 */
package garmetec.convenient_storage.api.u63a5u53e3;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;

/**
 * 可搜索，可在存储界面中显示与搜索的对象
 */
public interface u53efu641cu7d22 extends u53efu63d0u793au6846 {
    /** 数字ID，用于排序 */
    int ID();

    /** 显示名称 */
    Component 描述();

    /** 注册ID */
    ResourceLocation 命名空间();

    /** 显示名称的字符串 */
    default String 名称() {
        return 描述().getString();
    }

    /** 引用的注册项的标签 */
    default Stream<? extends TagKey<?>> 引用标签() {
        return Stream.empty();
    }

    @Override
    default List<Component> 提示框(Player 玩家, boolean 高级) {
        // A new ArrayList is built on every call, so callers may append to it freely.
        List<Component> 提示框 = new java.util.ArrayList<>();
        提示框.add(描述());
        // Advanced tooltips add the registry ID as a dark-gray second line.
        if (高级) 提示框.add(Component.literal(命名空间().toString()).withStyle(ChatFormatting.DARK_GRAY));
        return 提示框;
    }

    /**
     * 排序用的比较器
     * @param 方式 0: ID, 1: 名称, 2: 模组名称
     */
    @SuppressWarnings("rawtypes")
    static Comparator 比较器(int 方式) {
        Comparator<u53efu641cu7d22> ID比较 = Comparator.comparingInt(u53efu641cu7d22::ID);
        return switch (方式) {
            // Name order has no tie-breaker, so entries with equal names keep whatever order the
            // sort leaves them in.
            case 1 -> Comparator.comparing(u53efu641cu7d22::名称);
            // Sorts by namespace, then by numeric ID within a namespace. Any mode other than 1 or
            // 2, including 0, sorts by ID alone.
            case 2 -> Comparator.<u53efu641cu7d22, String>comparing(键 -> 键.命名空间().getNamespace()).thenComparing(ID比较);
            default -> ID比较;
        };
    }
}
