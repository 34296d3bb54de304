/*
 * Cancellable event holding an ItemStack, a UseOnContext and a mutable InteractionResult. Whether
 * it counts as cancelled is worked out from that result, not stored in a separate flag.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public final class u53f3u952eu9762u677f extends Event implements ICancellableEvent {
    public final ItemStack 物品组;
    public final UseOnContext 信息;
    /**
     * Handlers may replace this. Any value other than PASS, such as SUCCESS or FAIL, makes
     * isCanceled return true.
     */
    public InteractionResult 结果;

    public u53f3u952eu9762u677f(ItemStack 物品组,UseOnContext 信息,InteractionResult 结果){
        this.物品组 = 物品组;
        this.信息 = 信息;
        this.结果 = 结果;
    }

    @Override
    public boolean isCanceled() {
        return 结果 != InteractionResult.PASS;
    }
}
