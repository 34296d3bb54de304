/*
 * Drives the storage panel screen on the client as a player would, with mouse moves, clicks,
 * scrolls and key presses at fixed panel coordinates, and then checks the server-side menu, space
 * and config. 打开 must run first in each test, because it stores the opened screen in 屏幕 and every
 * click helper goes through that field. The helpers turn panel-relative coordinates into screen
 * coordinates by adding 屏幕x and 屏幕y. Each click helper ends with a server tick, so the server has
 * handled the input before the assertions read its state.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu6309u94ae;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u62feu53d6u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u6d41u4f53u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u7269u54c1u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u9b54u5492u754cu9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u914du7f6eu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u4fe1u6807u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u914du7f6eu529fu80fd;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u914du65b9u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.collect.Streams;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * u5c4fu5e55u6d4bu8bd5: 面板屏幕与各页面的界面在客户端上的操作到达服务端
 */
class u5c4fu5e55u6d4bu8bd5 extends u6e38u620f {
    /**
     * Set by 打开 and read by every helper, so a helper called before 打开 throws
     * NullPointerException.
     */
    u9762u677fu5c4fu5e55 屏幕;

    /** 以全部页面打开面板, 返回客户端打开的屏幕 */
    u9762u677fu5c4fu5e55 打开() {
        // The rule is cleared before the item is used; later tests expect a tab for every storage
        // and function page.
        服务器.getGameRules().getRule(u6ce8u518c.限制面板.规则).set(false, 服务器);
        玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        // Using the item opens the menu on the server, and the following tick delivers it to the
        // client so a screen exists for the assertions.
        玩家.gameMode.useItem(玩家, 玩家.level(), 玩家.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        服务器.tick();
        屏幕 = assertInstanceOf(u9762u677fu5c4fu5e55.class, Minecraft.getInstance().screen);
        // The screen's menu must be the same object as the client player's open menu, which ties
        // the screen to the menu just opened.
        assertSame(Minecraft.getInstance().player.containerMenu, 屏幕.getMenu());
        return 屏幕;
    }
    /** 在屏幕坐标处移动并按下鼠标, 然后运行一刻 */
    void 点(double x, double y, int 键) {
        屏幕.mouseMoved(x, y);
        // A render pass at the pointer comes between the move and the click, in the same order as
        // a real frame.
        屏幕.render(new GuiGraphics(), (int) x, (int) y, 0);
        屏幕.mouseClicked(x, y, 键);
        屏幕.mouseReleased(x, y, 键);
        // The tick lets the server handle whatever the click sent before the caller asserts.
        服务器.tick();
    }
    /** 在面板坐标处滚动鼠标滚轮, 然后运行一刻 */
    boolean 滚(int x, int y, double 量) {
        // Unlike 点, which takes screen coordinates, this helper takes panel coordinates and
        // converts them here.
        x += u9762u677fu5c4fu5e55.屏幕x.getAsInt();
        y += u9762u677fu5c4fu5e55.屏幕y.getAsInt();
        屏幕.mouseMoved(x, y);
        屏幕.render(new GuiGraphics(), x, y, 0);
        // The result tells whether some element consumed the scroll; tests assert it to show the
        // wheel was handled.
        var 结果 = 屏幕.mouseScrolled(x, y, 0, 量);
        服务器.tick();
        return 结果;
    }
    /** 把配置列表的第几行滚到顶部, 在它上面移动并按下鼠标 */
    void 配置行(Screen 配置, int 行, int x) {
        // A large positive amount returns the list to its top, then -2 per row scrolls down so row
        // 行 sits at the top where y 52 hits it; for example, 行 = 3 scrolls by -6.
        配置.mouseScrolled(x, 100, 0, 1000);
        配置.mouseScrolled(x, 100, 0, -2 * 行);
        配置.render(new GuiGraphics(), x, 52, 0);
        // Unlike 点, no release event is sent here.
        配置.mouseClicked(x, 52, 0);
        服务器.tick();
    }
    /** 以面板左上角为原点的坐标 */
    void 点面板(int x, int y, int 键) {
        点(u9762u677fu5c4fu5e55.屏幕x.getAsInt() + x, u9762u677fu5c4fu5e55.屏幕y.getAsInt() + y, 键);
    }
    void 点存储(int 格, int 键) {
        // Storage cells form a grid 9 wide of 18-pixel cells starting at (40, 24); cell 10 is
        // column 1, row 1, clicked at (58, 42).
        点面板(40 + 格 % 9 * 18, 24 + 格 / 9 * 18, 键);
    }
    /** 点击当前功能页面的第几个栏位 */
    void 点功能(int 索引, int 键) {
        // Only active function-slot instances with this slot index match; orElseThrow fails the
        // test when none does.
        var 格 = 屏幕.getMenu().slots.stream().filter(栏位 -> 栏位 instanceof u529fu80fdu680fu4f4d<?> 功能 && 功能.isActive() && 栏位.getSlotIndex() == 索引).findFirst().orElseThrow();
        // The +4 offset puts the click inside the slot rather than on its corner.
        点面板(格.x + 4, 格.y + 4, 键);
    }
    /** 按标签切换页面, 需要时翻到下一页标签 */
    void 存储页(u9762u677fu9875u9762<?> 页面) {
        // Tabs come six to a strip, so a page with ID 7 is on strip 1; when the shown strip
        // differs, the arrow at (18, 8) is clicked once, and the tab then sits at y 22 + 1 * 34 =
        // 56.
        if (页面.ID() / 6 != u6ce8u518c.存储标签.获取()) 点面板(18, 8, 0);
        点面板(5, 22 + 页面.ID() % 6 * 34, 0);
    }
    void 功能页(u9762u677fu9875u9762<?> 页面) {
        // Uses the same scheme on the right side, with the arrow at (235, 8) and the tabs at x
        // 221.
        if (页面.ID() / 6 != u6ce8u518c.功能标签.获取()) 点面板(235, 8, 0);
        点面板(221, 22 + 页面.ID() % 6 * 34, 0);
    }
    /** 放入物品栏的第一格, 同步到客户端后拿到指针上 */
    void 拿起(ItemStack 物品组) {
        玩家.getInventory().setItem(0, 物品组);
        服务器.tick();
        点面板(40, 207, 0);
    }
    u9762u677fu83dcu5355 菜单() {
        // Reads the player's server-side menu; the cast throws if the panel is not the open menu.
        return (u9762u677fu83dcu5355) 玩家.containerMenu;
    }
    <T> T 存储(u9762u677fu9875u9762<T> 页面) {
        // The raw cast drops the page's type parameter for 存储, and the result is cast back to T
        // without a check.
        return (T) 菜单().空间().存储((u9762u677fu9875u9762) 页面);
    }

    @Test
    void 标签切换页面() {
        打开();
        // Each kind of page has exactly one tab.
        assertEquals(u9762u677fu9875u9762.存储数(), 屏幕.存储标签表.length);
        assertEquals(u9762u677fu9875u9762.功能数(), 屏幕.功能标签表.length);
        // y 17 + 34 + 5 = 56 is the second tab of the first strip.
        点面板(5, 17 + 34 + 5, 0);
        assertSame(u6ce8u518c.流体, 菜单().存储().页面());
        assertSame(u6d41u4f53u754cu9762.界面, 屏幕.存储);
        // 右箭头翻到第二页标签, 同一位置是第七个存储页
        assertFalse(屏幕.存储标签表[6].有效());
        点面板(18, 8, 0);
        assertTrue(屏幕.存储标签表[6].有效());
        点面板(5, 17 + 5, 0);
        // The seventh tab resolves through 存储映射(6), so tab order goes through that mapping rather
        // than straight to index 6 of 存储表.
        assertSame(u9762u677fu9875u9762.存储表.get(菜单().存储映射(6)), 菜单().存储().页面());
    }

    @Test
    void 物品页存取() {
        打开();
        拿起(new ItemStack(Items.STONE, 10));
        var 石头 = u7269u54c1u952e.创建(Items.STONE);
        assertEquals(10, 菜单().getCarried().getCount());
        // A left click on cell 0 puts the whole carried stack of 10 into storage.
        点存储(0, 0);
        assertEquals(10, u5e38u91cf.获取空间(玩家).物品().精确总量(石头));
        assertTrue(菜单().getCarried().isEmpty());
        // A right click takes half of the stored 10, leaving 5 on the pointer and 5 in storage.
        点存储(0, 1);
        assertEquals(5, 菜单().getCarried().getCount());
        assertEquals(5, u5e38u91cf.获取空间(玩家).物品().精确总量(石头));
    }

    @Test
    void 存储页面操作() {
        打开();
        var 水 = u6d41u4f53u952e.创建(Fluids.WATER);
        u5e38u91cf.获取空间(玩家).存入(水, 1000);
        存储页(u6ce8u518c.流体);
        // A right click on a fluid cell records that key as the selected key in the player's
        // config.
        点存储(0, 1);
        assertEquals(水, u6ce8u518c.选中键型.获取(u5e38u91cf.获取配置(玩家)).获取(u6d41u4f53u952e.编码集, null));
        玩家.experienceLevel = 3;
        存储页(u6ce8u518c.经验);
        // 11 points is one level taken from level 3: 27 - 16 under the vanilla formula L² + 6L.
        点面板(60, 53, 0);
        assertEquals(11, u5e38u91cf.获取空间(玩家).经验().经验值());
        存储页(u6ce8u518c.拾取);
        拿起(new ItemStack(Items.STONE));
        // Clicking a carried stack on the pickup page adds its key to the pickup set.
        点存储(0, 0);
        assertTrue(u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(玩家)).拾取集().contains(u7269u54c1u952e.创建(Items.STONE)));
        存储页(u6ce8u518c.魔咒);
        var 锋利 = 服务器.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.SHARPNESS);
        拿起(EnchantedBookItem.createForEnchantment(new EnchantmentInstance(锋利, 1)));
        // Depositing the book moves its enchantment into storage and leaves a plain book on the
        // pointer.
        点存储(0, 0);
        assertTrue(菜单().getCarried().is(Items.BOOK));
        assertEquals(Set.of(锋利), ((u9b54u5492u5b58u50a8) 存储(u6ce8u518c.魔咒)).存储集());
    }

    @Test
    void 传送点与实体页() {
        打开();
        存储页(u6ce8u518c.传送);
        // (180, 58) adds a teleport point, which the check below shows is saved at the player's
        // starting position.
        点面板(180, 58, 0);
        assertEquals(1, u6ce8u518c.传送点.获取(u5e38u91cf.获取配置(玩家)).传送表().size());
        var 原位 = 玩家.blockPosition();
        // The player is moved away; selecting entry 0 and pressing (146, 58) then teleports the
        // player back to the saved block position.
        玩家.setPos(30, 5, 30);
        点面板(40, 20, 0);
        点面板(146, 58, 0);
        assertEquals(原位, 玩家.blockPosition());
        // 选中第二项并上移后, 在名称框中输入改的是移动了的那一项
        u6570u636eu5305u6ce8u518c.添加传送.创建并发送执行(1, 0, "Mine");
        点面板(40, 40, 0);
        点面板(117, 53, 0);
        点面板(115, 24, 0);
        // End puts the cursor after the existing name, so the typed character is appended.
        屏幕.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        屏幕.charTyped('!', 0);
        服务器.tick();
        assertEquals("Mine!", u6ce8u518c.传送点.获取(u5e38u91cf.获取配置(玩家)).传送表().get(0).名称);
        // 最上一项再上移只是不再选中, 顺序不变, 之后在名称框中输入不改名
        点面板(117, 53, 0);
        点面板(115, 24, 0);
        屏幕.charTyped('?', 0);
        服务器.tick();
        // The player's config and the no-argument 获取() view must both hold the same names in the
        // same order.
        for (var 传送表 : List.of(u6ce8u518c.传送点.获取(u5e38u91cf.获取配置(玩家)).传送表(), u6ce8u518c.传送点.获取().传送表()))
            assertEquals(List.of("Mine!", ""), 传送表.stream().map(点 -> 点.名称).toList());
        var 猪 = EntityType.PIG.create(服务器.overworld());
        服务器.overworld().addFreshEntity(猪);
        // Interacting with the pig while holding the panel is what puts an entity into storage in
        // this test.
        玩家.interactOn(猪, InteractionHand.MAIN_HAND);
        服务器.tick();
        存储页(u6ce8u518c.实体);
        // A right click on the first entity cell selects it; its ID must equal the first key of
        // the entity storage table.
        点存储(0, 1);
        var 选中 = u6ce8u518c.选中键型.获取(u5e38u91cf.获取配置(玩家)).获取(u5b9eu4f53u952e.编码工具, null);
        assertEquals(((u5b9eu4f53u5b58u50a8) 存储(u6ce8u518c.实体)).存储表.firstIntKey(), 选中.ID());
    }

    @Test
    void 合成按钮与配方窗口() {
        打开();
        拿起(new ItemStack(Items.REDSTONE_BLOCK));
        // Placing the carried redstone block in the first crafting slot makes slot 9 show a
        // result.
        点功能(0, 0);
        Container 合成 = 菜单().功能();
        assertTrue(合成.getItem(9).is(Items.REDSTONE));
        // The button at (115, 86) switches slot 9 to a different recipe's result.
        点面板(115, 86, 0);
        assertTrue(合成.getItem(9).is(Items.SMOOTH_STONE));
        // (115, 124) saves the current recipe, which gives exactly one stored entry.
        点面板(115, 124, 0);
        var 配方 = (u914du65b9u5b58u50a8) 存储(u6ce8u518c.配方);
        assertEquals(1, 配方.存储表.size());
        // 左键配方打开设置窗口, 在合成上限文本框中输入
        存储页(u6ce8u518c.配方);
        点存储(0, 0);
        var 窗口 = 屏幕.悬浮窗表().get(0);
        // The text field sits to the right of the translated product label, so its x is the label
        // width plus 10; y + 22 is the field's row.
        点(窗口.x() + Minecraft.getInstance().font.width(Component.translatable("tooltip.convenient_storage.recipe.auto_craft.product").getVisualOrderText()) + 10, 窗口.y() + 22, 0);
        屏幕.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        // End and two backspaces remove up to two characters before 8 is typed.
        屏幕.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        屏幕.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        屏幕.charTyped('8', 0);
        服务器.tick();
        assertEquals(8, 配方.存储表.values().iterator().next().合成上限);
        屏幕.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        // With the window closed by Escape, (115, 77) clears the grid and returns the block to the
        // inventory.
        点面板(115, 77, 0);
        assertTrue(合成.getItem(0).isEmpty());
        assertTrue(玩家.getInventory().items.stream().anyMatch(物品组 -> 物品组.is(Items.REDSTONE_BLOCK)));
    }

    /** 合成上限文本框从登录起显示空间的上限, 输入的上限到达服务端 */
    @Test
    void 合成上限() {
        u5e38u91cf.获取空间(玩家).合成上限(7);
        // The server restarts from the same save, so the client learns the limit of 7 only from
        // login data.
        服务器.stop();
        服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
        玩家 = 服务器.join("测试员");
        打开();
        assertEquals("7", u6587u672cu6309u94ae.上限文本.getValue());
        点面板(140, 80, 0);
        屏幕.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        // One backspace removes the single character 7 before 12 is typed.
        屏幕.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        屏幕.charTyped('1', 0);
        屏幕.charTyped('2', 0);
        服务器.tick();
        assertEquals(12, u5e38u91cf.获取空间(玩家).合成上限());
    }

    @Test
    void 功能页面按钮() {
        打开();
        功能页(u6ce8u518c.切制);
        拿起(new ItemStack(Items.STONE));
        点功能(0, 0);
        点面板(95, 82, 0);
        // After (95, 82) picks the first stonecutter result, output slot 1 holds 2.
        assertEquals(2, 菜单().功能().getItem(1).getCount());
        功能页(u6ce8u518c.锻造);
        拿起(new ItemStack(Items.BOOK));
        点功能(0, 0);
        点面板(100, 97, 0);
        // The rename field is at (100, 97); End keeps the default book name, so slot 2's custom
        // name becomes that name followed by A.
        屏幕.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        屏幕.charTyped('A', 0);
        服务器.tick();
        assertEquals(Items.BOOK.getDefaultInstance().getHoverName().getString() + "A", 菜单().功能().getItem(2).get(DataComponents.CUSTOM_NAME).getString());
        for (var 页面 : List.of(u6ce8u518c.烧炼, u6ce8u518c.酿造)) {
            功能页(页面);
            var 原状态 = ((u914du7f6eu529fu80fd) 菜单().功能()).配置();
            // The toggle is at y 86 on the smelting page and y 77 on the brewing page; any change
            // in the config value passes.
            点面板(35, 页面 == u6ce8u518c.烧炼 ? 86 : 77, 0);
            assertNotEquals(原状态, ((u914du7f6eu529fu80fd) 菜单().功能()).配置());
        }
        功能页(u6ce8u518c.记录);
        // (40, 82) selects the smelting recorder.
        点面板(40, 82, 0);
        assertSame(u6ce8u518c.烧炼记录器, ((u8bb0u5f55u529fu80fd) 菜单().功能()).记录器());
        // 记录栏位上的滚轮交给记录界面, 存储滑块不动
        var 滑块y = 屏幕.滑块.y();
        assertTrue(滚(60, 80, -1));
        assertEquals(滑块y, 屏幕.滑块.y());
    }

    @Test
    void 附魔与信标按钮() {
        打开();
        功能页(u6ce8u518c.附魔);
        拿起(new ItemStack(Items.BOOK));
        点功能(0, 0);
        拿起(new ItemStack(Items.LAPIS_LAZULI, 3));
        // Three lapis go in function slot 1 beside the book, and 30 levels are granted before the
        // enchant button at (95, 82) is pressed.
        点功能(1, 0);
        玩家.giveExperienceLevels(30);
        服务器.tick();
        点面板(95, 82, 0);
        assertTrue(菜单().功能().getItem(0).is(Items.ENCHANTED_BOOK));
        功能页(u6ce8u518c.信标);
        拿起(new ItemStack(Items.IRON_BLOCK, 64));
        // modifiers is static, so it is set to Shift for this one right click only and reset so
        // the later clicks are plain.
        Screen.modifiers = GLFW.GLFW_MOD_SHIFT;
        点面板(150, 102, 1);
        Screen.modifiers = 0;
        拿起(new ItemStack(Items.IRON_INGOT, 5));
        点功能(0, 0);
        点面板(38, 80, 0);
        点面板(56, 117, 0);
        var 信标 = (u4fe1u6807u529fu80fd) 菜单().功能();
        // The clicks at (38, 80) and (56, 117) raise entry 0 of 等级表 to 1.
        assertEquals(1, 信标.等级表[0]);
        滚(38, 80, 1);
        // Scrolling +1 at the same spot sets entry 0 of 使用等级表 to 0.
        assertEquals(0, 信标.使用等级表[0]);
    }

    @Test
    void 搜索() {
        打开();
        var 物品表 = List.of(u7269u54c1u952e.创建(Items.STONE), u7269u54c1u952e.创建(Items.COAL), u7269u54c1u952e.创建(Items.IRON_INGOT));
        物品表.forEach(键 -> u5e38u91cf.获取空间(玩家).存入(键, 1));
        服务器.tick();
        点面板(110, 8, 0);
        // (110, 8) focuses the search box; the bar makes either word match, so coal and iron ingot
        // show and stone does not.
        for (var 字 : "coal|ingot".toCharArray()) 屏幕.charTyped(字, 0);
        服务器.tick();
        assertEquals(Set.of(物品表.get(1), 物品表.get(2)), Sets.newHashSet(u7269u54c1u754cu9762.界面));
        // The typed query is also stored in the player's config.
        assertEquals("coal|ingot", u6ce8u518c.搜索内容.获取(u5e38u91cf.获取配置(玩家)));
        // 魔咒页的首词含罗马数字以外的字母时按名称搜索, 不当作等级, 即使以罗马数字的字母开头
        var 魔咒 = (u9b54u5492u5b58u50a8) 存储(u6ce8u518c.魔咒);
        var 附魔注册 = 服务器.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        魔咒.存入(附魔注册.getHolderOrThrow(Enchantments.MENDING), 1, false);
        魔咒.存入(附魔注册.getHolderOrThrow(Enchantments.SHARPNESS), 1, false);
        存储页(u6ce8u518c.魔咒);
        点面板(110, 8, 0);
        屏幕.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        // After End, ten backspaces erase all of coal|ingot, which is 10 characters long.
        for (int 次 = 0; 次 < 10; 次++) 屏幕.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        for (var 字 : "mending".toCharArray()) 屏幕.charTyped(字, 0);
        服务器.tick();
        assertEquals(List.of("minecraft:mending"), Streams.stream(u9b54u5492u754cu9762.界面).map(键 -> 键.命名空间().toString()).toList());
    }

    @Test
    void 整理与置顶() {
        var 物品表 = List.of(u7269u54c1u952e.创建(Items.STONE), u7269u54c1u952e.创建(Items.COAL), u7269u54c1u952e.创建(Items.BOOK), u7269u54c1u952e.创建(Items.HOPPER));
        打开();
        物品表.forEach(键 -> {
            // Each key goes into both the player's config and the no-argument 获取() view.
            u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(玩家)).添加(键, true);
            u6ce8u518c.拾取内容.获取().添加(键, true);
        });
        存储页(u6ce8u518c.拾取);
        // 滚轮把整理方式改为名称, 左键升序, 右键降序
        滚(190, 77, -3);
        点面板(190, 77, 0);
        var 升序 = 物品表.stream().sorted(Comparator.comparing(u7269u54c1u952e::名称)).toList();
        assertEquals(升序, Lists.newArrayList(u62feu53d6u754cu9762.界面));
        // A right click switches to descending order: asc[3], asc[2], asc[1], asc[0].
        点面板(190, 77, 1);
        // 中键置顶升序中的第一项, 它排到最前
        点存储(3, 2);
        var 顺序 = Lists.newArrayList(升序.get(0), 升序.get(3), 升序.get(2), 升序.get(1));
        assertEquals(顺序, Lists.newArrayList(u62feu53d6u754cu9762.界面));
        // 顺序与置顶按世界存入本地配置, 重新进入后读回
        服务器.leave();
        玩家 = 服务器.join("测试员");
        打开();
        assertEquals(顺序, Lists.newArrayList(u62feu53d6u754cu9762.界面));
        var 魔咒 = (u9b54u5492u5b58u50a8) 存储(u6ce8u518c.魔咒);
        var 附魔注册 = 服务器.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
        魔咒.存入(附魔注册.getHolderOrThrow(Enchantments.UNBREAKING), 3, false);
        魔咒.存入(附魔注册.getHolderOrThrow(Enchantments.SHARPNESS), 1, false);
        存储页(u6ce8u518c.魔咒);
        滚(190, 77, 2);
        // Scrolling +2 and then a left click sort enchantments by name, ascending, so sharpness
        // comes before unbreaking.
        点面板(190, 77, 0);
        assertEquals(List.of("minecraft:sharpness", "minecraft:unbreaking"), Streams.stream(u9b54u5492u754cu9762.界面).map(键 -> 键.命名空间().toString()).toList());
        // A middle click on cell 1 pins unbreaking to the front.
        点存储(1, 2);
        assertEquals(List.of("minecraft:unbreaking", "minecraft:sharpness"), Streams.stream(u9b54u5492u754cu9762.界面).map(键 -> 键.命名空间().toString()).toList());
    }

    @Test
    void 滚动与转移() {
        打开();
        var 物品 = u5e38u91cf.获取空间(玩家).物品();
        // Forty stones, the first unnamed and the rest named 1 to 39, become 40 distinct keys,
        // more than one page of cells.
        for (int 序号 = 0; 序号 < 40; 序号++) {
            var 石头 = new ItemStack(Items.STONE);
            if (序号 > 0) 石头.set(DataComponents.CUSTOM_NAME, Component.literal("" + 序号));
            物品.存入(石头);
        }
        服务器.tick();
        // Scrolling down over the grid moves the view to page 1.
        assertTrue(滚(100, 40, -1));
        assertEquals(1, u6ce8u518c.页码.获取(u5e38u91cf.获取配置(玩家)));
        // 拖动滑块到底
        int x = u9762u677fu5c4fu5e55.屏幕x.getAsInt() + 205, y = u9762u677fu5c4fu5e55.屏幕y.getAsInt() + 40;
        屏幕.mouseMoved(x, y);
        屏幕.mouseClicked(x, y, 0);
        // A 100-pixel drag from (205, 40) runs past the end of the track, so the page becomes the
        // last one, 页码数 for the current row count.
        屏幕.mouseDragged(x, y + 100, 0, 0, 100);
        屏幕.mouseReleased(x, y + 100, 0);
        服务器.tick();
        assertEquals(屏幕.存储.页码数(屏幕.行数()), u6ce8u518c.页码.获取(u5e38u91cf.获取配置(玩家)));
        // 左键只转移已存储的物品, Shift 时转移全部
        玩家.getInventory().setItem(9, new ItemStack(Items.STONE, 5));
        玩家.getInventory().setItem(10, new ItemStack(Items.COAL, 3));
        服务器.tick();
        点面板(190, 86, 0);
        // Stone is already stored, so the 5 go in and join the one unnamed stone for 1 + 5 = 6;
        // coal has no stored kind and stays in slot 10.
        assertEquals(6, 物品.精确总量(u7269u54c1u952e.创建(Items.STONE)));
        assertTrue(玩家.getInventory().getItem(10).is(Items.COAL));
        Screen.modifiers = GLFW.GLFW_MOD_SHIFT;
        点面板(190, 86, 0);
        Screen.modifiers = 0;
        // With Shift held, the coal also goes in, for a total of 3.
        assertEquals(3, 物品.精确总量(u7269u54c1u952e.创建(Items.COAL)));
    }

    @Test
    void 配置屏幕() {
        打开();
        // (205, 9) replaces the panel with the config screen.
        点面板(205, 9, 0);
        var 配置 = assertInstanceOf(u914du7f6eu5c4fu5e55.class, Minecraft.getInstance().screen);
        int 逻辑数 = u903bu8f91u914du7f6e.配置表.size(), 整数数 = u6574u6570u914du7f6e.配置表.size();
        // The rows are one leading row, then every logic, integer and string config, then one row
        // per storage page and one per function page.
        assertEquals(1 + 逻辑数 + 整数数 + u5b57u7b26u914du7f6e.配置表.size() + u9762u677fu9875u9762.存储数() + u9762u677fu9875u9762.功能数(), ((AbstractSelectionList<?>) 配置.children().get(0)).children().size());
        var 开关 = u903bu8f91u914du7f6e.配置表.get(0);
        // Row 1 is the first logic config, and a click at x 290 flips it from its default.
        配置行(配置, 1, 290);
        assertEquals(!开关.默认值, 开关.获取(u5e38u91cf.获取配置(玩家)));
        配置行(配置, 1 + 逻辑数 + u6574u6570u914du7f6e.配置表.indexOf(u6ce8u518c.行数), 290);
        配置.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        // End followed by 5 appends a digit, so the value becomes the default * 10 + 5.
        配置.charTyped('5', 0);
        配置行(配置, 1 + 逻辑数 + 整数数 + u5b57u7b26u914du7f6e.配置表.indexOf(u6ce8u518c.搜索内容), 290);
        配置.charTyped('x', 0);
        // Both edits reach the server on this one tick.
        服务器.tick();
        assertEquals(u6ce8u518c.行数.默认值 * 10 + 5, u6ce8u518c.行数.获取(u5e38u91cf.获取配置(玩家)));
        assertEquals("x", u6ce8u518c.搜索内容.获取(u5e38u91cf.获取配置(玩家)));
        // 存储页面顺序中的第二项上移
        配置行(配置, 2 + 逻辑数 + 整数数 + u5b57u7b26u914du7f6e.配置表.size(), 285);
        assertEquals(u9762u677fu9875u9762.存储表.get(1).ID(), u6ce8u518c.存储顺序.获取(u5e38u91cf.获取配置(玩家)).获取映射(null)[0]);
    }
}
