/*
 * Draws regions of a texture sheet whose frames, each 宽度 by 高度, are stacked vertically 个数 times,
 * so the sheet is 实际高度 tall. Plain and numbered draws pick a whole frame by its vertical offset.
 * The bar methods combine frame 0 and frame 1 to show progress, and the interface method picks a
 * frame from the 高级 flag.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 面板材质，用于纹理渲染
 */
@OnlyIn(Dist.CLIENT)
public final class u9762u677fu6750u8d28 implements u7ec4u4ef6u6e32u67d3 {

    /** 宽度 */
    public final int 宽度;
    /** 单个纹理高度 */
    public final int 高度;
    /** 纹理源高度 */
    public final int 实际高度;
    /** 纹理的命名空间 */
    public final ResourceLocation 命名空间;

    public u9762u677fu6750u8d28(int 宽度, int 高度, ResourceLocation 命名空间) {
        this(宽度, 高度, 1, 命名空间);
    }

    /**
     * 实际高度 is passed to blit as the full sheet height so texture coordinates scale correctly; for
     * example, 高度 16 and 个数 3 give 48.
     */
    public u9762u677fu6750u8d28(int 宽度, int 高度, int 个数, ResourceLocation 命名空间) {
        this.宽度 = 宽度;
        this.高度 = 高度;
        this.命名空间 = 命名空间;
        实际高度 = 高度 * 个数;
    }

    public void 渲染(GuiGraphics GUI, int 渲染x, int 渲染y) {
        GUI.blit(命名空间, 渲染x, 渲染y, 0, 0, 宽度, 高度, 宽度, 实际高度);
    }

    public void 渲染(GuiGraphics GUI, int 渲染x, int 渲染y, int 编号) {
        // Frame 编号 starts at v = 编号 * 高度, so frame 2 of a sheet with 高度 16 starts at row 32.
        GUI.blit(命名空间, 渲染x, 渲染y, 0, 编号 * 高度, 宽度, 高度, 宽度, 实际高度);
    }

    /**
     * The first blit draws frame 0 to the right of 进度 and the second draws the first 进度 columns of
     * frame 1 at the left, so the bar fills left to right and expects the sheet to hold a second
     * frame.
     */
    public void 渲染条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度) {
        GUI.blit(命名空间, 渲染x + 进度, 渲染y, 进度, 0, 宽度 - 进度, 高度, 宽度, 实际高度);
        GUI.blit(命名空间, 渲染x, 渲染y, 0, 高度, 进度, 高度, 宽度, 实际高度);
    }

    public void 渲染条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度, int 总进度) {
        // Integer division converts to pixels: 宽度 22, 进度 15 and 总进度 20 give 330 / 20 = 16; a 总进度
        // of zero throws ArithmeticException.
        渲染条(GUI, 渲染x, 渲染y, 宽度 * 进度 / 总进度);
    }

    public void 渲染纵向条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度) {
        // This is the same split turned vertical: the top 进度 rows come from frame 1 and frame 0
        // fills the rest, so the bar fills downward.
        GUI.blit(命名空间, 渲染x, 渲染y + 进度, 0, 进度, 宽度, 高度 - 进度, 宽度, 实际高度);
        GUI.blit(命名空间, 渲染x, 渲染y, 0, 高度, 宽度, 进度, 宽度, 实际高度);
    }

    public void 渲染纵向条(GuiGraphics GUI, int 渲染x, int 渲染y, int 进度, int 总进度) {
        渲染纵向条(GUI, 渲染x, 渲染y, 高度 * 进度 / 总进度);
    }

    public u7ec4u4ef6u6e32u67d3 组件(int x, int y) {
        // The returned component ignores its mouse and 高级 arguments and always draws frame 0 at
        // the captured x and y.
        return (GUI, 鼠标x, 鼠标y, 高级) -> 渲染(GUI, x, y);
    }

    @Override
    public void 渲染(GuiGraphics GUI, int x, int y, boolean 高级) {
        // A single-frame sheet ignores 高级; otherwise frame 1 is drawn when 高级 is true and frame 0
        // when it is false.
        if (高度 == 实际高度) {
            渲染(GUI, x, y);
        } else {
            渲染(GUI, x, y, 高级 ? 1 : 0);
        }
    }
}
