/*
 * A client-only button that shows one output item of the container from u6ce8u518c.切制 and, when
 * clicked, sends its output index to the server in a packet. 编号 is the button's fixed slot on a
 * page and 索引 is the index into 输出表. 翻页 must run when the page changes so that clicks, drawing and
 * 有效 all read the same entry.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5207u5236u529fu80fd;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u5207u5236u6309u94ae extends u5750u6807u63d0u793a implements u6309u94aeu63d0u793a {

    public final int 编号;
    public int 索引;

    public u5207u5236u6309u94ae(int x, int y, int 编号) {
        super(x, y, 切制按钮材质);
        this.索引 = 编号;
        this.编号 = 编号;
    }

    // 每页四个按钮
    public void 翻页(int 页码) {
        // Shifting left by two multiplies the page by four, so slot 1 on page 2 gives index 1+8 =
        // 9.
        索引 = 编号+(页码<<2);
    }

    @Override public boolean 点击(double 鼠标x, double 鼠标y, int 鼠标按键) {
        u6570u636eu5305u6ce8u518c.点击切制.创建并发送执行(索引);
        return true;
    }

    @Override public boolean 有效() {
        // With 6 outputs, slot 2 on page 1 gives index 6, which is not below 6, so that button is
        // not valid.
        return 索引 < 容器().输出表.length;
    }

    @SuppressWarnings({"resource", "DataFlowIssue"})
    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // The selected entry always draws as state 2, even under the mouse; otherwise hover gives
        // 1 and idle gives 0.
        切制按钮材质.渲染(GUI, x, y, 容器().选择 == 索引 ? 2 : (鼠标悬停 ? 1 : 0));
        GUI.renderItem(容器().输出表[索引], x, y+1);
    }

    @SuppressWarnings("resource")
    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        GUI.renderComponentTooltip(字体, Screen.getTooltipFromItem(游戏, 容器().输出表[索引]), 鼠标x, 鼠标y);
    }

    private static u5207u5236u529fu80fd 容器() {
        return u6ce8u518c.切制.get();
    }
}
