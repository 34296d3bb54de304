/*
 * Client-only panel for the record page, served by one instance 界面, which is both the page
 * renderer and the only entry of 滑块表. It draws the crafting background and the recorded output
 * with its count, and turns scroll input into 设置位置 packets built from the current x and y.
 * Scrolling takes priority only while the pointer is over a u8bb0u5f55u680fu4f4d slot. 在区域内
 * reports false for every point, and 渲染提示框 draws nothing.
 */
package garmetec.convenient_storage.common.u754cu9762.u529fu80fd;

import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u8bb0u5f55u680fu4f4d;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u8bb0u5f55u754cu9762 implements garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762<u8bb0u5f55u529fu80fd>, u6ce8u518c, u6edau52a8u63d0u793a {
    /**
     * Declared before 提示表 and 滑块表 because static fields initialise in text order; placed below
     * them, both arrays would hold null.
     */
    public static final u8bb0u5f55u754cu9762 界面 = new u8bb0u5f55u754cu9762();
    /**
     * The type button at (33, 3), 20 by 20, sends 设置类型. It draws its texture, then the recorder
     * icon inset by 2 pixels, with the recorder's tooltip.
     */
    private static final u9762u677fu63d0u793a[] 提示表 = new u9762u677fu63d0u793a[] {u8bb0u5f55u754cu9762.界面, new u7b80u5355u6309u94ae(33, 3, 20, 20, null, u6570u636eu5305u6ce8u518c.设置类型, (GUI, x, y, 高级) -> {
        u8bb0u5f55u754cu9762.按钮材质.渲染(GUI, x, y, 高级);
        GUI.renderItem(u8bb0u5f55u754cu9762.记录.get().记录器().图标.get(), x + 2, y + 2);
    }, u7ec4u4ef6u6e32u67d3.单行提示(() -> u8bb0u5f55u754cu9762.记录.get().记录器().提示框)), u7b80u5355u6309u94ae.清除按钮(113, 3), u7b80u5355u6309u94ae.选择按钮(113, 12, u8bb0u5f55u754cu9762.记录),
        u7b80u5355u6309u94ae.记录按钮(113, 50)};
    private static final u6edau52a8u63d0u793a[] 滑块表 = new u6edau52a8u63d0u793a[] {u8bb0u5f55u754cu9762.界面};

    @Override
    public void 渲染提示框(final GuiGraphics GUI, final int 鼠标x, final int 鼠标y) {
    }

    @Override
    public boolean 优先滚动(final double 鼠标x, final double 鼠标y) {
        return u9762u677fu5c4fu5e55.获取()
            .getSlotUnderMouse()
            instanceof u8bb0u5f55u680fu4f4d;
    }

    @Override
    public boolean 在区域内(final double 鼠标x, final double 鼠标y) {
        return false;
    }

    @Override
    public u9762u677fu63d0u793a[] 提示表() {
        return u8bb0u5f55u754cu9762.提示表;
    }

    @Override
    public u6edau52a8u63d0u793a[] 滑块表() {
        return u8bb0u5f55u754cu9762.滑块表;
    }

    @Override
    public void 渲染(final GuiGraphics GUI, final int 鼠标x, final int 鼠标y, final float 刻) {
        合成背景材质.渲染(GUI, 116, 17);
        final u914du65b9u8bb0u5f55 记录 = this.界面().输出;
        // With no record only the background is drawn. A total of 1 passes null so no count
        // appears, while 3 draws "3".
        if (记录 != null)
            u6e32u67d3u5668.渲染(记录.输出(), GUI, 150, 22, 记录.输出总量() == 1 ? null : Integer.toString(记录.输出总量()));
    }

    @Override
    public u9762u677fu9875u9762<u8bb0u5f55u529fu80fd> 页面() {
        return u6ce8u518c.记录;
    }

    /**
     * The wheel amount is truncated to int, so 1.0 moves one step and 0.5 moves none; a positive
     * amount lowers the coordinate. Returns true for every input.
     */
    @Override
    public boolean 滚动(final double 滚动量x, final double 滚动量y) {
        final u8bb0u5f55u529fu80fd 功能 = this.界面();
        // 按住 Shift 时横向移动
        if (Screen.hasShiftDown())
            u6570u636eu5305u6ce8u518c.设置位置.创建并发送执行(功能.x - (int) 滚动量y, 功能.y);
        else u6570u636eu5305u6ce8u518c.设置位置.创建并发送执行(功能.x, 功能.y - (int) 滚动量y);
        return true;
    }

}
