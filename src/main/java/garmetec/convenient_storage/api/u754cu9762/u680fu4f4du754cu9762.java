/*
 * Views whose contents are drawn inside storage slots implement this client-side contract. It
 * covers handling a click on a slot, drawing the tooltip for an index and exposing the ingredient
 * at an index. Defaults decide whether slot tooltips appear and append tag lines to a tooltip.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 栏位界面，内容显示于存储栏位中
 */
@OnlyIn(Dist.CLIENT)
public interface u680fu4f4du754cu9762 extends u5ba2u6237u7aef {
    void 点击(Slot 栏位, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕);

    /** 渲染索引处内容的提示框 */
    void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引);

    /** 是否渲染栏位提示框，默认未持有物品时渲染 */
    default boolean 渲染提示框(u9762u677fu5c4fu5e55 屏幕) {
        // Slot tooltips are skipped while the cursor carries a stack, judged from the carried
        // stack of the screen's menu.
        return 屏幕.菜单().getCarried().isEmpty();
    }

    /** 索引处的原料，没有时为空 */
    Object 组(int 索引);

    /** 按住Shift时加入标签 */
    default void 提示框标签(Stream<? extends TagKey<?>> 标签, List<Component> 提示框) {
        // Tag lines are added only while Shift is held. Each tag becomes a dark gray line of "#"
        // plus its location, appended after the lines already in the list.
        if (Screen.hasShiftDown())
            标签.forEach(键 -> 提示框.add(Component.literal("#" + 键.location()).withStyle(ChatFormatting.DARK_GRAY)));
    }
}
