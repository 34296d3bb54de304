/*
 * Screen part for a function page, drawn below the storage view. Registering shifts its elements
 * into the function area and stores the screen in 功能界面表 at the page's ID. The static 注册 builds
 * such a screen from a background and elements and registers it in one step.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 功能界面，显示于存储界面下方
 */
@OnlyIn(Dist.CLIENT)
public interface u529fu80fdu754cu9762<T extends u9762u677fu529fu80fd> extends u9762u677fu754cu9762<T> {
    @Override
    default void 注册() {
        // Works only if 提示表() returns the same array on each call, because the shifted elements
        // are written back into it.
        u9762u677fu63d0u793a[] 提示表 = 提示表();
        for (int 索引 = 0; 索引 < 提示表.length; 索引++)
            提示表[索引] = 提示表[索引].功能偏移();
        // A later registration for the same page ID replaces this entry.
        功能界面表[页面().ID()] = this;
    }

    /**
     * 注册由背景与提示组成的功能界面
     *
     * @param 背景 以面板为原点渲染的背景，可为空
     */
    static <T extends u9762u677fu529fu80fd> u529fu80fdu754cu9762<T> 注册(u9762u677fu9875u9762<T> 页面, u7ec4u4ef6u6e32u67d3 背景, u9762u677fu63d0u793a... 提示) {
        // Shifts the caller's array in place; the anonymous screen then returns that same array
        // from 提示表.
        for (int 索引 = 0; 索引 < 提示.length; 索引++)
            提示[索引] = 提示[索引].功能偏移();
        // Filtering runs after the shift, so the slider array holds the shifted elements.
        u6edau52a8u63d0u793a[] 滑块 = u5e38u91cf.过滤数组(提示, 空滑块, u6edau52a8u63d0u793a.class);
        u529fu80fdu754cu9762<T> 界面 = new u529fu80fdu754cu9762<T>() {
            @Override
            public u9762u677fu9875u9762<T> 页面() {
                return 页面;
            }

            @Override
            public u9762u677fu63d0u793a[] 提示表() {
                return 提示;
            }

            @Override
            public u6edau52a8u63d0u793a[] 滑块表() {
                return 滑块;
            }

            @Override
            public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
                // Only the optional background is drawn here, with the panel as its origin; a null
                // background draws nothing.
                if (背景 != null) 背景.渲染(GUI, 鼠标x, 鼠标y, false);
            }
        };
        // Any earlier screen for this page ID is overwritten.
        功能界面表[页面.ID()] = 界面;
        return 界面;
    }
}
