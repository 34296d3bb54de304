/*
 * Renders one row of a reorderable list whose neighbours are linked through 前 and 后, which the
 * caller must set. Each row keeps a fixed packet built from a type and an index, while the page it
 * shows can move between rows. Clicking the up arrow sends this row's packet and swaps pages with
 * the previous row. The down arrow asks the next row to do the same move. The arrow hover state is
 * computed in render, so a click acts on the state from the most recently drawn frame.
 */
package garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.Collections;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u987au5e8fu6761u76ee extends u6761u76eeu5217u8868.u57fau7840u6761u76ee<u987au5e8fu6761u76ee> implements u5ba2u6237u7aef {
    private final u53efu53d1u9001 数据包;
    public u987au5e8fu6761u76ee 前;
    public u987au5e8fu6761u76ee 后;
    private u9762u677fu9875u9762<?> 页面;
    private int 覆盖;

    public u987au5e8fu6761u76ee(boolean 类型, int 索引, u9762u677fu9875u9762<?> 页面) {
        this.页面 = 页面;
        // The packet is built once from the type and this row's index, so it stays tied to the
        // position even as pages swap through it.
        数据包 = u6570u636eu5305u6ce8u518c.配置顺序.创建(类型, 索引);
    }

    private void 前移() {
        // The first row has no predecessor, so nothing moves, although the click has already
        // played the button sound.
        if (前 == null) {
            return;
        }
        // The packet is sent before the local swap of the two pages.
        数据包.发送并执行();
        u9762u677fu9875u9762<?> 页面 = 前.页面;
        前.页面 = this.页面;
        this.页面 = 页面;
    }

    @Override
    public boolean mouseClicked(double 鼠标x, double 鼠标y, int 鼠标按键) {
        // Only the left button counts, and only while an arrow is hovered.
        if (鼠标按键 == 0 && 覆盖 != 0) {
            u5ba2u6237u7aef.按钮音效();
            if (覆盖 < 0) {
                前移();
            } else if (后 != null) {
                后.前移();
            }
            return true;
        }
        return false;
    }

    @Override
    public void render(GuiGraphics GUI, int 索引, int 相对y, int 相对x, int 宽度, int 高度, int 鼠标x, int 鼠标y, boolean 鼠标悬停, float 刻) {
        GUI.drawString(字体, 页面.提示框, 相对x, 相对y + 5, 0xFFFFFFFF);
        // -1: hovering the up arrow, 1: hovering the down arrow, 0: neither
        覆盖 = 鼠标x >= 相对x + 宽度 - 45 && 鼠标x < 相对x + 宽度 && 鼠标y >= 相对y && 鼠标y < 相对y + 高度 ? Integer.compare(鼠标x, 相对x + 宽度 - 24) : 0;
        上按钮材质.渲染(GUI, 相对x + 宽度 - 41, 相对y + 4, 覆盖 == -1);
        下按钮材质.渲染(GUI, 相对x + 宽度 - 17, 相对y + 5, 覆盖 == 1);
        if (鼠标x >= 相对x && 鼠标x < 相对x + 宽度 && 鼠标y >= 相对y - 2 && 鼠标y < 相对y + 高度 + 2) {
            // The tooltip repeats the page's label text as a single line.
            设置提示框(Collections.singletonList(页面.提示框.getVisualOrderText()));
        }
    }
}
