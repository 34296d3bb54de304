/*
 * Storage views drawn in the upper panel implement this client-side interface on top of the panel
 * view interface. It adds paging, search, sorting and item-matching hooks, and each default does
 * nothing or returns zero or false. Registration shifts every hint by the storage offset and
 * stores the view in 存储界面表 at its page's ID.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 存储界面，显示于面板上部
 */
@OnlyIn(Dist.CLIENT)
public interface u5b58u50a8u754cu9762<T extends u9762u677fu5b58u50a8> extends u9762u677fu754cu9762<T> {
    /** 当前滚动的行数 */
    default int 页码() {
        return 面板配置().页码();
    }

    default int 存储数() {
        return 0;
    }

    /** 可滚动的行数 */
    default int 页码数(int 行数) {
        // Entries are laid out nine per row. The row count comes from 上除 of 存储数, which is 0 unless
        // overridden, minus the visible 行数. No lower clamp is applied here.
        return u5e38u91cf.上除(存储数(), 9) - 行数;
    }

    /** 在已有结果中搜索 */
    default void 搜索() {
    }

    /** 重新搜索全部内容 */
    default void 搜索重置() {
    }

    default void 整理(boolean 升序, int 方式) {
    }

    /** 物品是否符合当前存储 */
    default boolean 匹配(ItemStack 物品组) {
        return false;
    }

    @Override
    default void 注册() {
        u9762u677fu63d0u793a[] 提示表 = 提示表();
        // Each hint is replaced in place in the array that 提示表 returns. The shifted hints persist
        // only if that method hands back the view's own array each time.
        for (int 索引 = 0; 索引 < 提示表.length; 索引++)
            提示表[索引] = 提示表[索引].存储偏移();
        // A later registration with the same page ID overwrites the earlier view.
        存储界面表[页面().ID()] = this;
    }
}
