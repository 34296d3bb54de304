/*
 * Opens the storage tablet menu with a title from a translation key, passing the menu a storage
 * mapping, a utility mapping and the player's tablet configuration. The shared default instance
 * passes null for both mappings.
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class u9762u677fu63d0u4f9bu5668 implements MenuProvider {
    public static final u9762u677fu63d0u4f9bu5668 默认 = new u9762u677fu63d0u4f9bu5668(null, null);
    private static final Component 标题 = Component.translatable("title.convenient_storage.storage_tablet");
    /**
     * Either array may be null, as in the default instance; if either one is null, a menu is
     * always created.
     */
    private final int[] 存储映射, 功能映射;

    public u9762u677fu63d0u4f9bu5668(int[] 存储映射, int[] 功能映射) {
        this.存储映射 = 存储映射;
        this.功能映射 = 功能映射;
    }

    @Override
    public Component getDisplayName() {
        return 标题;
    }

    // No menu when both mappings are given but both are empty
    @Override
    public AbstractContainerMenu createMenu(int ID, Inventory 物品栏, Player 玩家) {
        // The OR of the two lengths is zero only when both are zero. The player is cast to a
        // server player to fetch the configuration, and the menu receives the window ID followed
        // by a fixed 0.
        return 存储映射 != null && 功能映射 != null && (存储映射.length | 功能映射.length) == 0 ? null : new u9762u677fu83dcu5355(存储映射, 功能映射, ID, 0, 物品栏, (u9762u677fu914du7f6e) u5e38u91cf.获取配置((ServerPlayer) 玩家));
    }
}
