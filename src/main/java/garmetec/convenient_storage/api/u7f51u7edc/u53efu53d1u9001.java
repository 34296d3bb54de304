/*
 * Declares a packet that can be sent to one server player's client or to the server; sending and
 * running it together is optional.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import net.minecraft.server.level.ServerPlayer;

/**
 * 可发送<br>
 * <br>
 * 网络的数据包类型
 */
public interface u53efu53d1u9001 {
    /**
     * 发送至客户端
     */
    void 发送至客户端(ServerPlayer 玩家);
    
    /**
     * 发送至服务端
     */
    void 发送至服务端();

    /**
     * 发送并执行
     */
    default void 发送并执行() {
        // Types that do not override this throw when it is called, so callers must know the packet
        // supports it.
        throw new UnsupportedOperationException();
    }
}
