/*
 * A client-only JEI plugin that connects the mod's screens and recipes to JEI. registerCategories
 * stores JEI's GUI and ingredient helpers in static fields before adding the two custom
 * categories. Other classes in this package read those fields, such as the heat_source category
 * when it lays out its slot, so the fields are null until that call. Recipes come from the client
 * recipe manager for u4e07u80fdu914du65b9 and from u70edu6e90u8868's table for heat sources. Two
 * public static maps let other code find the page for a recipe class and the JEI types for each
 * recorder.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.lib.u5de5u5177.u7c7bu68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiAnvilRecipe;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;
import mezz.jei.api.runtime.IIngredientManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@JeiPlugin
public final class u63d2u4ef6 implements IModPlugin {
    /**
     * Built from u4e07u80fdu914du65b9.ID, so the JEI type shares the recipe's id. Its RecipeHolder
     * element type matches the holders that getAllRecipesFor returns in registerRecipes.
     */
    public static final RecipeType<RecipeHolder<u4e07u80fdu914du65b9>> 类型 = RecipeType.createRecipeHolderType(u4e07u80fdu914du65b9.ID);
    public static final RecipeType<u70edu6e90u914du65b9> 热源 = new RecipeType<>(u5e38u91cf.命名空间("heat_source"),
        u70edu6e90u914du65b9.class);
    /**
     * Holds seven pairs, each from a recipe class to the u6ce8u518c page for it. JEI's anvil and
     * brewing wrapper interfaces sit as keys beside vanilla recipe classes.
     */
    public static final Map<Class<?>, u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 配方功能表 = new u7c7bu68c0u7d22u8868<>(
        Map.entry(CraftingRecipe.class, u6ce8u518c.合成), Map.entry(AbstractCookingRecipe.class, u6ce8u518c.烧炼), Map.entry(IJeiAnvilRecipe.class, u6ce8u518c.锻造),
        Map.entry(SmithingRecipe.class, u6ce8u518c.升级), Map.entry(StonecutterRecipe.class, u6ce8u518c.切制), Map.entry(IJeiBrewingRecipe.class, u6ce8u518c.酿造),
        Map.entry(u4e07u80fdu914du65b9.class, u6ce8u518c.记录));
    /**
     * Filled in the static initializer at the end of the class, so it is ready as soon as the
     * class is loaded.
     */
    public static final Map<u914du65b9u8bb0u5f55u5668, List<RecipeType<?>>> 记录类型表;
    private static final ResourceLocation 命名空间 = u5e38u91cf.命名空间("jei_plugin");
    static IGuiHelper 界面工具;
    static IIngredientManager 原料工具;

    @Override
    public ResourceLocation getPluginUid() {
        return 命名空间;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration 注册) {
        界面工具 = 注册.getJeiHelpers().getGuiHelper();
        原料工具 = 注册.getJeiHelpers().getIngredientManager();
        注册.addRecipeCategories(u7c7bu578bu680fu76ee.实例, u70edu6e90u680fu76ee.实例);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration 注册) {
        注册.addGhostIngredientHandler(u9762u677fu5c4fu5e55.class, u5e7du7075u7269u54c1.实例);
        注册.addGuiContainerHandler(u9762u677fu5c4fu5e55.class, u754cu9762u5904u7406.实例);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration 注册) {
        // The icon stack of u9762u677fu7269u54c1.便捷物品 becomes a catalyst for ten types: the eight
        // vanilla JEI types listed plus this plugin's 类型 and 热源.
        注册.addRecipeCatalyst(u9762u677fu7269u54c1.便捷物品.getIconItem(), RecipeTypes.CRAFTING, RecipeTypes.SMELTING, RecipeTypes.BLASTING, RecipeTypes.SMOKING,
            RecipeTypes.ANVIL, RecipeTypes.SMITHING, RecipeTypes.STONECUTTING, RecipeTypes.BREWING, 类型, 热源);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void registerRecipes(IRecipeRegistration 注册) {
        // Every holder of u4e07u80fdu914du65b9.类型 in the client recipe manager is added under 类型.
        注册.addRecipes(类型, u865au62dfu5c42u7ea7.客户端().getRecipeManager().getAllRecipesFor(u4e07u80fdu914du65b9.类型));
        // One u70edu6e90u914du65b9 is built for each entry of the reference-to-int table, and the
        // whole entry is passed to its constructor.
        注册.addRecipes(热源, u70edu6e90u8868.配方表.reference2IntEntrySet().stream().map(u70edu6e90u914du65b9::new).toList());
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration 注册) {
        注册.addUniversalRecipeTransferHandler(u914du65b9u8f6cu79fb.实例);
    }

    @Override
    public void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration 注册) {
        // Lets u953bu9020u62d3u5c55 handle u5347u7ea7u914du65b9 recipes inside JEI's vanilla
        // smithing category.
        注册.getSmithingCategory().addExtension(u5347u7ea7u914du65b9.class, u953bu9020u62d3u5c55.实例);
    }

    static {
        // Keys are compared by reference, as in any fastutil reference map. Map.of would throw
        // during class initialisation if two recorder constants were the same object. The cooking
        // recorder maps to three JEI types (smelting, blasting and smoking), and the other four
        // recorders map to one type each.
        记录类型表 = new Reference2ReferenceOpenHashMap<>(
            Map.of(u6ce8u518c.合成记录器, Collections.singletonList(RecipeTypes.CRAFTING), u6ce8u518c.烧炼记录器,
                List.of(RecipeTypes.SMELTING, RecipeTypes.BLASTING, RecipeTypes.SMOKING), u6ce8u518c.升级记录器, Collections.singletonList(RecipeTypes.SMITHING),
                u6ce8u518c.切制记录器, Collections.singletonList(RecipeTypes.STONECUTTING), u6ce8u518c.键型记录器, Collections.singletonList(u63d2u4ef6.类型)),
            0.62506914f);
    }
}
