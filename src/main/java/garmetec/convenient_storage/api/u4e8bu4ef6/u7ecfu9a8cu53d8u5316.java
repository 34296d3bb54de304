/*
 * Non-cancellable event naming a Player and a u7ecfu9a8cu5b58u50a8. Both fields are fixed at
 * construction, and the event carries no result back to whoever posts it.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public final class u7ecfu9a8cu53d8u5316 extends Event {
    public final Player 玩家;
    public final u7ecfu9a8cu5b58u50a8 存储;

    public u7ecfu9a8cu53d8u5316(Player 玩家,u7ecfu9a8cu5b58u50a8 存储){
        this.玩家 = 玩家;
        this.存储 = 存储;
    }
}
