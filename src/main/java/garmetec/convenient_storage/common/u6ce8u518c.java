/*
 * Gathers the mod's shared constants on one interface, so every field is implicitly public static
 * final and is built once, top to bottom, when the interface is first initialized. Panel pages
 * come first: each is built from a resource id and an icon stack, then finished as a storage,
 * function or data page. The item components, the item and fluid retrieval tools and the recipe
 * recorders are then built from those page constants, so the order of declarations is also their
 * dependency order. The file ends with boolean, integer, text and codec-backed config entries and
 * with syncable game rules, each keyed by an id and given a default.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5de5u5177.u7269u54c1u7ec4u4ef6;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u7f51u7edc.u53efu540cu6b65u89c4u5219;
import garmetec.convenient_storage.common.u914du65b9.u5207u5236u914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u70e7u70bcu914du65b9;
import garmetec.convenient_storage.common.u914du65b9.u952eu578bu914du65b9;
import garmetec.convenient_storage.common.u914du7f6e.u4f20u9001u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u62feu53d6u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u9009u53d6u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u9875u9762u914du7f6e;
import garmetec.convenient_storage.common.u914du7f6e.u987au5e8fu914du7f6e;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5145u80fdu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5207u5236u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5347u7ea7u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u5408u6210u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u70e7u70bcu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u917fu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u953bu9020u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u9644u9b54u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u4f20u9001u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u62feu53d6u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u6570u636e.u80fdu91cfu6570u636e;
import garmetec.convenient_storage.lib.u5217u8868.u7b80u5355u5217u8868;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.fluids.FluidStack;

import net.neoforged.neoforge.fluids.FluidType;
import static garmetec.convenient_storage.api.u5de5u5177.u7269u54c1u7ec4u5bb9u5668.物品;
import static garmetec.convenient_storage.api.u5e38u91cf.命名空间;

/**
 * Every field here is a constant initializer, so a new field must sit after any constant it reads:
 * a forward reference by simple name is a compile error, and a qualified one would read null
 * because that field is not yet assigned.
 */
public interface u6ce8u518c {
    //region 存储
    u9762u677fu9875u9762<u7269u54c1u5b58u50a8> 物品 = new u9762u677fu9875u9762.u6784u5efau5668<u7269u54c1u5b58u50a8>(ResourceLocation.withDefaultNamespace("item"), 物品(Items.CHEST))
            .读取(u7269u54c1u5b58u50a8::new, u7269u54c1u5b58u50a8::new).默认().构建存储();
    /**
     * Unlike the item page just above, this page has no 默认() step; among the storage pages only
     * the item page takes it, and among the function pages only 合成 does.
     */
    u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 流体 = new u9762u677fu9875u9762.u6784u5efau5668<u6d41u4f53u5b58u50a8>(ResourceLocation.withDefaultNamespace("fluid"), 物品(Items.BUCKET))
            .读取(u6d41u4f53u5b58u50a8::new, u6d41u4f53u5b58u50a8::new).构建存储();
    /**
     * Like items and fluids, this page hands 读取 two constructor references, while 拾取 and 传送 below
     * hand it a single 获取 factory.
     */
    u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 经验 = new u9762u677fu9875u9762.u6784u5efau5668<u7ecfu9a8cu5b58u50a8>(ResourceLocation.withDefaultNamespace("experience"), 物品(Items.EXPERIENCE_BOTTLE))
            .读取(u7ecfu9a8cu5b58u50a8::new, u7ecfu9a8cu5b58u50a8::new).构建存储();
    /**
     * The id uses withDefaultNamespace, which puts "pick" in the minecraft namespace even though
     * the page belongs to this mod.
     */
    u9762u677fu9875u9762<u62feu53d6u5b58u50a8> 拾取 = new u9762u677fu9875u9762.u6784u5efau5668<u62feu53d6u5b58u50a8>(ResourceLocation.withDefaultNamespace("pick"), 物品(Items.HOPPER)).读取(u62feu53d6u5b58u50a8::获取).构建存储();
    u9762u677fu9875u9762<u9b54u5492u5b58u50a8> 魔咒 = new u9762u677fu9875u9762.u6784u5efau5668<u9b54u5492u5b58u50a8>(ResourceLocation.withDefaultNamespace("enchantment"), 物品(Items.ENCHANTED_BOOK))
            .读取(u9b54u5492u5b58u50a8::new, u9b54u5492u5b58u50a8::new).构建存储();
    /**
     * From here on, 传送, 实体 and 配方 build their ids with the mod's own 命名空间 helper instead of the
     * minecraft namespace used above.
     */
    u9762u677fu9875u9762<u4f20u9001u5b58u50a8> 传送 = new u9762u677fu9875u9762.u6784u5efau5668<u4f20u9001u5b58u50a8>(命名空间("waypoint"), 物品(Items.ENDER_PEARL)).读取(u4f20u9001u5b58u50a8::获取).构建存储();
    u9762u677fu9875u9762<u5b9eu4f53u5b58u50a8> 实体 = new u9762u677fu9875u9762.u6784u5efau5668<u5b9eu4f53u5b58u50a8>(命名空间("entity"), 物品(Items.ZOMBIE_HEAD))
            .读取(u5b9eu4f53u5b58u50a8::new, u5b9eu4f53u5b58u50a8::new).构建存储();
    /**
     * The icon is only a display stack built through 物品(...), and every page takes one in the same
     * way.
     */
    u9762u677fu9875u9762<u914du65b9u5b58u50a8> 配方 = new u9762u677fu9875u9762.u6784u5efau5668<u914du65b9u5b58u50a8>(命名空间("recipe"), 物品(Items.KNOWLEDGE_BOOK))
            .读取(u914du65b9u5b58u50a8::new, u914du65b9u5b58u50a8::new).构建存储();
    //endregion
    //region 功能
    u9762u677fu9875u9762<u5408u6210u529fu80fd> 合成 = new u9762u677fu9875u9762.u6784u5efau5668<u5408u6210u529fu80fd>(ResourceLocation.withDefaultNamespace("crafting"), 物品(Items.CRAFTING_TABLE)).读取(u5408u6210u529fu80fd::new).默认().构建功能();
    /**
     * Function pages finish with 构建功能 rather than 构建存储, and most pass 读取 a single constructor
     * reference.
     */
    u9762u677fu9875u9762<u70e7u70bcu529fu80fd> 烧炼 = new u9762u677fu9875u9762.u6784u5efau5668<u70e7u70bcu529fu80fd>(ResourceLocation.withDefaultNamespace("smelting"), 物品(Items.FURNACE)).读取(u70e7u70bcu529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u953bu9020u529fu80fd> 锻造 = new u9762u677fu9875u9762.u6784u5efau5668<u953bu9020u529fu80fd>(ResourceLocation.withDefaultNamespace("forging"), 物品(Items.ANVIL)).读取(u953bu9020u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u5347u7ea7u529fu80fd> 升级 = new u9762u677fu9875u9762.u6784u5efau5668<u5347u7ea7u529fu80fd>(ResourceLocation.withDefaultNamespace("smithing"), 物品(Items.SMITHING_TABLE)).读取(u5347u7ea7u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u5207u5236u529fu80fd> 切制 = new u9762u677fu9875u9762.u6784u5efau5668<u5207u5236u529fu80fd>(ResourceLocation.withDefaultNamespace("cutting"), 物品(Items.STONECUTTER)).读取(u5207u5236u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u917fu9020u529fu80fd> 酿造 = new u9762u677fu9875u9762.u6784u5efau5668<u917fu9020u529fu80fd>(ResourceLocation.withDefaultNamespace("brewing"), 物品(Items.BREWING_STAND)).读取(u917fu9020u529fu80fd::new).构建功能();
    /**
     * Among the function pages only 附魔 passes two constructor references, matching the form the
     * storage pages use.
     */
    u9762u677fu9875u9762<u9644u9b54u529fu80fd> 附魔 = new u9762u677fu9875u9762.u6784u5efau5668<u9644u9b54u529fu80fd>(ResourceLocation.withDefaultNamespace("enchanting"), 物品(Items.ENCHANTING_TABLE))
            .读取(u9644u9b54u529fu80fd::new, u9644u9b54u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u4fe1u6807u529fu80fd> 信标 = new u9762u677fu9875u9762.u6784u5efau5668<u4fe1u6807u529fu80fd>(ResourceLocation.withDefaultNamespace("beacon"), 物品(Items.BEACON)).读取(u4fe1u6807u529fu80fd::new).构建功能();
    /**
     * 记录 and 充能 are the only function pages whose ids use the mod namespace; all the others use
     * the minecraft namespace.
     */
    u9762u677fu9875u9762<u8bb0u5f55u529fu80fd> 记录 = new u9762u677fu9875u9762.u6784u5efau5668<u8bb0u5f55u529fu80fd>(命名空间("recording"), 物品(Items.WRITABLE_BOOK)).读取(u8bb0u5f55u529fu80fd::new).构建功能();
    u9762u677fu9875u9762<u5145u80fdu529fu80fd> 充能 = new u9762u677fu9875u9762.u6784u5efau5668<u5145u80fdu529fu80fd>(命名空间("charging"), 物品(Items.REDSTONE)).读取(u5145u80fdu529fu80fd::new).构建功能();
    //endregion
    //region 数据
    u9762u677fu9875u9762<u80fdu91cfu6570u636e> 能量 = new u9762u677fu9875u9762.u6784u5efau5668<u80fdu91cfu6570u636e>(ResourceLocation.withDefaultNamespace("energy"), 物品(Items.REDSTONE_BLOCK))
            .读取(u80fdu91cfu6570u636e::new, u80fdu91cfu6570u636e::new).构建数据();
    //endregion
    //region 物品组件
    u7269u54c1u7ec4u4ef6<List<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>>> 存储组件 = new u7269u54c1u7ec4u4ef6<>(u9762u677fu9875u9762.存储编码集.列表(), u9762u677fu9875u9762.默认存储表);
    /**
     * Each component pairs its page codec's list form with the default table of the same kind, and
     * the wildcard bound keeps storage pages and function pages in separate lists.
     */
    u7269u54c1u7ec4u4ef6<List<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>>> 功能组件 = new u7269u54c1u7ec4u4ef6<>(u9762u677fu9875u9762.功能编码集.列表(), u9762u677fu9875u9762.默认功能表);
    //endregion
    //region 检索工具
    u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 物品工具 = new u68c0u7d22u952eu5de5u5177<>(u7269u54c1u952e.空, 1, u7269u54c1u952e.class, ItemStack.class, 物品.命名空间(), u7269u54c1u952e::创建, u7269u54c1u952e::创建, u7269u54c1u952e.编码集.命名(物品.名称()), ItemStack::getCount);
    /**
     * The second argument is FluidType.BUCKET_VOLUME, 1000, where the item tool passes 1, and
     * quantities are read with getAmount instead of getCount. The namespace and the codec name
     * come from the 流体 page, so that page must already be initialized, as it is at the top of the
     * file.
     */
    u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 流体工具 = new u68c0u7d22u952eu5de5u5177<>(u6d41u4f53u952e.空, FluidType.BUCKET_VOLUME, u6d41u4f53u952e.class, FluidStack.class, 流体.命名空间(), u6d41u4f53u952e::创建, u6d41u4f53u952e::创建, u6d41u4f53u952e.编码集.命名(流体.名称()), FluidStack::getAmount);
    //endregion
    //region 配方记录器
    u914du65b9u8bb0u5f55u5668 合成记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 3, "tooltip.convenient_storage.recipe.crafting", u5408u6210u914du65b9.编码集)
            .类型(容器 -> {
                // The input is sized by the width and height of the effective container taken for
                // the item key class, not by the fixed 3 by 3 given to the builder.
                u914du65b9u5bb9u5668 有效容器 = 容器.有效容器(u7269u54c1u952e.class);
                // List.copyOf gives an unmodifiable list and throws NullPointerException on any
                // null element, so 物品组 must yield a non-null stack for every index below
                // getContainerSize().
                return new CraftingInput(有效容器.宽度, 有效容器.高度, List.copyOf(new u7b80u5355u5217u8868<>(有效容器.getContainerSize(), 有效容器::物品组)));
            }, u5408u6210u914du65b9.构建, RecipeType.CRAFTING).图标(合成).构建();
    /**
     * 类型表 binds one builder to three recipe types, so smelting, blasting and smoking recipes all
     * share this 1 by 1 recorder, its tooltip key and the 烧炼 icon.
     */
    u914du65b9u8bb0u5f55u5668 烧炼记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(1, 1, "tooltip.convenient_storage.recipe.smelting", u70e7u70bcu914du65b9.编码集)
            .类型表(u70e7u70bcu914du65b9.构建, RecipeType.SMELTING, RecipeType.BLASTING, RecipeType.SMOKING).图标(烧炼).构建();
    /**
     * The three slots of the 3 by 1 grid map in order to SmithingRecipeInput's template, base and
     * addition, so reordering the getItem indices would change which recipes match.
     */
    u914du65b9u8bb0u5f55u5668 升级记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 1, "tooltip.convenient_storage.recipe.smithing", u5347u7ea7u914du65b9.编码集)
            .类型(容器 -> new SmithingRecipeInput(容器.getItem(0), 容器.getItem(1), 容器.getItem(2)), u5347u7ea7u914du65b9.构建, RecipeType.SMITHING).图标(升级).构建();
    /**
     * Stonecutting takes one slot, so the grid is 1 by 1 and the single-type 类型 overload needs no
     * input lambda.
     */
    u914du65b9u8bb0u5f55u5668 切制记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(1, 1, "tooltip.convenient_storage.recipe.cutting", u5207u5236u914du65b9.编码集)
            .类型(u5207u5236u914du65b9.构建, RecipeType.STONECUTTING).图标(切制).构建();
    /**
     * This recorder passes the effective-container method reference itself as its input, takes 工具集
     * in place of a 编码集, and gets its recipe type and namespace from u4e07u80fdu914du65b9. Its
     * icon is a translated text plus a water bucket stack rather than a page constant.
     */
    u914du65b9u8bb0u5f55u5668 键型记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<>(3, 3, "tooltip.convenient_storage.recipe.crafting_typed", u952eu578bu914du65b9.工具集)
            .类型(u914du65b9u5bb9u5668::有效容器, u952eu578bu914du65b9.构建, u4e07u80fdu914du65b9.类型).命名空间(u4e07u80fdu914du65b9.ID)
            .图标(Component.translatable("tooltip.convenient_storage.recipe.any_crafting"), 物品(Items.WATER_BUCKET)).构建();
    //endregion
    //region 配置
    u903bu8f91u914du7f6e 存储实体 = new u903bu8f91u914du7f6e(命名空间("entity_store"), true);
    /**
     * Each boolean entry pairs a mod-namespaced id with its default value.
     */
    u903bu8f91u914du7f6e 面板打开 = new u903bu8f91u914du7f6e(命名空间("open_tablet_by_item"), true);
    u903bu8f91u914du7f6e 物品拾取 = new u903bu8f91u914du7f6e(命名空间("item_pick"), true);
    /**
     * Ordinary fluid pickup starts off while handheld fluid pickup below starts on; for items the
     * defaults are the other way round.
     */
    u903bu8f91u914du7f6e 流体拾取 = new u903bu8f91u914du7f6e(命名空间("fluid_pick"), false);
    u903bu8f91u914du7f6e 经验拾取 = new u903bu8f91u914du7f6e(命名空间("experience_pick"), false);
    u903bu8f91u914du7f6e 手持物品拾取 = new u903bu8f91u914du7f6e(命名空间("handheld_item_pick"), false);
    u903bu8f91u914du7f6e 手持流体拾取 = new u903bu8f91u914du7f6e(命名空间("handheld_fluid_pick"), true);
    u903bu8f91u914du7f6e 手持经验拾取 = new u903bu8f91u914du7f6e(命名空间("handheld_experience_pick"), false);
    /**
     * The blacklist, present-item and combine switches all default to false, so they have no
     * effect until enabled.
     */
    u903bu8f91u914du7f6e 物品拾取黑名单 = new u903bu8f91u914du7f6e(命名空间("item_pick_black_list"), false);
    u903bu8f91u914du7f6e 拾取存在物品 = new u903bu8f91u914du7f6e(命名空间("pickup_present_item"), false);
    u903bu8f91u914du7f6e 自动合并 = new u903bu8f91u914du7f6e(命名空间("auto_combine"), false);
    u903bu8f91u914du7f6e 手动合并 = new u903bu8f91u914du7f6e(命名空间("manual_combine"), false);
    u903bu8f91u914du7f6e 流体盛入 = new u903bu8f91u914du7f6e(命名空间("fluid_pour_in"), true);
    u903bu8f91u914du7f6e 流体倒出 = new u903bu8f91u914du7f6e(命名空间("fluid_pour_out"), true);
    u903bu8f91u914du7f6e 物品栏按钮 = new u903bu8f91u914du7f6e(命名空间("inventory_button"), true);
    u903bu8f91u914du7f6e 持续搜箱 = new u903bu8f91u914du7f6e(命名空间("always_loot"), false);
    u903bu8f91u914du7f6e 箱子按钮 = new u903bu8f91u914du7f6e(命名空间("chest_button"), true);
    u903bu8f91u914du7f6e 置顶高亮 = new u903bu8f91u914du7f6e(命名空间("pinned_highlight"), true);
    u903bu8f91u914du7f6e 自动图腾 = new u903bu8f91u914du7f6e(命名空间("auto_totem"), false);
    u903bu8f91u914du7f6e 总是存入物品 = new u903bu8f91u914du7f6e(命名空间("always_store_item"), false);
    /**
     * This is one of the few switches that defaults to true, next to the button, highlight, pour,
     * pickup and open-by-item entries.
     */
    u903bu8f91u914du7f6e 阻止存入面板 = new u903bu8f91u914du7f6e(命名空间("prevent_storing_tablet"), true);
    /**
     * The two-argument integer form gives only an id and a default, as the tab page entries do
     * here.
     */
    u6574u6570u914du7f6e 存储标签 = new u6574u6570u914du7f6e(命名空间("storage_tab_page"), 0);
    u6574u6570u914du7f6e 功能标签 = new u6574u6570u914du7f6e(命名空间("utility_tab_page"), 0);
    /**
     * The third argument is a method reference, so the value it supplies is taken from
     * u9762u677fu9875u9762 each time it is called, not fixed when this entry is built.
     */
    u6574u6570u914du7f6e 存储页 = new u6574u6570u914du7f6e(命名空间("storage_page"), 0, u9762u677fu9875u9762::存储数);
    u6574u6570u914du7f6e 功能页 = new u6574u6570u914du7f6e(命名空间("utility_page"), 0, u9762u677fu9875u9762::功能数);
    /**
     * The default is written as a hex int literal; the value is passed through as it stands.
     */
    u6574u6570u914du7f6e 高亮颜色 = new u6574u6570u914du7f6e(命名空间("highlight_color"), 0x77FFFF00);
    u6574u6570u914du7f6e 行数 = new u6574u6570u914du7f6e(命名空间("tooltip_line"), 7);
    /**
     * The four-argument form gives the default as Integer.MAX_VALUE, then 3 and Integer.MAX_VALUE,
     * so the default equals the last argument.
     */
    u6574u6570u914du7f6e 界面行数 = new u6574u6570u914du7f6e(命名空间("menu_line"), Integer.MAX_VALUE, 3, Integer.MAX_VALUE);
    u6574u6570u914du7f6e 页码 = new u6574u6570u914du7f6e(命名空间("menu_page"), 0);
    u6574u6570u914du7f6e 拾取范围 = new u6574u6570u914du7f6e(命名空间("pickup_range"), 0);
    u6574u6570u914du7f6e 箱子按钮x = new u6574u6570u914du7f6e(命名空间("chest_button_x"), 158);
    u6574u6570u914du7f6e 箱子按钮y = new u6574u6570u914du7f6e(命名空间("chest_button_y"), 6);
    /**
     * 整理方式 uses the three-argument integer form with 0 and 5 instead of a supplier.
     */
    u6574u6570u914du7f6e 整理方式 = new u6574u6570u914du7f6e(命名空间("sort_method"), 0, 5);
    /**
     * The last argument adds 饱食度上限 to 饱和度上限 after an (int) cast, which drops any fraction before
     * the sum. For example, hypothetical caps of 20 and 20.5 would give 40, not 40.5.
     */
    u6574u6570u914du7f6e 自动进食 = new u6574u6570u914du7f6e(命名空间("auto_feed_threshold"), 0, 0, u4fbfu6377u5b58u50a8.饱食度上限 + (int) u4fbfu6377u5b58u50a8.饱和度上限);
    u5b57u7b26u914du7f6e 搜索内容 = new u5b57u7b26u914du7f6e(命名空间("search_text"), "");
    /**
     * Waypoints and the selected key type take both a codec tool and a stream codec tool, while
     * the sequence, page and pick entries take a single codec set.
     */
    u9ed8u8ba4u914du7f6e<u4f20u9001u914du7f6e> 传送点 = new u9ed8u8ba4u914du7f6e<>(命名空间("waypoint"), u4f20u9001u914du7f6e.编码工具, u4f20u9001u914du7f6e.流编码工具);
    u9ed8u8ba4u914du7f6e<u987au5e8fu914du7f6e> 存储顺序 = new u9ed8u8ba4u914du7f6e<>(命名空间("storage_sequence"), u987au5e8fu914du7f6e.存储编码集);
    u9ed8u8ba4u914du7f6e<u987au5e8fu914du7f6e> 功能顺序 = new u9ed8u8ba4u914du7f6e<>(命名空间("utility_sequence"), u987au5e8fu914du7f6e.功能编码集);
    /**
     * 存储页面 and 功能页面 share one config type but use different codec sets, so the two kinds of page
     * layout are encoded separately.
     */
    u9ed8u8ba4u914du7f6e<u9875u9762u914du7f6e> 存储页面 = new u9ed8u8ba4u914du7f6e<>(命名空间("storage"), u9875u9762u914du7f6e.存储编码集);
    u9ed8u8ba4u914du7f6e<u9875u9762u914du7f6e> 功能页面 = new u9ed8u8ba4u914du7f6e<>(命名空间("utility"), u9875u9762u914du7f6e.功能编码集);
    u9ed8u8ba4u914du7f6e<u9009u53d6u914du7f6e> 选中键型 = new u9ed8u8ba4u914du7f6e<>(命名空间("selected"), u9009u53d6u914du7f6e.编码工具, u9009u53d6u914du7f6e.流编码工具);
    u9ed8u8ba4u914du7f6e<u62feu53d6u914du7f6e> 拾取内容 = new u9ed8u8ba4u914du7f6e<>(命名空间("pick"), u62feu53d6u914du7f6e.工具集);
    //endregion
    //region 游戏规则
    u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 烧炼时长 = u53efu540cu6b65u89c4u5219.整数("smeltingDuration", GameRules.Category.MISC, 200);
    /**
     * Each rule gives a name, a category and a default. Boss storing is filed under MOBS and the
     * pickup range cap under PLAYER, while the other rules use MISC.
     */
    u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 首领存储 = u53efu540cu6b65u89c4u5219.逻辑("doBossStoring", GameRules.Category.MOBS, true);
    u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 限制附魔 = u53efu540cu6b65u89c4u5219.逻辑("limitedEnchantmentLevels", GameRules.Category.MISC, true);
    u53efu540cu6b65u89c4u5219<GameRules.BooleanValue> 限制面板 = u53efu540cu6b65u89c4u5219.逻辑("restrictedTabletTabs", GameRules.Category.MISC, true);
    /**
     * The boolean rules default to true, and the integer rules here and at 175 give plain defaults
     * of 2 and 10.
     */
    u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 最大等级 = u53efu540cu6b65u89c4u5219.整数("maxBeaconEffectLevel", GameRules.Category.MISC, 2);
    u53efu540cu6b65u89c4u5219<GameRules.IntegerValue> 最大范围 = u53efu540cu6b65u89c4u5219.整数("maxPickupRange", GameRules.Category.PLAYER, 10);
    //endregion
}
