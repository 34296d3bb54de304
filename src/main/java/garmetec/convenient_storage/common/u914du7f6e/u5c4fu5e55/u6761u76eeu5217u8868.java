/*
 * Builds the scrolling list of config rows, grouped under one heading per namespace. The
 * constructor walks four static config tables. Booleans become on/off cycle buttons, integers and
 * strings become edit boxes, and other values get rows from a builder chosen by the value's class.
 * Rows are collected per namespace in an insertion-ordered map and then added as a bold yellow
 * heading followed by that namespace's rows. Each widget writes back to its config as soon as it
 * changes.
 */
package garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6761u76eeu914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;
import garmetec.convenient_storage.lib.u51fdu6570.u63d0u4f9b;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.ObjectBidirectionalIterator;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class u6761u76eeu5217u8868<条目 extends u6761u76eeu5217u8868.u57fau7840u6761u76ee<条目>> extends ContainerObjectSelectionList<条目> implements u5ba2u6237u7aef {
    /**
     * Passed to computeIfAbsent, so the first config seen in a namespace creates that namespace's
     * list through the ReferenceArrayList constructor.
     */
    private static final Object2ReferenceFunction<Object, ReferenceArrayList<Entry<?>>> 列表函数 = u63d0u4f9b.函数(ReferenceArrayList::new).OR();

    public u6761u76eeu5217u8868(int 宽度, int 高度) {
        // Rows are 24 px tall and start 43 px down; the list is 75 px shorter than the screen, so
        // a 240 px screen gives a 165 px list.
        super(游戏, 宽度, 高度 - 75, 43, 24);
        // A linked map keeps namespaces in order of first appearance, so a namespace met while
        // scanning booleans gets its heading before one first met among integers.
        Object2ReferenceLinkedOpenHashMap<String, List<Entry<?>>> 配置表 = u68c0u7d22u8868.ORL();

        // The cycle button starts at the current value, and its callback stores each toggle
        // straight into the config.
        for(u903bu8f91u914du7f6e 配置 : u903bu8f91u914du7f6e.配置表) {
            (配置表.computeIfAbsent(配置.命名空间().getNamespace(), 列表函数)).add(new ConfigEntry(CycleButton
                    .onOffBuilder(配置.获取())
                    .displayOnlyValue()
                    .create(10, 5, 44, 20, 空, (按钮, 值) -> 配置.设置(值)), 配置.命名空间()));
        }

        for(u6574u6570u914du7f6e 配置 : u6574u6570u914du7f6e.配置表) {
            // The value is shown as decimal text, so 8 appears as "8"; the box is then handed to
            // 整数变化 together with the setter.
            u6587u672cu6309u94ae.整数变化(文本条目(配置表, Integer.toString(配置.获取()), 配置), 配置::设置);
        }

        for(u5b57u7b26u914du7f6e 配置 : u5b57u7b26u914du7f6e.配置表) {
            // The responder stores every edit of the text immediately, including partial input.
            文本条目(配置表, 配置.获取(), 配置).setResponder(配置::设置);
        }

        for(u9ed8u8ba4u914du7f6e<?> 配置 : u9ed8u8ba4u914du7f6e.配置表) {
            // The builder is looked up by the exact runtime class of the current value and cast so
            // it can accept that value as Object.
            u6761u76eeu914du7f6e<Object> 构建器 = (u6761u76eeu914du7f6e<Object>) u6761u76eeu914du7f6e.条目表.get(配置.获取().getClass());
            // Values with no builder add nothing, and they do not create a namespace entry, so a
            // namespace made only of such values gets no heading.
            if(构建器 != null) {
                (配置表.computeIfAbsent(配置.命名空间().getNamespace(), 列表函数)).addAll(构建器.apply(配置.获取()));
            }
        }

        ObjectBidirectionalIterator<Object2ReferenceMap.Entry<String, List<Entry<?>>>> 迭代器 =
                配置表.object2ReferenceEntrySet().fastIterator();
        while(迭代器.hasNext()) {
            Object2ReferenceMap.Entry<String, List<Entry<?>>> 类别部件表 = 迭代器.next();
            // The heading key is "category." plus the namespace, so namespace "abc" uses
            // "category.abc". The cast is unchecked because the list is typed on 条目.
            addEntry((条目) new CategoryEntry(Component.translatable("category." + 类别部件表.getKey())
                    .withStyle(ChatFormatting.BOLD, ChatFormatting.YELLOW)));
            for (Entry<?> 部件 : 类别部件表.getValue()) {
                addEntry((条目) 部件);
            }
        }
    }

    private EditBox 文本条目(Object2ReferenceLinkedOpenHashMap<String, List<Entry<?>>> 配置表, String 初始值, u53efu6ce8u518c 配置) {
        // Position and size are placeholders until render, which moves the widget every frame.
        EditBox 文本框 = new EditBox(minecraft.font, 10, 5, 44, 20, 空);
        文本框.setValue(初始值);
        (配置表.computeIfAbsent(配置.命名空间().getNamespace(), 列表函数)).add(new ConfigEntry(文本框, 配置.命名空间()));
        return 文本框;
    }

    @OnlyIn(Dist.CLIENT)
    public static abstract class u57fau7840u6761u76ee<条目 extends u57fau7840u6761u76ee<条目>> extends Entry<条目> {
        @Override
        public List<? extends AbstractWidget> children() {
            return Collections.emptyList();
        }

        @Override
        public List<? extends AbstractWidget> narratables() {
            return children();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class CategoryEntry extends u57fau7840u6761u76ee<CategoryEntry> implements u5ba2u6237u7aef {
        private final Component 标题;

        private CategoryEntry(Component 标题) {
            this.标题 = 标题;
        }

        @Override
        public void render(GuiGraphics GUI, int 索引, int 相对y, int 相对x, int 宽度, int 高度, int 鼠标x, int 鼠标y, boolean 鼠标悬停, float 刻) {
            // The title is centred on half the row width (宽度 >> 1) and drawn 5 px below the row
            // top.
            GUI.drawCenteredString(字体, 标题, 相对x + (宽度 >> 1), 相对y + 5, 0xFFFFFFFF);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class ConfigEntry extends u57fau7840u6761u76ee<ConfigEntry> implements u5ba2u6237u7aef {
        private final AbstractWidget 部件;
        private final Component 文本;
        private final List<AbstractWidget> 部件表;
        private final List<FormattedCharSequence> 提示框;

        private ConfigEntry(AbstractWidget 部件, ResourceLocation 命名空间) {
            this.部件 = 部件;
            this.部件表 = Collections.singletonList(部件);
            // The label key comes from the location; "a:b" gives "config.a.b".
            this.文本 = Component.translatable(命名空间.toLanguageKey("config"));
            FormattedCharSequence 地址 = Component.literal(命名空间.toString()).withStyle(ChatFormatting.YELLOW).getVisualOrderText();

            // The description key extends the label key, for example "config.a.b.description".
            String 描述 = 命名空间.toLanguageKey("config", "description");
            // The tooltip's first line is always the yellow location text. If the description
            // translation exists, it is wrapped at 170 px and its lines follow.
            提示框 = I18n.exists(描述) ? Lists.asList(地址, 字体.split(Component.translatable(描述), 170)
                    .toArray(FormattedCharSequence[]::new)) : Collections.singletonList(地址);
        }

        @Override
        public List<AbstractWidget> children() {
            return 部件表;
        }

        @Override
        public void render(GuiGraphics GUI, int 索引, int 相对y, int 相对x, int 宽度, int 高度, int 鼠标x, int 鼠标y, boolean 鼠标悬停, float 刻) {
            GUI.drawString(字体, 文本, 相对x, 相对y + 5, 0xFFFFFFFF);
            // The widget is right-aligned: it starts 45 px from the right edge and is 44 px wide,
            // which leaves a 1 px gap.
            部件.setX(相对x + 宽度 - 45);
            部件.setY(相对y);
            部件.render(GUI, 鼠标x, 鼠标y, 刻);
            // The hover band reaches 2 px above and below the row, so the tooltip also shows in
            // the gap between rows.
            if(鼠标x >= 相对x && 鼠标x < 相对x + 宽度 && 鼠标y >= 相对y - 2 && 鼠标y < 相对y + 高度 + 2) {
                设置提示框(提示框);
            }
        }
    }
}
