/*
 * Drives a vertical scrollbar slider whose offset stays between 0 and the scroll range and is tied
 * to a page index that is reported through the page-turning callback. Dragging stores a grab point
 * on click, and each drag then moves the offset and derives the page from it. Wheel scrolling
 * works the other way: it changes the page first and then recomputes the offset. The slider is
 * drawn at its base y plus the offset.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u52a8u6001u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u62d6u52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6edau52a8u6ed1u5757 extends u52a8u6001u63d0u793a<u6edau52a8u6ed1u5757> implements u6edau52a8u63d0u793a, u62d6u52a8u63d0u793a {

    private final int 滚动x, 滚动y, 滚动宽度, 滚动高度, 滚动范围;
    private final IntConsumer 翻页器;
    private final IntSupplier 页码数;
    /**
     * Mouse y minus the current offset at click time, so that a drag keeps the same point of the
     * slider under the cursor.
     */
    private double 初始坐标;
    private double 偏移坐标;
    private int 页码;

    public u6edau52a8u6ed1u5757(int x, int y, int 滚动x, int 滚动y, int 滚动宽度, int 滚动高度, int 滚动范围, int 页码, IntConsumer 翻页器, IntSupplier 页码数) {
        super(x, y, 滚动条材质);
        this.滚动x = 滚动x;
        this.滚动y = 滚动y;
        this.滚动宽度 = 滚动宽度;
        this.滚动高度 = 滚动高度;
        this.滚动范围 = 滚动范围;
        this.页码 = 页码;
        this.页码数 = 页码数;
        this.翻页器 = 翻页器;
    }

    public void 点击(double 初始坐标) {
        this.初始坐标 = 初始坐标-偏移坐标;
    }

    // 没有可翻的页时，按滚动方向把滑块停在顶端或底端
    public void 更新位置(int 量) {
        int 页码数量 = this.页码数.getAsInt();
        // With pages present, the offset is the page's share of the range: page 2 of 4 on a range
        // of 100 gives 50.
        偏移坐标 = 页码数量 == 0 ?
                (量 < 0 ? 滚动范围 : 0) :
                ((double)(滚动范围*页码)/页码数量);
    }

    public void 更新页码() {
        // The result is truncated: with 4 pages, a range of 100 and an offset of 60, the page is
        // (int)2.4 = 2. An offset equal to the range yields the page count itself.
        设置页码((int)(页码数.getAsInt()*偏移坐标/滚动范围));
    }

    public void 设置页码(int 页码) {
        翻页器.accept(this.页码 = 页码);
    }

    @Override
    public int y() {
        return super.y()+(int)偏移坐标;
    }

    @Override
    public void 点击(double 鼠标x, double 鼠标y) {
        初始坐标 = 鼠标y-偏移坐标;
    }

    @Override
    public void 拖动(double 鼠标x, double 鼠标y, int 鼠标按键, double 拖动x, double 拖动y) {
        // Example: with an offset of 20, a click at y 150 stores a grab of 130, and dragging to
        // 170 gives an offset of 40, kept within 0 to the range.
        偏移坐标 = Mth.clamp(鼠标y-初始坐标, 0, 滚动范围);
        更新页码();
    }

    @Override
    public boolean 滚动(double 滚动量x, double 滚动量y) {
        int 整数量 = (int)滚动量y;
        // Wheel steps are cast to int, so a 0.5 step changes nothing. A positive step lowers the
        // page, so page 3 with a step of 1 becomes 2, kept within 0 to the page count.
        设置页码(Mth.clamp(this.页码-整数量,0,this.页码数.getAsInt()));
        double 原坐标 = 偏移坐标;
        更新位置(整数量);
        // The wheel counts as handled only when the slider actually moved.
        return 原坐标 != 偏移坐标;
    }

    @Override
    public boolean 优先滚动(double 鼠标x, double 鼠标y) {
        // The wheel goes to this slider first only while the mouse is inside the scroll region,
        // shifted by the current 偏移x and 偏移y values.
        return u5e38u91cf.在矩形内((int)鼠标x,(int)鼠标y,滚动x+偏移x.getAsInt(),滚动y+偏移y.getAsInt(),滚动宽度,滚动高度);
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        滚动条材质.渲染(GUI, x(), y());
    }

    private final u6587u672cu7f13u5b58u5668 提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.page");

    @SuppressWarnings("resource")
    @Override public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        GUI.renderTooltip(字体, 提示框.获取(页码, 页码数.getAsInt()), 鼠标x, 鼠标y);
    }
}
