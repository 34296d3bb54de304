/*
 * Checks the panel's option settings end to end, with the player and server taken from the
 * u6e38u620f superclass. The helpers put a panel with chosen storage pages into the player's
 * inventory, drop items beside the player, and read exact totals from the storage returned by
 * u5e38u91cf.获取空间. Each test changes options on the config from u5e38u91cf.获取配置, then ticks 服务器 so
 * the server-side handlers run. It then compares what went into storage with what stayed in the
 * world or the vanilla inventory. The client tests drive 客户's screens and keyboard handler
 * directly, so a key must be bound with setKey before 按键 can press it.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u4e8bu4ef6.u62feu53d6u7269u54c1;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * 选项测试: 拾取、拾取范围、自动进食、自动图腾、物品栏与箱子按钮及两个按键
 */
class u9009u9879u6d4bu8bd5 extends u6e38u620f {
    /**
     * The shared client instance; the button and key tests open screens and feed key presses
     * through it.
     */
    final Minecraft 客户 = Minecraft.getInstance();

    /** 把带这些存储页的面板放进物品栏(第9格)或主手 */
    void 面板(boolean 手持, u9762u677fu9875u9762<?>... 页面) {
        var 物品组 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        物品组.set((DataComponentType) u6ce8u518c.存储组件, List.of(页面));
        // When 手持 is true the panel goes to slot 0, otherwise to slot 9, and the other of the two
        // slots is emptied so a panel from an earlier call can't linger. In the non-held case slot
        // 0 stays free for vanilla pickup, which 拾取物品 relies on.
        玩家.getInventory().setItem(手持 ? 0 : 9, 物品组);
        玩家.getInventory().setItem(手持 ? 9 : 0, ItemStack.EMPTY);
    }
    ItemEntity 掉落(Item 物品, int 数量, double 距离) {
        // Offsets the drop only along x, so a 距离 of 0 lands on the player, 4 is just outside
        // vanilla pickup reach, and 12 is far away.
        var 实体 = new ItemEntity(玩家.level(), 玩家.getX() + 距离, 玩家.getY(), 玩家.getZ(), new ItemStack(物品, 数量));
        玩家.level().addFreshEntity(实体);
        return 实体;
    }
    long 总量(Item 物品) {
        // Reads the exact stored amount for the plain key of 物品, so stacks that carry components
        // are not counted here.
        return u5e38u91cf.获取空间(玩家).精确总量(u7269u54c1u952e.创建(物品));
    }
    u9762u677fu914du7f6e 配置() {
        return u5e38u91cf.获取配置(玩家);
    }
    void 筛选(Item 物品) {
        // Adds the plain item key to the pickup list held in the player's config; with no other
        // filters, only this item counts as listed.
        u6ce8u518c.拾取内容.获取(配置()).添加(u7269u54c1u952e.创建(物品), true);
    }
    void 按键(int 键) {
        // Sends a raw GLFW press (window handle 0, no scancode or modifiers) through the vanilla
        // handler, then ticks so that any request the key caused is handled before the caller
        // asserts.
        客户.keyboardHandler.keyPress(0, 键, 0, GLFW.GLFW_PRESS, 0);
        服务器.tick();
    }

    /** 拾取页筛选, 黑名单反转, 只拾取已有物品 */
    @Test
    void 拾取物品() {
        面板(false, u6ce8u518c.物品);
        筛选(Items.REDSTONE);
        var 红石 = 掉落(Items.REDSTONE, 5, 0);
        掉落(Items.STONE, 3, 0);
        // With only redstone listed, the 5 redstone are stored and their entity removed, while the
        // 3 stone are left to vanilla pickup and land in the empty slot 0.
        服务器.tick();
        assertTrue(红石.isRemoved());
        assertEquals(List.of(5L, 0L), List.of(总量(Items.REDSTONE), 总量(Items.STONE)));
        assertEquals(3, 玩家.getInventory().getItem(0).getCount());
        // The blacklist flips the filter: the new 2 redstone are now refused (total stays 5) and
        // all 4 stone are stored.
        u6ce8u518c.物品拾取黑名单.设置(配置(), true);
        掉落(Items.REDSTONE, 2, 0);
        掉落(Items.STONE, 4, 0);
        服务器.tick();
        assertEquals(List.of(5L, 4L), List.of(总量(Items.REDSTONE), 总量(Items.STONE)));
        // Existing items only: stone already has 4 in storage, so 1 more makes 5; books have none,
        // so the book is refused even though the blacklist alone would accept it.
        u6ce8u518c.拾取存在物品.设置(配置(), true);
        掉落(Items.STONE, 1, 0);
        掉落(Items.BOOK, 1, 0);
        服务器.tick();
        assertEquals(List.of(5L, 0L), List.of(总量(Items.STONE), 总量(Items.BOOK)));
        // 不合并时也发出拾取事件, 监听者可以取消存入
        Consumer<u62feu53d6u7269u54c1> 取消 = 事件 -> 事件.物品组 = ItemStack.EMPTY;
        // The listener empties the event's stack, so the 2 stone never reach storage; the finally
        // block removes it so later tests don't inherit it.
        NeoForge.EVENT_BUS.addListener(u62feu53d6u7269u54c1.class, 取消);
        try {
            掉落(Items.STONE, 2, 0);
            服务器.tick();
            assertEquals(5L, 总量(Items.STONE));
        } finally {
            NeoForge.EVENT_BUS.unregister(取消);
        }
    }

    /** 面板须有物品页; 手持面板时由手持物品拾取代替物品拾取 */
    @Test
    void 手持与页面() {
        筛选(Items.REDSTONE);
        // A panel with only a fluid page has no item page, so the 1 redstone is not stored despite
        // the filter.
        面板(false, u6ce8u518c.流体);
        掉落(Items.REDSTONE, 1, 0);
        服务器.tick();
        面板(true, u6ce8u518c.物品);
        掉落(Items.REDSTONE, 2, 0);
        服务器.tick();
        // Neither the fluid-only panel (1 redstone) nor the held panel under default options (2
        // redstone) stored anything.
        assertEquals(0L, 总量(Items.REDSTONE));
        u6ce8u518c.物品拾取.设置(配置(), false);
        // Only after 手持物品拾取 is turned on does the held panel store the 4 redstone.
        u6ce8u518c.手持物品拾取.设置(配置(), true);
        掉落(Items.REDSTONE, 4, 0);
        服务器.tick();
        assertEquals(4L, 总量(Items.REDSTONE));
    }

    /** 流体容器倒入流体页, 空容器照常拾起; 经验球进入经验页 */
    @Test
    void 流体与经验() {
        面板(false, u6ce8u518c.流体, u6ce8u518c.经验);
        掉落(Items.WATER_BUCKET, 1, 0);
        服务器.tick();
        // 流体拾取 is off by default, so the water bucket is picked up as an ordinary item into slot
        // 0.
        assertTrue(玩家.getInventory().getItem(0).is(Items.WATER_BUCKET));
        u6ce8u518c.流体拾取.设置(配置(), true);
        掉落(Items.WATER_BUCKET, 1, 0);
        服务器.tick();
        服务器.tick();
        // The second bucket is emptied into the fluid page (1000), and its empty bucket lands in
        // slot 1 because slot 0 still holds the first bucket.
        assertEquals(1000L, u5e38u91cf.获取空间(玩家).精确总量(u6d41u4f53u952e.创建(Fluids.WATER)));
        assertTrue(玩家.getInventory().getItem(1).is(Items.BUCKET));
        // With 经验拾取 still off, this 7-point orb goes to the player's own experience; the 5-point
        // orb after the switch goes to storage.
        玩家.level().addFreshEntity(new ExperienceOrb(玩家.level(), 玩家.getX(), 玩家.getY(), 玩家.getZ(), 7));
        服务器.tick();
        u6ce8u518c.经验拾取.设置(配置(), true);
        玩家.level().addFreshEntity(new ExperienceOrb(玩家.level(), 玩家.getX(), 玩家.getY(), 玩家.getZ(), 5));
        服务器.tick();
        assertEquals(List.of(7, 5L), List.of(玩家.totalExperience, u5e38u91cf.获取空间(玩家).经验().经验值()));
        // 合并了三个的经验球全部计入
        var 合并球 = new ExperienceOrb(玩家.level(), 玩家.getX(), 玩家.getY(), 玩家.getZ(), 5);
        var 标签 = new CompoundTag();
        标签.putInt("Count", 3);
        // Loading Count 3 makes one entity worth three 5-point orbs, so storage goes from 5 to 5 +
        // 15 = 20.
        合并球.load(标签);
        玩家.level().addFreshEntity(合并球);
        服务器.tick();
        assertEquals(20L, u5e38u91cf.获取空间(玩家).经验().经验值());
    }

    /** 拾取范围内的物品被拉来, 范围不超过规则maxPickupRange */
    @Test
    void 拾取范围() {
        面板(false, u6ce8u518c.物品);
        筛选(Items.REDSTONE);
        var 近 = 掉落(Items.REDSTONE, 1, 4);
        var 远 = 掉落(Items.REDSTONE, 2, 12);
        // Before a range is set, neither drop is collected.
        服务器.tick();
        u6ce8u518c.拾取范围.设置(配置(), 5);
        服务器.tick();
        // Range 5 reaches the drop at 4 but not the one at 12, so only 1 redstone is stored.
        assertEquals(List.of(true, false, 1L), List.of(近.isRemoved(), 远.isRemoved(), 总量(Items.REDSTONE)));
        u6ce8u518c.拾取范围.设置(配置(), 20);
        服务器.tick();
        // A range of 20 still leaves the drop at 12, so the range in effect is capped by the 最大范围
        // rule at a value below 12.
        assertFalse(远.isRemoved());
        // Raising the rule to 15 lets the capped range reach 12, pulling the other 2 for a total
        // of 3.
        服务器.getGameRules().getRule(u6ce8u518c.最大范围.规则).set(15, 服务器);
        服务器.tick();
        assertEquals(3L, 总量(Items.REDSTONE));
    }

    /** 饱食度与饱和度之和低于阈值时吃一个存储的食物 */
    @Test
    void 自动进食() {
        面板(false, u6ce8u518c.物品);
        u5e38u91cf.获取空间(玩家).存入(u7269u54c1u952e.创建(Items.BREAD), 2);
        var 食物 = 玩家.getFoodData();
        食物.setFoodLevel(8);
        食物.setSaturation(0);
        u6ce8u518c.自动进食.设置(配置(), 8);
        // Food 8 plus saturation 0 is 8, not below the threshold of 8, so no bread is eaten.
        服务器.tick();
        assertEquals(2L, 总量(Items.BREAD));
        u6ce8u518c.自动进食.设置(配置(), 9);
        服务器.tick();
        服务器.tick();
        // With threshold 9, 8 < 9, so one bread is eaten: 2 becomes 1, and food goes 8 + 5 = 13.
        assertEquals(List.of(1L, 13), List.of(总量(Items.BREAD), 食物.getFoodLevel()));
    }

    /** 致命一击用掉存储的图腾; 关闭或没有图腾时照常死亡 */
    @Test
    void 自动图腾() {
        面板(false, u6ce8u518c.物品);
        u5e38u91cf.获取空间(玩家).存入(u7269u54c1u952e.创建(Items.TOTEM_OF_UNDYING), 1);
        玩家.hurt(玩家.damageSources().playerAttack(玩家), 50);
        // With 自动图腾 off, a stored totem doesn't save the player from 50 damage.
        assertTrue(玩家.isDeadOrDying());
        u6ce8u518c.自动图腾.设置(配置(), true);
        for (int 次 = 0; 次 < 2; 次++) {
            玩家.setHealth(20);
            // Clearing invulnerableTime stops the second hit from being ignored. The first pass
            // uses the one stored totem (health 1); the second finds none left, so health drops to
            // 0.
            玩家.invulnerableTime = 0;
            玩家.hurt(玩家.damageSources().playerAttack(玩家), 50);
            assertEquals(次 == 0 ? 1 : 0, 玩家.getHealth());
        }
        assertEquals(0L, 总量(Items.TOTEM_OF_UNDYING));
    }

    /** 按键已注册; 物品栏按钮与打开面板按键打开带着的面板 */
    @Test
    void 物品栏按钮与打开按键() {
        // Both key mappings must be present in the client options.
        assertTrue(List.of(客户.options.keyMappings).containsAll(List.of(u5ba2u6237u7aef.打开面板, u5ba2u6237u7aef.存储物品)));
        面板(false, u6ce8u518c.物品);
        客户.setScreen(new InventoryScreen(客户.player));
        // The panel button is expected to be the inventory screen's first child.
        var 按钮 = (Button) 客户.screen.children().get(0);
        客户.screen.mouseClicked(按钮.getX(), 按钮.getY(), 0);
        服务器.tick();
        assertInstanceOf(u9762u677fu83dcu5355.class, 玩家.containerMenu);
        玩家.closeContainer();
        // Clearing the screen resets client state so that the key press below starts from no open
        // screen.
        客户.setScreen(null);
        u5ba2u6237u7aef.打开面板.setKey(new InputConstants.Key(false, GLFW.GLFW_KEY_O));
        按键(GLFW.GLFW_KEY_O);
        assertInstanceOf(u9762u677fu83dcu5355.class, 玩家.containerMenu);
        玩家.closeContainer();
        客户.setScreen(null);
        // With no panel in slot 9, the open key does nothing and the container stays the player's
        // inventory menu.
        玩家.getInventory().setItem(9, ItemStack.EMPTY);
        按键(GLFW.GLFW_KEY_O);
        assertSame(玩家.inventoryMenu, 玩家.containerMenu);
        u6ce8u518c.物品栏按钮.设置(false);
        客户.setScreen(new InventoryScreen(客户.player));
        // Turning the inventory button off leaves the screen with no children at all.
        assertTrue(客户.screen.children().isEmpty());
    }

    /** 箱子按钮在(x, y)处, 存入箱子的全部物品; 存储物品按键存入鼠标下的一格 */
    @Test
    void 箱子按钮与存储按键() {
        面板(false, u6ce8u518c.物品);
        var 位置 = new BlockPos(3, 0, 3);
        玩家.level().setBlock(位置, Blocks.CHEST.defaultBlockState(), 3);
        var 箱子 = (ChestBlockEntity) 玩家.level().getBlockEntity(位置);
        箱子.setItem(0, new ItemStack(Items.STONE, 10));
        箱子.setItem(5, new ItemStack(Items.BOOK, 2));
        玩家.getInventory().setItem(1, new ItemStack(Items.REDSTONE, 3));
        玩家.openMenu(箱子);
        服务器.tick();
        var 屏幕 = assertInstanceOf(ContainerScreen.class, 客户.screen);
        var 按钮 = (Button) 屏幕.children().get(0);
        // By default the chest button sits at offset (158, 6) from the screen's top-left corner.
        assertEquals(List.of(屏幕.getGuiLeft() + 158, 屏幕.getGuiTop() + 6), List.of(按钮.getX(), 按钮.getY()));
        屏幕.mouseClicked(按钮.getX(), 按钮.getY(), 0);
        服务器.tick();
        assertTrue(箱子.isEmpty());
        // The button moves only the chest's contents (10 stone, 2 books); the 3 redstone in the
        // player's slot 1 stay where they are.
        assertEquals(List.of(10L, 2L, 0L), List.of(总量(Items.STONE), 总量(Items.BOOK), 总量(Items.REDSTONE)));
        u5ba2u6237u7aef.存储物品.setKey(new InputConstants.Key(false, GLFW.GLFW_KEY_S));
        // Finds the menu slot backed by the player's inventory index 1, which holds the redstone.
        var 格 = 屏幕.getMenu().slots.stream().filter(栏位 -> 栏位.container instanceof Inventory && 栏位.getSlotIndex() == 1).findFirst().orElseThrow();
        // Rendering with the mouse one pixel inside that slot makes the screen register it as
        // hovered, which the store key acts on.
        屏幕.render(new GuiGraphics(), 屏幕.getGuiLeft() + 格.x + 1, 屏幕.getGuiTop() + 格.y + 1, 0);
        按键(GLFW.GLFW_KEY_S);
        assertEquals(3L, 总量(Items.REDSTONE));
        assertTrue(玩家.getInventory().getItem(1).isEmpty());
        u6ce8u518c.箱子按钮x.设置(20);
        u6ce8u518c.箱子按钮y.设置(30);
        // Re-initialising the screen rebuilds the button so the new (20, 30) offset takes effect.
        屏幕.init(客户, 屏幕.width, 屏幕.height);
        按钮 = (Button) 屏幕.children().get(0);
        assertEquals(List.of(屏幕.getGuiLeft() + 20, 屏幕.getGuiTop() + 30), List.of(按钮.getX(), 按钮.getY()));
        u6ce8u518c.箱子按钮.设置(false);
        屏幕.init(客户, 屏幕.width, 屏幕.height);
        assertTrue(屏幕.children().isEmpty());
    }
}
