/*
 * Non-cancellable event that binds a ServerPlayer to a u9762u677fu7a7au95f4. The class is not
 * final, so it can be subclassed.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public class u8bbeu7f6eu7a7au95f4 extends Event {
    public final ServerPlayer 玩家;
    public final u9762u677fu7a7au95f4 空间;

    public u8bbeu7f6eu7a7au95f4(ServerPlayer 玩家, u9762u677fu7a7au95f4 空间){
        this.玩家 = 玩家;
        this.空间 = 空间;
    }
}
