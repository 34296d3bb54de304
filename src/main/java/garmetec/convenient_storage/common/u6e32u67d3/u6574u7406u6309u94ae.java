/*
 * A client-only sort button for the panel screen's storage. A click sorts with the mode held in
 * u6ce8u518c.整理方式, and scrolling over the button changes that mode. The tooltip looks up its text
 * by the same mode value, so the button, the scroll wheel and the tooltip all share that one
 * setting.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u52a8u6001u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6574u7406u6309u94ae extends u52a8u6001u63d0u793a<u6574u7406u6309u94ae> implements u6309u94aeu63d0u793a, u6edau52a8u63d0u793a {

    public u6574u7406u6309u94ae(int x, int y) {
        super(x, y, 整理按钮材质);
    }

    // 左键与其他按键的排序方向相反
    @Override
    public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        // 鼠标按键 == 0 passes true for the left button and false for any other button, which gives
        // the two sort directions.
        面板屏幕().存储().整理(鼠标按键 == 0, u6ce8u518c.整理方式.获取());
        return true;
    }

    @Override
    public boolean 滚动(double 滚动量x, double 滚动量y) {
        // A scroll of +1 on mode 2 sets mode 1, so scrolling up lowers the mode. The int cast
        // drops fractions, so a scroll of 0.5 changes nothing.
        u6ce8u518c.整理方式.设置(u6ce8u518c.整理方式.获取()-(int)滚动量y);
        return true;
    }

    @Override public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        整理按钮材质.渲染(GUI, x(), y(), 鼠标悬停);
    }

    /**
     * Entry i is the tooltip for mode i, so this order must match the mode numbering from 0 to 4.
     */
    private static final Component[] 提示框表 = {
            Component.translatable("tooltip.convenient_storage.sort.modified_time"),
            Component.translatable("tooltip.convenient_storage.sort.amount"),
            Component.translatable("tooltip.convenient_storage.sort.id"),
            Component.translatable("tooltip.convenient_storage.sort.name"),
            Component.translatable("tooltip.convenient_storage.sort.mod_name")
    };

    @SuppressWarnings("resource")
    @Override public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        GUI.renderTooltip(字体, 提示框表[u6ce8u518c.整理方式.获取()], 鼠标x, 鼠标y);
    }
}
