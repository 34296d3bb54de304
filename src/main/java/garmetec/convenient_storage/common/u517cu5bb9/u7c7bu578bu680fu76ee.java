/*
 * Lays out one RecipeHolder<u4e07u80fdu914du65b9> for JEI as a 3×3 input grid, an arrow and one
 * output slot, with a single shared instance in 实例. setRecipe places the slots and tooltips, draw
 * adds the arrow between grid and output, and the width and height size the panel to fit that
 * layout.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u952eu578bu539fu6599;
import garmetec.convenient_storage.common.u6ce8u518c;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** 通用合成配方所使用的展示类 */
@OnlyIn(Dist.CLIENT)
class u7c7bu578bu680fu76ee implements IRecipeCategory<RecipeHolder<u4e07u80fdu914du65b9>> {
    static final u7c7bu578bu680fu76ee 实例 = new u7c7bu578bu680fu76ee();

    @Override
    public void draw(RecipeHolder<u4e07u80fdu914du65b9> 配方, IRecipeSlotsView 栏位, GuiGraphics GUI, double 鼠标x, double 鼠标y) {
        // The arrow at x 61 sits between the grid, which ends near x 54, and the output slot at x
        // 95.
        u63d2u4ef6.界面工具.getRecipeArrow().draw(GUI, 61, 19);
    }

    @Override
    public int getHeight() {
        // Three rows of 18 pixels each give 54.
        return 54;
    }

    @Override
    public IDrawable getIcon() {
        return null;
    }

    @Override
    public RecipeType<RecipeHolder<u4e07u80fdu914du65b9>> getRecipeType() {
        return u63d2u4ef6.类型;
    }

    @Override
    public Component getTitle() {
        return u6ce8u518c.键型记录器.提示框;
    }

    @Override
    public int getWidth() {
        // This gives 116 pixels, enough to reach past the output slot at x 95.
        return 22 * 5 + 6;
    }

    private static final Component 消耗提示框 = Component.translatable("tooltip.convenient_storage.jei_plugin.consume")
            .withStyle(ChatFormatting.RED);

    @Override
    public void setRecipe(IRecipeLayoutBuilder 构建器, RecipeHolder<u4e07u80fdu914du65b9> 配方, IFocusGroup 焦点) {
        final u4e07u80fdu914du65b9 类型 = 配方.value();
        for (int y = 0; y < 3; ++y)
            for (int x = 0; x < 3; ++x) {
                // Cells outside the recipe's 宽度 × 高度 get null, so a 2×2 recipe still shows nine
                // slots with only the top-left four filled.
                final u952eu578bu539fu6599 原料 = x < 类型.宽度 && y < 类型.高度 ? 类型.原料(x, y) : null;
                // Each cell is 18 pixels apart with a 1-pixel inset; for example, x = 2 gives 37.
                // The background at (-1, -1) frames the 16-pixel item. The slot is added even when
                // the cell stays empty.
                final IRecipeSlotBuilder 栏位构建
                        = 构建器.addSlot(RecipeIngredientRole.INPUT, x * (16 + 2) + 1, y * (16 + 2) + 1)
                        .setBackground(u63d2u4ef6.界面工具.getSlotDrawable(), -1, -1);
                if (原料 != null) {
                    // Ingredients marked 消耗 get the red line from 消耗提示框 added to their tooltip.
                    if (原料.消耗)
                        栏位构建.addRichTooltipCallback((栏位, 提示框) -> 提示框.add(消耗提示框));
                    if (x < 类型.宽度 && y < 类型.高度)
                        u63d2u4ef6.原料工具.createTypedIngredient(原料.创建组(), false)
                                .ifPresent(栏位构建::addTypedIngredient);
                }
            }
        // The crafting time from 刻 is shown in gray on the output slot's tooltip.
        final Component 耗时 = Component.translatable("tooltip.convenient_storage.recipe.time", 类型.刻).withStyle(ChatFormatting.GRAY);
        // The receiver of this bound method reference is evaluated before ifPresent runs. The
        // output slot and its tooltip are therefore created even when no typed ingredient comes
        // back, and only the item itself is skipped.
        u63d2u4ef6.原料工具.createTypedIngredient(类型.输出.创建组(), false)
                .ifPresent(构建器.addSlot(RecipeIngredientRole.OUTPUT, 95, 19)
                        .addRichTooltipCallback((栏位, 提示框) -> 提示框.add(耗时))
                        .setBackground(u63d2u4ef6.界面工具.getOutputSlot(), -5, -5)
                        ::addTypedIngredient);
    }
}
