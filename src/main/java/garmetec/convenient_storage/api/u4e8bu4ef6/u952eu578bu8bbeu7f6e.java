/*
 * Sealed pair of events about a key's long 总量 in a u68c0u7d22u5b58u50a8. Neither variant has a
 * Player, because this constructor passes null to the base.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import net.neoforged.bus.api.ICancellableEvent;

public sealed class u952eu578bu8bbeu7f6e<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型>
        permits u952eu578bu8bbeu7f6e.u524d, u952eu578bu8bbeu7f6e.u540e {
    public u952eu578bu8bbeu7f6e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键){
        super(存储,键,null);
    }

    public static final class u524d<类型 extends u68c0u7d22u952e> extends u952eu578bu8bbeu7f6e<类型> implements ICancellableEvent {
        /**
         * Left mutable so that listeners can change it. isCanceled is not overridden here, so
         * cancelling follows the default ICancellableEvent behaviour and does not depend on 总量.
         */
        public long 总量;

        public u524d(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, long 总量){
            super(存储,键);
            this.总量 = 总量;
        }
    }
    public static final class u540e<类型 extends u68c0u7d22u952e> extends u952eu578bu8bbeu7f6e<类型> {
        public final long 总量;

        public u540e(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, long 总量){
            super(存储,键);
            this.总量 = 总量;
        }
    }
}
