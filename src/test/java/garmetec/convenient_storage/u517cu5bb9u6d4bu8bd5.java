/*
 * Drives the storage panel's JEI integration through PluginLoader the way JEI calls a plugin. It
 * checks recipe categories, catalysts, smithing layouts, recipe transfer, ghost drops, hover
 * lookup, click areas and exclusion areas. Each test gets a fresh loader from 启动JEI. 打开 must run
 * before 标签 or any screen test, since it is the only place that fills 屏幕 and 菜单. After every
 * action that sends a packet, the tests call 服务器.tick() so the server applies it before the next
 * assertion.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u517cu5bb9.u63d2u4ef6;
import garmetec.convenient_storage.common.u517cu5bb9.u70edu6e90u914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;

import java.util.List;
import java.util.Set;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.library.load.PluginLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 兼容测试: JEI 插件(栏目、催化剂、锻造拓展、配方转移、幽灵物品、界面处理), 由替身 JEI 按 JEI 的方式调用
 */
class u517cu5bb9u6d4bu8bd5 extends u6e38u620f {
    /**
     * Replaced before every test, so categories, layouts and transfers never carry over between
     * tests.
     */
    PluginLoader jei;
    /**
     * Filled only by 打开 and left null in tests that never open the panel.
     */
    u9762u677fu5c4fu5e55 屏幕;
    u9762u677fu83dcu5355 菜单;

    @BeforeEach
    void 启动JEI() {
        jei = PluginLoader.load();
    }

    // 以全部页面打开面板, 客户端打开面板屏幕
    void 打开() {
        // The rule is switched off before the item is used, so the panel opens with all pages as
        // the helper's comment says.
        服务器.getGameRules().getRule(u6ce8u518c.限制面板.规则).set(false, 服务器);
        玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        玩家.gameMode.useItem(玩家, 玩家.level(), 玩家.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        // The tick carries the opened menu to the client, where Minecraft.getInstance().screen
        // must then be a 面板屏幕.
        服务器.tick();
        屏幕 = assertInstanceOf(u9762u677fu5c4fu5e55.class, Minecraft.getInstance().screen);
        // The cast relies on the server-side menu opened by useItem being the panel menu.
        菜单 = (u9762u677fu83dcu5355) 玩家.containerMenu;
    }

    // 点击页面的标签
    void 标签(boolean 功能, u9762u677fu9875u9762<?> 页面) {
        // Tab indices are scanned from 0, and the loop ends only through the return at the first
        // match. The 功能 flag picks both the mapping and the tab array, so one index serves both.
        for (int 索引 = 0; ; 索引++)
            if ((功能 ? 菜单.功能映射(索引) : 菜单.存储映射(索引)) == 页面.ID()) {
                (功能 ? 屏幕.功能标签表 : 屏幕.存储标签表)[索引].点击(0, 0, 0);
                // The click only sends the page change; the tick lets the server switch the page
                // before the caller goes on.
                服务器.tick();
                return;
            }
    }

    RecipeHolder 配方(String 名称) {
        // Recipes are looked up in the client's recipe manager under the jei_test namespace, and a
        // missing id fails the test through orElseThrow.
        return Minecraft.getInstance().getConnection().getRecipeManager().byKey(ResourceLocation.fromNamespaceAndPath("jei_test", 名称)).orElseThrow();
    }

    static Object 原料(PluginLoader.Slot 栏位) {
        // Only the first displayed ingredient of a slot is used; a slot with no ingredients
        // throws.
        return 栏位.ingredients.getFirst().getIngredient();
    }

    long 存量(Item 物品) {
        // Reads the exact server-side amount of the item in the player's storage space.
        return u5e38u91cf.获取空间(玩家).精确总量(u7269u54c1u952e.创建(物品));
    }

    @Test
    void 键型配方栏目与催化剂() {
        // In the typed recipe layout, slot 0 holds the fluid input and slot 1 the item input.
        // Slots 2 to 8 are empty (subList(2, 9) covers those seven), and slot 9 is the output.
        var 配方 = 配方("typed");
        assertTrue(jei.recipes.get(u63d2u4ef6.类型).contains(配方));
        var 布局 = jei.layout(u63d2u4ef6.类型, (RecipeHolder<u4e07u80fdu914du65b9>) 配方);
        var 水 = (FluidStack) 原料(布局.slots.get(0));
        assertTrue(水.is(Fluids.WATER) && 水.getAmount() == 1000);
        // The expected tooltip text is the translation key itself, with any argument such as 40 in
        // brackets.
        assertEquals("tooltip.convenient_storage.jei_plugin.consume", 布局.slots.get(0).tooltip().getFirst().getString());
        assertTrue(((ItemStack) 原料(布局.slots.get(1))).is(Items.BOOK));
        assertTrue(布局.slots.get(1).tooltip().isEmpty());
        assertTrue(布局.slots.subList(2, 9).stream().allMatch(PluginLoader.Slot::isEmpty));
        assertEquals(2, ((ItemStack) 原料(布局.slots.get(9))).getCount());
        assertEquals("tooltip.convenient_storage.recipe.time[40]", 布局.slots.get(9).tooltip().getFirst().getString());
        // Catalysts must cover both plugin categories and three vanilla ones, and each list starts
        // with the storage panel.
        assertTrue(jei.catalysts.keySet().containsAll(List.of(u63d2u4ef6.类型, u63d2u4ef6.热源, RecipeTypes.CRAFTING, RecipeTypes.SMITHING, RecipeTypes.ANVIL)));
        jei.catalysts.values().forEach(面板 -> assertTrue(面板.getFirst().is(u9762u677fu7269u54c1.存储面板)));
    }

    @Test
    void 热源栏目() {
        var 热源 = jei.recipes.get(u63d2u4ef6.热源);
        assertFalse(热源.isEmpty());
        // There is one heat source entry per row of 热源表.配方表, and each entry's first slot must be
        // an item that 存在 accepts.
        assertEquals(u70edu6e90u8868.配方表.size(), 热源.size());
        for (var 条目 : 热源)
            assertTrue(u70edu6e90u8868.存在((ItemStack) 原料(jei.layout(u63d2u4ef6.热源, (u70edu6e90u914du65b9) 条目).slots.getFirst())));
    }

    @Test
    void 锻造拓展显示面板升级() {
        // Takes the first smithing recipe whose value is a 升级配方, so the test needs at least one
        // loaded.
        var 配方 = Minecraft.getInstance().getConnection().getRecipeManager().getAllRecipesFor(RecipeType.SMITHING).stream()
            .filter(升级 -> 升级.value() instanceof u5347u7ea7u914du65b9).findFirst().orElseThrow();
        var 升级 = (u5347u7ea7u914du65b9) 配方.value();
        var 布局 = jei.layout(RecipeTypes.SMITHING, 配方);
        // The template slot stays empty, the base is the panel, and the addition must pass 升级材料.
        assertTrue(布局.slots.getFirst().isEmpty());
        assertTrue(((ItemStack) 原料(布局.slots.get(1))).is(u9762u677fu7269u54c1.存储面板));
        assertTrue(升级.升级材料.test((ItemStack) 原料(布局.slots.get(2))));
        var 输出 = (ItemStack) 原料(布局.slots.get(3));
        // 页面() holds either a storage page or a function page. map checks that the output panel's
        // matching component list contains that page.
        assertTrue(升级.页面().<Boolean>map(页面 -> u6ce8u518c.存储组件.获取(输出).contains(页面), 页面 -> u6ce8u518c.功能组件.获取(输出).contains(页面)));
    }

    /** 锻造页显示时按一次"+": 换到合成页, 原料一部分取自物品页, 一部分取自物品栏 */
    @Test
    void 合成页转移与缺料警告() {
        打开();
        菜单.空间().物品().存入(new ItemStack(Items.GLASS_BOTTLE, 5), 玩家);
        // Menu index of the crafting grid's first cell, 36 slots past the start; grid cell n is 网格
        // + n.
        int 网格 = 36 + 菜单.功能栏位索引();
        菜单.getSlot(网格 + 8).setByPlayer(new ItemStack(Items.REDSTONE));
        标签(true, u6ce8u518c.锻造);
        var 布局 = jei.layout(RecipeTypes.CRAFTING, 配方("bottle"));
        // Without blaze powder anywhere, a dry-run transfer returns an error. Slot 0 is not
        // highlighted because the bottles are in storage, while slot 3 is highlighted as missing.
        assertNotNull(jei.transfer(布局, false, false));
        assertEquals(0, 布局.slots.getFirst().highlight);
        assertNotEquals(0, 布局.slots.get(3).highlight);
        玩家.getInventory().setItem(5, new ItemStack(Items.BLAZE_POWDER, 5));
        菜单.setCarried(new ItemStack(Items.REDSTONE, 3));
        服务器.tick();
        // With 5 blaze powder in inventory slot 5, the same dry run returns null, meaning nothing
        // is missing.
        assertNull(jei.transfer(布局, false, false));
        // The real transfer (last argument true) moves the page from smithing back to crafting. It
        // takes one bottle from storage (5→4) and one blaze powder from inventory slot 5 (5→4). It
        // also moves the stray redstone into storage, and the 3 carried redstone stay untouched.
        jei.transfer(布局, false, true);
        服务器.tick();
        assertTrue(菜单.getSlot(网格 + 8).getItem().isEmpty());
        assertTrue(菜单.getSlot(网格).getItem().is(Items.GLASS_BOTTLE) && 菜单.getSlot(网格 + 3).getItem().is(Items.BLAZE_POWDER));
        assertEquals(4, 存量(Items.GLASS_BOTTLE));
        assertEquals(4, 玩家.getInventory().getItem(5).getCount());
        assertTrue(菜单.getCarried().is(Items.REDSTONE) && 菜单.getCarried().getCount() == 3);
        assertEquals(1, 存量(Items.REDSTONE));
    }

    @Test
    void 记录页转移设置原料() {
        打开();
        var 布局 = jei.layout(u63d2u4ef6.类型, 配方("typed"));
        // The transfer switches the function page to 记录 and copies the layout's inputs into record
        // slots in order: water into 0, book into 1, and slot 2 stays empty.
        jei.transfer(布局, false, true);
        服务器.tick();
        var 记录 = assertInstanceOf(u8bb0u5f55u529fu80fd.class, 菜单.功能());
        assertEquals(u6d41u4f53u952e.创建(Fluids.WATER), 记录.获取键(0));
        assertEquals(u7269u54c1u952e.创建(Items.BOOK), 记录.获取键(1));
        assertTrue(记录.获取键(2).空());
    }

    @Test
    void 幽灵物品() {
        打开();
        标签(false, u6ce8u518c.拾取);
        标签(true, u6ce8u518c.记录);
        int x = u9762u677fu5c4fu5e55.屏幕x.getAsInt(), y = u9762u677fu5c4fu5e55.屏幕y.getAsInt(), 功能y = u9762u677fu5c4fu5e55.功能y.getAsInt();
        // The pickup area at x+40, y+20 refuses a fluid but takes an item, so only the hopper ends
        // up in the pickup set.
        assertFalse(jei.drop(屏幕, new FluidStack(Fluids.WATER, 1000), x + 40, y + 20));
        assertTrue(jei.drop(屏幕, new ItemStack(Items.HOPPER), x + 40, y + 20));
        assertTrue(jei.drop(屏幕, new FluidStack(Fluids.WATER, 1000), x + 75, 功能y + 23));
        assertTrue(jei.drop(屏幕, new ItemStack(Items.BOOK), x + 57, 功能y + 5));
        // Ghost drops are sent to the server, so a tick is needed before the pickup config and the
        // record keys change.
        服务器.tick();
        assertEquals(Set.of(u7269u54c1u952e.创建(Items.HOPPER)), u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(玩家)).拾取集());
        var 记录 = (u8bb0u5f55u529fu80fd) 菜单.功能();
        assertEquals(u6d41u4f53u952e.创建(Fluids.WATER), 记录.获取键(4));
        assertEquals(u7269u54c1u952e.创建(Items.BOOK), 记录.获取键(0));
    }

    @Test
    void 查找原料与点击区域() {
        打开();
        标签(false, u6ce8u518c.拾取);
        标签(true, u6ce8u518c.记录);
        int x = u9762u677fu5c4fu5e55.屏幕x.getAsInt(), y = u9762u677fu5c4fu5e55.屏幕y.getAsInt(), 功能y = u9762u677fu5c4fu5e55.功能y.getAsInt();
        jei.drop(屏幕, new ItemStack(Items.HOPPER), x + 40, y + 20);
        jei.drop(屏幕, new FluidStack(Fluids.WATER, 1000), x + 75, 功能y + 23);
        服务器.tick();
        // Each lookup follows a render at the same mouse point, and the point must lie on the
        // ghost hopper dropped earlier.
        屏幕.render(new GuiGraphics(), x + 40, y + 24, 0);
        var 漏斗 = (PluginLoader.Clickable<?>) jei.ingredientUnderMouse(屏幕, x + 40, y + 24).orElseThrow();
        assertTrue(((ItemStack) 漏斗.typed().getIngredient()).is(Items.HOPPER));
        屏幕.render(new GuiGraphics(), x + 80, 功能y + 26, 0);
        var 水 = (PluginLoader.Clickable<?>) jei.ingredientUnderMouse(屏幕, x + 80, 功能y + 26).orElseThrow();
        assertTrue(((FluidStack) 水.typed().getIngredient()).is(Fluids.WATER));
        屏幕.render(new GuiGraphics(), x + 5, y + 5, 0);
        // A point in the panel's top-left corner has no ingredient, so the lookup is empty.
        assertTrue(jei.ingredientUnderMouse(屏幕, x + 5, y + 5).isEmpty());
        // The click-area row sits 27 pixels below the storage area.
        int 合成y = y + 屏幕.存储高度() + 27;
        // With the default record type, the area at x+120 opens only the crafting category.
        assertEquals(List.of(RecipeTypes.CRAFTING), jei.click(屏幕, x + 120, 合成y));
        u6570u636eu5305u6ce8u518c.设置类型.创建并发送(0);
        服务器.tick();
        // After 设置类型 sends type 0 and a tick, the same area lists the three cooking categories.
        assertEquals(List.of(RecipeTypes.SMELTING, RecipeTypes.BLASTING, RecipeTypes.SMOKING), jei.click(屏幕, x + 120, 合成y));
        标签(true, u6ce8u518c.烧炼);
        // On the 烧炼 page, the area at x+40 adds the heat source category after the cooking ones.
        assertEquals(List.of(RecipeTypes.SMELTING, RecipeTypes.BLASTING, RecipeTypes.SMOKING, u63d2u4ef6.热源), jei.click(屏幕, x + 40, 合成y + 1));
        assertNull(jei.click(屏幕, x + 5, 合成y));
        var 窗口 = new u60acu6d6eu7a97u53e3(10, 20, 60, 40, false, Component.literal("窗口"), null);
        屏幕.添加窗口(窗口);
        var 区域 = jei.exclusionAreas(屏幕).getFirst();
        // One open floating window yields one exclusion area with its position and size.
        assertEquals(List.of(窗口.x(), 窗口.y(), 60, 40), List.of(区域.getX(), 区域.getY(), 区域.getWidth(), 区域.getHeight()));
        // 关闭后另开一个窗口, 数量不变时区域也跟着新窗口
        屏幕.onClose();
        屏幕.添加窗口(窗口 = new u60acu6d6eu7a97u53e3(30, 50, 20, 10, false, Component.literal("新窗口"), null));
        区域 = jei.exclusionAreas(屏幕).getFirst();
        assertEquals(List.of(窗口.x(), 窗口.y(), 20, 10), List.of(区域.getX(), 区域.getY(), 区域.getWidth(), 区域.getHeight()));
        屏幕.onClose();
        // With no window open, no exclusion area is reported.
        assertTrue(jei.exclusionAreas(屏幕).isEmpty());
    }
}
