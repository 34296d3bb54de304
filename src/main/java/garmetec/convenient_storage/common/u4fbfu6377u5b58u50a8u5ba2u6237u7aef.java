/*
 * This client entry point wires events. On login it rebuilds the search list from the saved text,
 * initialises and search-resets every storage view, initialises every function view, and then
 * resets the enchant view. On logout it clears the configuration and space sent by the server. On
 * the mod bus it registers the panel screen for the storage menu and, during client setup,
 * registers the function views, a fixed list of storage views and the page-order config entry.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u914du7f6e.u6761u76eeu914du7f6e;
import garmetec.convenient_storage.common.u754cu9762.u529fu80fd.u529fu80fdu754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u529fu80fd.u9644u9b54u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u4f20u9001u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u5b9eu4f53u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u62feu53d6u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u6d41u4f53u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u7269u54c1u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u7ecfu9a8cu754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u914du65b9u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u9b54u5492u754cu9762;
import garmetec.convenient_storage.common.u914du7f6e.u987au5e8fu914du7f6e;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * 客户端入口
 */
@EventBusSubscriber(Dist.CLIENT)
public class u4fbfu6377u5b58u50a8u5ba2u6237u7aef {
    /** 进入世界后按保存的搜索内容搜索并初始化各界面 */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void 加入世界(ClientPlayerNetworkEvent.LoggingIn 事件) {
        // Clearing first keeps repeated logins from piling up search entries.
        u5ba2u6237u7aef.搜索表.clear();
        // split takes a regex, so the bar is escaped to split on a literal "|"; for example "a|b"
        // gives two search entries.
        for (var 内容 : u6ce8u518c.搜索内容.获取().split("\\|"))
            u5ba2u6237u7aef.搜索表.add(new u641cu7d22u5b9eu4f8b(内容));
        for (var 界面 : u5ba2u6237u7aef.存储界面表) {
            // Each view is initialised before its search is reset, so the reset sees the fresh
            // state.
            界面.初始化();
            界面.搜索重置();
        }
        for (var 界面 : u5ba2u6237u7aef.功能界面表)
            界面.初始化();
        u9644u9b54u754cu9762.重置();
    }

    /** 退出世界时清除服务端发来的配置与空间 */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void 退出世界(ClientPlayerNetworkEvent.LoggingOut 事件) {
        // LOWEST priority lets other logout listeners still read the configuration and space
        // before they are cleared here.
        u5ba2u6237u7aef.配置.set(null);
        u5ba2u6237u7aef.空间.set(null);
    }

    /** 模组总线上的客户端设置 */
    @EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static class 模组 {
        @SubscribeEvent
        public static void 注册屏幕(RegisterMenuScreensEvent 事件) {
            事件.register(u9762u677fu83dcu5355.存储菜单, u9762u677fu5c4fu5e55::new);
        }

        /** 在主线程注册每个页面的界面与页面顺序的配置条目 */
        @SubscribeEvent
        public static void 设置(FMLClientSetupEvent 事件) {
            // All registration runs inside enqueueWork, so it happens on the main thread after
            // setup. Function views come first, then the storage views in array order, then the
            // config entry.
            事件.enqueueWork(() -> {
                u529fu80fdu754cu9762.注册全部();
                // Most views are shared static instances, while the two created with new here are
                // fresh objects kept only through 注册.
                for (u5b58u50a8u754cu9762<?> 界面 : new u5b58u50a8u754cu9762<?>[]{u7269u54c1u754cu9762.界面, u6d41u4f53u754cu9762.界面, new u7ecfu9a8cu754cu9762(), u62feu53d6u754cu9762.界面, u9b54u5492u754cu9762.界面, new u4f20u9001u754cu9762(), u5b9eu4f53u754cu9762.界面, u914du65b9u754cu9762.界面})
                    界面.注册();
                u6761u76eeu914du7f6e.注册(u987au5e8fu914du7f6e.class, u987au5e8fu914du7f6e::条目);
            });
        }
    }
}
