/*
 * These client handlers add buttons and keys. On inventory screen init a 20x18 button sends the
 * open-panel packet. On container screens a 12x12 button at a configured offset sends the store
 * packet with -1. Key presses open the panel when no screen is open, or store the slot under the
 * mouse in container screens. The nested mod-bus class registers both key mappings.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.lwjgl.glfw.GLFW;

/**
 * 便捷按钮: 物品栏屏幕上打开面板的按钮, 箱子屏幕上存入全部物品的按钮, 以及打开面板与存储物品两个按键
 */
@EventBusSubscriber(Dist.CLIENT)
public class u4fbfu6377u6309u94ae {
    @SubscribeEvent
    public static void 添加按钮(ScreenEvent.Init.Post 事件) {
        // The inventory test comes first in an if/else, and each button is also gated by its
        // config toggle. The open button sits 126 right and 61 down from the screen's GUI corner.
        if (事件.getScreen() instanceof InventoryScreen 屏幕 && u6ce8u518c.物品栏按钮.获取())
            事件.addListener(Button.builder(Component.translatable(u5ba2u6237u7aef.打开面板.getName()), 按钮 -> u6570u636eu5305u6ce8u518c.打开面板.创建并发送())
                    .bounds(屏幕.getGuiLeft() + 126, 屏幕.getGuiTop() + 61, 20, 18).build());
        else if (事件.getScreen() instanceof ContainerScreen 屏幕 && u6ce8u518c.箱子按钮.获取())
            事件.addListener(Button.builder(Component.translatable(u5ba2u6237u7aef.存储物品.getName()), 按钮 -> u6570u636eu5305u6ce8u518c.存储栏位.创建并发送(-1))
                    .bounds(屏幕.getGuiLeft() + u6ce8u518c.箱子按钮x.获取(), 屏幕.getGuiTop() + u6ce8u518c.箱子按钮y.获取(), 12, 12).build());
    }

    /** 游戏中按打开面板; 容器屏幕中按存储物品, 存入鼠标下的栏位 */
    @SubscribeEvent
    public static void 按键(InputEvent.Key 事件) {
        var 屏幕 = u5ba2u6237u7aef.游戏.screen;
        // Only initial presses act; repeats and releases return here.
        if (事件.getAction() != GLFW.GLFW_PRESS) return;
        // The open key works only with no screen showing. The store key needs a container screen
        // with a slot under the mouse and sends that slot's index.
        if (屏幕 == null && u5ba2u6237u7aef.打开面板.matches(事件.getKey(), 事件.getScanCode())) u6570u636eu5305u6ce8u518c.打开面板.创建并发送();
        else if (屏幕 instanceof AbstractContainerScreen<?> 容器 && 容器.getSlotUnderMouse() != null && u5ba2u6237u7aef.存储物品.matches(事件.getKey(), 事件.getScanCode()))
            u6570u636eu5305u6ce8u518c.存储栏位.创建并发送(容器.getSlotUnderMouse().index);
    }

    @EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static class 模组 {
        @SubscribeEvent
        public static void 注册按键(RegisterKeyMappingsEvent 事件) {
            事件.register(u5ba2u6237u7aef.打开面板);
            事件.register(u5ba2u6237u7aef.存储物品);
        }
    }
}
