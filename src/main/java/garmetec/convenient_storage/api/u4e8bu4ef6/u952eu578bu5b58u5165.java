/*
 * Sealed pair of events about an int 量 of a key in a u68c0u7d22u5b58u50a8. In u524d the 量 can be
 * changed and the event can be cancelled. In u540e the 量 is fixed.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public sealed class u952eu578bu5b58u5165<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型>
        permits u952eu578bu5b58u5165.u524d, u952eu578bu5b58u5165.u540e {
    public u952eu578bu5b58u5165(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家) {
        super(存储,键,玩家);
    }

    public static final class u524d<类型 extends u68c0u7d22u952e> extends u952eu578bu5b58u5165<类型> implements ICancellableEvent {
        /**
         * Left mutable so that listeners can adjust it. Zero or any negative value cancels the
         * event; for example, lowering 5 to 0 makes isCanceled true.
         */
        public int 量;

        public u524d(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, int 量, Player 玩家) {
            super(存储,键,玩家);
            this.量 = 量;
        }

        @Override
        public boolean isCanceled() {
            return 量 <= 0;
        }
    }
    public static final class u540e<类型 extends u68c0u7d22u952e> extends u952eu578bu5b58u5165<类型> {
        /**
         * Final here, unlike in u524d, so listeners can only read it.
         */
        public final int 量;

        public u540e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, int 量, Player 玩家) {
            super(存储,键,玩家);
            this.量 = 量;
        }
    }
}
