/*
 * A JEI category that shows each heat_source recipe as one row 148 wide and 16 high. The row has a
 * single input slot at the origin that holds the recipe's 物品组, and the recipe's own 渲染 draws
 * everything else.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
class u70edu6e90u680fu76ee implements IRecipeCategory<u70edu6e90u914du65b9> {
    static final u70edu6e90u680fu76ee 实例 = new u70edu6e90u680fu76ee();

    @Override
    public void draw(u70edu6e90u914du65b9 配方, IRecipeSlotsView 格, GuiGraphics GUI, double 鼠标x, double 鼠标y) {
        配方.渲染(GUI);
    }

    @Override
    public int getHeight() {
        // Exactly one 16-pixel item row tall.
        return 16;
    }

    @Override
    public IDrawable getIcon() {
        return null;
    }

    @Override
    public RecipeType<u70edu6e90u914du65b9> getRecipeType() {
        return u63d2u4ef6.热源;
    }

    private static final Component 标题 = Component.translatable("gui.convenient_storage.jei_category.heat_source");

    @Override
    public Component getTitle() {
        return 标题;
    }

    @Override
    public int getWidth() {
        return 148;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder 构建器, u70edu6e90u914du65b9 配方, IFocusGroup 焦点) {
        // The slot background from 界面工具 is shifted by -1,-1 so the 18-pixel slot frame surrounds
        // the 16-pixel item. 界面工具 is assigned in the plugin's registerCategories, which must run
        // before this.
        构建器.addSlot(RecipeIngredientRole.INPUT, 0, 0)
            .addItemStack(配方.物品组).setBackground(u63d2u4ef6.界面工具.getSlotDrawable(), -1, -1);
    }
}
