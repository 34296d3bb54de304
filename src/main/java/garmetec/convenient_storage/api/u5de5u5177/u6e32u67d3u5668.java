/*
 * Draws the icon for a key into a 16x16 slot at (x, y), choosing the drawing by the key's runtime
 * type. Corner text is drawn only when it is non-null and the type was recognised.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

/**
 * 渲染器，在16x16的栏位中渲染键的图标
 */
@OnlyIn(Dist.CLIENT)
public final class u6e32u67d3u5668 {
    private u6e32u67d3u5668() {
    }

    public static void 渲染(u53efu63d0u793au6846 键, GuiGraphics GUI, int x, int y) {
        // Passing null text means no corner text is drawn.
        渲染(键, GUI, x, y, null);
    }

    /**
     * @param 文本 栏位右下角的文本，可为空
     */
    public static void 渲染(u53efu63d0u793au6846 键, GuiGraphics GUI, int x, int y, String 文本) {
        // Fluid keys are tested first. They draw a flat 16x16 quad using the fluid's still-texture
        // sprite from the block atlas and its tint colour.
        if (键 instanceof u6d41u4f53u952e 流体) {
            var 扩展 = IClientFluidTypeExtensions.of(流体.流体());
            u5ba2u6237u7aef.渲染平面(x, x + 16, y, y + 16, 扩展.getTintColor(), GUI.pose().last().pose(), u5ba2u6237u7aef.方块图集.getSprite(扩展.getStillTexture()));
        } else if (键 instanceof u68c0u7d22u952e 检索) {
            // Item drawing receives the text itself, and the early return stops the text from
            // being drawn a second time below.
            u5ba2u6237u7aef.渲染物品(x, y, GUI, 检索.物品组(), 文本);
            return;
        } else if (键 instanceof u5b9eu4f53u952e 实体) {
            实体.渲染(GUI, x, y);
        } else {
            // Any unrecognised key draws nothing, not even the text.
            return;
        }
        if (文本 != null) u5ba2u6237u7aef.渲染栏位文本(GUI, x, y, 文本, -1);
    }
}
