/*
 * A client-only hover element that draws itself through one renderer and its tooltip through
 * another. Its validity comes from an optional condition. The factories 条件 and 条状 take the size
 * from a panel texture and wrap it in a lambda. That lambda draws a chosen state or a progress
 * bar, and it ignores the arguments that 渲染 passes in.
 */
package garmetec.convenient_storage.common.u6e32u67d3;

import garmetec.convenient_storage.api.u6e32u67d3.u5750u6807u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.lib.u51fdu6570.u63d0u4f9b;

import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u7b80u5355u63d0u793a extends u5750u6807u63d0u793a {

    private final BooleanSupplier 条件;
    private final u7ec4u4ef6u6e32u67d3 材质, 提示;

    public u7b80u5355u63d0u793a(int x, int y, BooleanSupplier 条件, u9762u677fu6750u8d28 材质, u7ec4u4ef6u6e32u67d3 提示) {
        // The texture sets the size and also serves as the renderer.
        this(x, y, 材质.宽度, 材质.高度, 条件, 材质, 提示);
    }

    // 条件为空时始终有效
    public u7b80u5355u63d0u793a(int x, int y, int 宽度, int 高度, BooleanSupplier 条件, u7ec4u4ef6u6e32u67d3 材质, u7ec4u4ef6u6e32u67d3 提示) {
        super(x, y, 宽度, 高度);
        // Passing null gives the shared always-true supplier, so 有效 never has to check for null.
        this.条件 = 条件 == null ? u63d0u4f9b.TRUE : 条件;
        this.材质 = 材质;
        this.提示 = 提示;
    }

    public static u7b80u5355u63d0u793a 条件(int x, int y, u9762u677fu6750u8d28 材质, BooleanSupplier 条件, u7ec4u4ef6u6e32u67d3 提示) {
        // The condition passed in picks the texture state on each draw, not validity, so the
        // element is always valid. The lambda draws at the captured x and y and ignores the hover
        // flag.
        return new u7b80u5355u63d0u793a(x, y, 材质.宽度, 材质.高度, null, (GUI, 鼠标x, 鼠标y, 高级) -> 材质.渲染(GUI, x, y, 条件.getAsBoolean()), 提示);
    }

    public static u7b80u5355u63d0u793a 条状(int x, int y, u9762u677fu6750u8d28 材质, IntSupplier 进度, u7ec4u4ef6u6e32u67d3 提示) {
        // As in 条件, but the supplied integer is drawn as a bar through 渲染条.
        return new u7b80u5355u63d0u793a(x, y, 材质.宽度, 材质.高度, null, (GUI, 鼠标x, 鼠标y, 高级) -> 材质.渲染条(GUI, x, y, 进度.getAsInt()), 提示);
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        // The element's x and y go in the renderer's mouse-position slots, and the hover state
        // goes in its final flag.
        材质.渲染(GUI, x, y, 鼠标悬停);
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y) {
        // The tooltip renderer gets the mouse position and whether Shift is held, which lets it
        // show longer text.
        提示.渲染(GUI, 鼠标x, 鼠标y, Screen.hasShiftDown());
    }

    @Override
    public boolean 有效() {
        return 条件.getAsBoolean();
    }
}
