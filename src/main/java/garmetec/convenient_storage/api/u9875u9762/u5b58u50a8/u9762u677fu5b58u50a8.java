/*
 * Default methods give implementors a reference check against their own page, an empty hook and an
 * unchanged pass-through of the carried stack; implementors supply only the space and page.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u9762u677fu6570u636e;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface u9762u677fu5b58u50a8 extends u9762u677fu6570u636e {
    /**
     * Compares by reference, so an equal but distinct page instance fails.
     */
    default boolean 符合(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> page) {
        return page == 页面();
    }

    default void 刻() {
    }

    /**
     * Ignores button and player by default and returns the same stack.
     */
    default ItemStack 移动物品(int button, ItemStack carried, Player player) {
        return carried;
    }

    u9762u677fu7a7au95f4 空间();

    u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面();
}
