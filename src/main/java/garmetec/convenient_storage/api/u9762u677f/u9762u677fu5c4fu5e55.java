/*
 * Client-side contract for a container screen that hosts storage and function pages, floating
 * windows and a hover tip. Default methods reach the menu by casting the implementer itself to
 * AbstractContainerScreen, so only such screens can implement it; adding a window appends it to
 * the implementer's list and then plays the button sound.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.lib.u5de5u5177.u6574u6570u5bb9u5668;

import it.unimi.dsi.fastutil.objects.ReferenceList;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 一些屏幕渲染相关的功能
 */
@OnlyIn(Dist.CLIENT)
public interface u9762u677fu5c4fu5e55 extends GuiEventListener, u5ba2u6237u7aef {

    /**
     * Interface fields are implicitly static and final, so this box and the three holders below
     * are single instances shared by every implementing screen.
     */
    u6587u672cu6309u94ae 搜索框 = new u6587u672cu6309u94ae(107, 6, 81, u9762u677fu5c4fu5e55.空, 105, 4, 90, 12, null);
    u6574u6570u5bb9u5668 屏幕x = new u6574u6570u5bb9u5668();
    u6574u6570u5bb9u5668 屏幕y = new u6574u6570u5bb9u5668();
    u6574u6570u5bb9u5668 功能y = new u6574u6570u5bb9u5668();

    default AbstractContainerScreen<? extends u9762u677fu83dcu5355> 屏幕() {
        // Throws ClassCastException if the implementer is not an AbstractContainerScreen; the menu
        // type argument is unchecked.
        return (AbstractContainerScreen<? extends u9762u677fu83dcu5355>) this;
    }

    default u9762u677fu83dcu5355 菜单() {
        return 屏幕().getMenu();
    }

    /**
     * 添加窗口，进行按钮音效
     */
    default void 添加窗口(u60acu6d6eu7a97u53e3 窗口) {
        悬浮窗表().add(窗口);
        // The sound plays only after the add returns, so if the list throws, no sound plays.
        u5ba2u6237u7aef.按钮音效();
    }

    /**
     * 存储页面的高度
     */
    int 存储高度();

    /**
     * 存储页面的行数
     */
    int 行数();

    /**
     * 屏幕悬停提示
     */
    u9762u677fu63d0u793a 悬停提示();

    /**
     * 设置屏幕悬停提示
     */
    void 悬停提示(u9762u677fu63d0u793a 提示);

    /**
     * 获得当前选中的存储界面
     */
    u5b58u50a8u754cu9762<?> 存储();

    /**
     * 获得当前选中的功能界面
     */
    u529fu80fdu754cu9762<?> 功能();

    /**
     * 获得当前窗口表
     */
    ReferenceList<u60acu6d6eu7a97u53e3> 悬浮窗表();
}
