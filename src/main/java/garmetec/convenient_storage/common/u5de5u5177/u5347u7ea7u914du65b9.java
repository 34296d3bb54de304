/*
 * Defines a smithing recipe that adds one page, either a storage page or a utility page, to a
 * storage tablet. It applies when the template slot is empty, the addition matches the material,
 * and the tablet does not already have that page. JSON supplies the material and a page under
 * either a storage or a utility field, and the network codec carries the same two values. The
 * constructor builds a preview result and assemble builds the real one. Both go through the same
 * insertion helper, which keeps each component list sorted by page ID.
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_storage.api.u5de5u5177.u7269u54c1u7ec4u4ef6;
import garmetec.convenient_storage.api.u5de5u5177.u914du65b9u7f16u7801u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;

import com.google.gson.JsonParseException;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

public final class u5347u7ea7u914du65b9 implements SmithingRecipe {
    public static final ResourceLocation ID = u5e38u91cf.命名空间("smithing_tablet");
    public static final RecipeSerializer<u5347u7ea7u914du65b9> 读取器 = new u914du65b9u7f16u7801u5668<>(
            u7f16u7801u5668u5de5u5177.映射表(
                    Ingredient.CODEC.fieldOf("material").forGetter(u5347u7ea7u914du65b9::升级材料),
                    Codec.mapEither(u9762u677fu9875u9762.存储编码集.字段("storage"), u9762u677fu9875u9762.功能编码集.字段("utility")).forGetter(u5347u7ea7u914du65b9::页面),
                    u5347u7ea7u914du65b9::new),
            StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, u5347u7ea7u914du65b9::升级材料, ByteBufCodecs.either(u9762u677fu9875u9762.存储编码集.流编码工具, u9762u677fu9875u9762.功能编码集.流编码工具), u5347u7ea7u914du65b9::页面, u5347u7ea7u914du65b9::new));
    public final Ingredient 升级材料;
    private final Either<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>, u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 页面;
    private final ItemStack 输出组;

    public u5347u7ea7u914du65b9(Ingredient 升级材料, Either<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>, u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 页面) {
        this.升级材料 = 升级材料;
        this.页面 = 页面;
        // Builds the preview once from a default tablet. A null page makes the helper throw
        // JsonParseException while the recipe is being constructed.
        输出组 = u9762u677fu7269u54c1.存储面板.getDefaultInstance();
        页面.ifLeft(添加页面(输出组, u6ce8u518c.存储组件))
                .ifRight(添加页面(输出组, u6ce8u518c.功能组件));
    }

    // Inserts the page into the component list, keeping it ordered by page ID
    private static <类型> Consumer<u9762u677fu9875u9762<? extends 类型>> 添加页面(ItemStack 物品组, u7269u54c1u7ec4u4ef6<List<u9762u677fu9875u9762<? extends 类型>>> 组件) {
        return 页面 -> {
            if (页面 == null) throw new JsonParseException("页面不存在");
            var 页面表 = 组件.获取(物品组);
            // The array is one slot larger than the list. By the toArray contract, the slot after
            // the copied elements is set to null, which marks that no insertion has happened yet.
            u9762u677fu9875u9762<? extends 类型>[] 页面组 = 页面表.toArray(new u9762u677fu9875u9762[页面表.size() + 1]);
            for (int 索引 = 0; 索引 < 页面表.size(); ++索引) {
                // Inserts before the first page with a strictly greater ID, so a page with an
                // equal ID goes after the existing one. With IDs 1, 4, 7 and a new 5, the array 1,
                // 4, 7, null has its tail from index 2 shifted right to give 1, 4, 7, 7, then 5 is
                // written at index 2, giving 1, 4, 5, 7.
                if (页面组[索引].ID() > 页面.ID()) {
                    System.arraycopy(页面组, 索引, 页面组, 索引 + 1, 页面表.size() - 索引);
                    页面组[索引] = 页面;
                    break;
                }
            }
            // If no larger ID was found, the last slot is still null and the page goes at the end:
            // a new 9 after 1, 4, 7 gives 1, 4, 7, 9.
            if (页面组[页面表.size()] == null) 页面组[页面表.size()] = 页面;
            // Stores a fresh list on the stack rather than editing the list that was read from it.
            物品组.set(组件, Arrays.asList(页面组));
        };
    }

    @Override
    public ItemStack assemble(SmithingRecipeInput 输入, HolderLookup.Provider 注册通道) {
        // Works on a copy of the base so the input stack keeps its pages; the template and
        // addition are not read here.
        var 物品组 = 输入.base().copy();
        页面.ifLeft(添加页面(物品组, u6ce8u518c.存储组件))
                .ifRight(添加页面(物品组, u6ce8u518c.功能组件));
        return 物品组;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider 注册通道) {
        // Returns the preview stack itself, not a copy.
        return 输出组;
    }

    @Override
    public RecipeSerializer<u5347u7ea7u914du65b9> getSerializer() {
        return 读取器;
    }

    @Override
    public boolean matches(SmithingRecipeInput 输入, Level 世界) {
        return isBaseIngredient(输入.base())
                && isTemplateIngredient(输入.template())
                && isAdditionIngredient(输入.addition())
                && !页面.map(u5224u65ad.contains(u6ce8u518c.存储组件.获取(输入.base())), u5224u65ad.contains(u6ce8u518c.功能组件.获取(输入.base())));
    }

    @Override
    public boolean isAdditionIngredient(ItemStack 物品组) {
        return 升级材料.test(物品组);
    }

    @Override
    public boolean isBaseIngredient(ItemStack 物品组) {
        return 物品组.is(u9762u677fu7269u54c1.存储面板);
    }

    @Override
    public boolean isTemplateIngredient(ItemStack 物品组) {
        // The template slot must be empty for a match.
        return 物品组.isEmpty();
    }

    @Override
    public boolean canCraftInDimensions(int 宽, int 高) {
        // Accepts any grid at least two wide and one high.
        return 宽 > 1 && 高 > 0;
    }

    public Ingredient 升级材料() {
        return 升级材料;
    }

    public Either<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>, u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 页面() {
        return 页面;
    }
}
