/*
 * Marks recipe transfer as failed for JEI by tinting the given input slots red, while reporting
 * the error as cosmetic. showError moves the drawing origin to the recipe's position, highlights
 * each index in 无效栏位, then restores the pose.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** 转移配方的条件未满足时, 高亮显示无效的输入栏位 */
@OnlyIn(Dist.CLIENT)
final class u8f6cu79fbu8b66u544a implements IRecipeTransferError {
    private final int[] 无效栏位;

    u8f6cu79fbu8b66u544a(final int[] 无效栏位) {
        this.无效栏位 = 无效栏位;
    }

    @Override
    public void showError(final GuiGraphics GUI, final int 鼠标x, final int 鼠标y
            , final IRecipeSlotsView 合成栏位, final int 配方x, final int 配方y) {
        GUI.pose().pushPose();
        // Slot views use coordinates relative to the recipe, so without this translate the
        // highlights would land at the screen origin.
        GUI.pose().translate(配方x, 配方y, 0);
        final List<IRecipeSlotView> 输入格 = 合成栏位.getSlotViews(RecipeIngredientRole.INPUT);
        // Each index must be below the number of input slot views, or List.get throws.
        for (int 编号 : 无效栏位)
            输入格.get(编号).drawHighlight(GUI, getButtonHighlightColor());
        GUI.pose().popPose();
    }

    @Override
    public int getButtonHighlightColor() {
        // This is an ARGB value: alpha 0x40 gives a translucent red over the slot.
        return 0x40FF0000;
    }

    @Override
    public Type getType() {
        return Type.COSMETIC;
    }
}
