/*
 * Cancellable event pairing a u7269u54c1u5b58u50a8 and a Player with a replaceable ItemStack. The
 * event counts as cancelled exactly when that stack is empty.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public final class u62feu53d6u7269u54c1 extends Event implements ICancellableEvent {
    public final u7269u54c1u5b58u50a8 物品;
    /**
     * Listeners may swap this stack. Setting ItemStack.EMPTY, or any stack with a count of 0,
     * makes isCanceled return true.
     */
    public ItemStack 物品组;
    public final Player 玩家;

    public u62feu53d6u7269u54c1(u7269u54c1u5b58u50a8 物品,ItemStack 物品组,Player 玩家){
        this.物品 = 物品;
        this.物品组 = 物品组;
        this.玩家 = 玩家;
    }

    @Override
    public boolean isCanceled() {
        return 物品组.isEmpty();
    }
}
