package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

/**
 * 客户端入口
 */
@EventBusSubscriber(Dist.CLIENT)
public class u4fbfu6377u5b58u50a8u5ba2u6237u7aef {
    /** 退出世界时清除服务端发来的配置与空间 */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void 退出世界(ClientPlayerNetworkEvent.LoggingOut 事件) {
        u5ba2u6237u7aef.配置.set(null);
        u5ba2u6237u7aef.空间.set(null);
    }
}
