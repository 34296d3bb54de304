/*
 * Tells the JEI smithing category which items to show in each slot for u5347u7ea7u914du65b9
 * recipes; JEI calls one method per slot and passes the acceptor for that slot.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
class u953bu9020u62d3u5c55 implements ISmithingCategoryExtension<u5347u7ea7u914du65b9> {
    
    /**
     * Shared instance; the class has no fields, so one object serves every recipe.
     */
    static final u953bu9020u62d3u5c55 实例 = new u953bu9020u62d3u5c55();
    
    @Override
    public <T extends IIngredientAcceptor<T>> void setAddition(u5347u7ea7u914du65b9 配方, T 接收器) {
        接收器.addIngredients(配方.升级材料);
    }
    
    @Override
    public <T extends IIngredientAcceptor<T>> void setBase(u5347u7ea7u914du65b9 配方, T 接收器) {
        // Ignores the recipe, so every recipe shows the same base item.
        接收器.addItemLike(u9762u677fu7269u54c1.存储面板);
    }
    
    /**
     * Adds nothing, which leaves the template slot empty.
     */
    @Override
    public <T extends IIngredientAcceptor<T>> void setTemplate(u5347u7ea7u914du65b9 配方, T 接收器) {
        
    }
    
    @Override
    public <T extends IIngredientAcceptor<T>> void setOutput(u5347u7ea7u914du65b9 配方, T 接收器) {
        // Shows the recipe's result stack as the output.
        接收器.addItemStack(配方.getResultItem(null));
    }
}
