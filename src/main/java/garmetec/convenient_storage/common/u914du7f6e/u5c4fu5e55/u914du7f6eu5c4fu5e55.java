/*
 * Shows a single shared config screen and returns to whatever screen was open before it. 开启
 * records the current screen before switching, and onClose restores that screen and then clears
 * the stored reference. Each time init runs, it creates a fresh list sized to the current width
 * and height.
 */
package garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u914du7f6eu5c4fu5e55 extends Screen implements u5ba2u6237u7aef {
    /**
     * One instance is reused on every opening, so its state carries over between openings.
     */
    private static final u914du7f6eu5c4fu5e55 屏幕 = new u914du7f6eu5c4fu5e55();
    private static Screen 原屏幕;

    private u914du7f6eu5c4fu5e55() {
        super(Component.translatable("title.convenient_storage.config"));
    }

    public static void 开启() {
        原屏幕 = 游戏.screen;
        游戏.setScreen(屏幕);
    }

    public static void 关闭() {
        原屏幕 = null;
    }

    @Override
    protected void init() {
        // init runs again when the window resizes, so the list is rebuilt and config values are
        // read again.
        addRenderableWidget(new u6761u76eeu5217u8868<>(width, height));
    }

    @Override
    public void render(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻) {
        renderBackground(GUI, 鼠标x, 鼠标y, 刻);
        super.render(GUI, 鼠标x, 鼠标y, 刻);
    }

    @Override
    public void onClose() {
        游戏.setScreen(原屏幕);
        关闭();
    }
}
