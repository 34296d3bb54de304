/*
 * Sealed base for events about one key of type 类型 inside a u68c0u7d22u5b58u50a8. The only
 * permitted subtypes are the nested final u6dfbu52a0 and u79fbu9664 and the sealed
 * u952eu578bu5b58u5165, u952eu578bu53d6u51fa and u952eu578bu8bbeu7f6e. 空间() and 客户端() resolve
 * through the storage, and 类型() resolves through the key.
 */
package garmetec.convenient_storage.api.u4e8bu4ef6;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public sealed class u952eu578bu53d8u5316<类型 extends u68c0u7d22u952e> extends Event
        permits u952eu578bu53d8u5316.u6dfbu52a0,u952eu578bu53d8u5316.u79fbu9664,u952eu578bu5b58u5165,u952eu578bu53d6u51fa,u952eu578bu8bbeu7f6e{
    public final u68c0u7d22u5b58u50a8<类型, ?> 存储;
    public final 类型 键;
    /**
     * May be null, because u952eu578bu8bbeu7f6e always passes null for it.
     */
    public final Player 玩家;

    public u952eu578bu53d8u5316(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家){
        this.存储 = 存储;
        this.键 = 键;
        this.玩家 = 玩家;
    }
    public boolean 客户端(){
        // Goes two steps: from the storage to its u9762u677fu7a7au95f4, then asks that object.
        return 空间().客户端();
    }
    public u9762u677fu7a7au95f4 空间(){
        return 存储.空间();
    }
    public Class<?> 类型(){
        return 键.类型();
    }

    /**
     * Adds no state, so only its class separates it from u79fbu9664.
     */
    public static final class u6dfbu52a0<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> {
        public u6dfbu52a0(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家){
            super(存储, 键, 玩家);
        }
    }
    public static final class u79fbu9664<类型 extends u68c0u7d22u952e> extends u952eu578bu53d8u5316<类型> {
        public u79fbu9664(u68c0u7d22u5b58u50a8<类型, ?> 存储, 类型 键, Player 玩家){
            super(存储, 键, 玩家);
        }
    }
}
