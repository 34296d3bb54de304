/*
 * A client-only toggle button for a page's configuration mode. A click only sends a packet with no
 * arguments and changes nothing locally. The texture and tooltip call 页面.get().配置() on every draw,
 * so they show whatever state the page reports at that moment.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u914du7f6eu529fu80fd;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u5bb9u5668u6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {

    private final Component 提示框;
    private final u9762u677fu9875u9762<? extends u914du7f6eu529fu80fd> 页面;

    public u5bb9u5668u6309u94ae(int x, int y, Component 提示框, u9762u677fu9875u9762<? extends u914du7f6eu529fu80fd> 页面) {
        super(x, y, 容器配置材质);
        this.提示框 = 提示框;
        this.页面 = 页面;
    }

    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        u6570u636eu5305u6ce8u518c.点击配置.创建并发送执行();
        return true;
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // Hover takes priority here: state 2 when hovered, otherwise 1 when configuration is on
        // and 0 when it is off.
        容器配置材质.渲染(GUI, x, y, 鼠标悬停 ? 2 : (页面.get().配置() ? 1 : 0));
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        // The tooltip has two lines, the fixed text and then 开 or 关 for the current state.
        GUI.renderComponentTooltip(字体, List.of(提示框, 页面.get().配置() ? 开 : 关), 鼠标x, 鼠标y);
    }
}
