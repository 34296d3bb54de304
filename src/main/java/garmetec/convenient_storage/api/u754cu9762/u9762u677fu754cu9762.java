/*
 * A page's on-screen part implements this client-side contract, which binds it to a panel page
 * through 页面(). Hints, sliders, ticking, initialisation and drawing all default to empty. 渲染 uses
 * the panel's top-left corner as origin, while 渲染提示 works in screen coordinates and draws only the
 * hints in 提示表 that report themselves valid.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u9762u677fu6570u636e;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 面板界面，页面在屏幕中的部分
 */
@OnlyIn(Dist.CLIENT)
public interface u9762u677fu754cu9762<T extends u9762u677fu6570u636e> extends u5ba2u6237u7aef {
    /**
     * These shared zero-length arrays are the defaults of 提示表 and 滑块表. Having no elements, they
     * are left untouched by code that rewrites those arrays in place, such as the storage view's
     * 注册.
     */
    u9762u677fu63d0u793a[] 空提示 = new u9762u677fu63d0u793a[0];
    u6edau52a8u63d0u793a[] 空滑块 = new u6edau52a8u63d0u793a[0];

    u9762u677fu9875u9762<T> 页面();

    /** 客户端构建的页面对象 */
    default T 界面() {
        // The client-built page object is whatever the bound page's get() yields.
        return 页面().get();
    }

    default u9762u677fu63d0u793a[] 提示表() {
        return 空提示;
    }

    default u6edau52a8u63d0u793a[] 滑块表() {
        return 空滑块;
    }

    default void 刻() {
    }

    /** 进入世界后初始化 */
    default void 初始化() {
    }

    /** 以面板左上角为原点渲染 */
    default void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
    }

    /** 以屏幕为原点渲染有效的提示 */
    default void 渲染提示(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        for (u9762u677fu63d0u793a 提示 : 提示表())
            if (提示.有效()) 提示.渲染(GUI, 鼠标x, 鼠标y, 刻);
    }

    /** 偏移提示表并加入界面表 */
    void 注册();
}
