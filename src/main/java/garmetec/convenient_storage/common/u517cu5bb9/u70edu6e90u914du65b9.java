/*
 * Holds one display entry for a heat-source item: the constructor keeps the map entry's item as
 * its default stack and turns the entry's int into a translated speed text, which 渲染 later draws
 * with the font from u5ba2u6237u7aef.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;

import it.unimi.dsi.fastutil.objects.Reference2IntMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** 热源的显示条目, 一个条目对应一种热源物品及其速度 */
@OnlyIn(Dist.CLIENT)
public class u70edu6e90u914du65b9 {
    final ItemStack 物品组;
    final Component 文本;

    u70edu6e90u914du65b9(Reference2IntMap.Entry<Item> 物品速度对) {
        物品组 = 物品速度对.getKey().getDefaultInstance();
        文本 = Component.translatable("gui.convenient_storage.jei_category.heat_source.speed", 物品速度对.getIntValue());
    }

    void 渲染(final GuiGraphics GUI) {
        // Only the text is drawn here, in gray at offset (20, 4); the stack in 物品组 is not drawn by
        // this method.
        GUI.drawString(u5ba2u6237u7aef.字体, 文本, 20, 4, 0x808080, false);
    }
}
