/*
 * Exercises each function page and the recipe page of the panel menu on the integrated server. It
 * drives them with menu clicks and packets sent through 数据包注册, then ticks the server. The static
 * setup registers a battery item whose energy lives in a synced, saved data component. 打开 gives
 * the panel every page, so page order equals ID, and selects the function page in config before
 * using the item. 格, 物品, 放入 and 点击 address function-page slots by their index within that page. 存量
 * and 存入 read and fill the menu's storage space directly.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.energy.ComponentEnergyStorage;

import org.junit.jupiter.api.Test;

/**
 * 功能测试: 功能页面(合成、烧炼、铁砧、锻造、切石、酿造、附魔、信标、充能、记录)与配方页面
 */
class u529fu80fdu6d4bu8bd5 extends u6e38u620f {
    /**
     * Persistent with an int codec and synced as a VAR_INT, so the charge survives saving and
     * reaches the client.
     */
    static final DataComponentType<Integer> 电量 = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.fromNamespaceAndPath("test", "energy"),
            DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT).build());
    /**
     * Stack size 1, so each battery slot holds one battery.
     */
    static final Item 电池 = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", "battery"), new Item(new Item.Properties().stacksTo(1)));
    static { new RegisterCapabilitiesEvent().registerItem(Capabilities.EnergyStorage.ITEM, (组, 空) -> new ComponentEnergyStorage(组, 电量, 1000), 电池); }

    final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.WATER);
    u9762u677fu83dcu5355 菜单;

    // 打开带有全部页面的面板(页面顺序即ID), 显示给出的功能页面
    void 打开(u9762u677fu9875u9762<?> 功能) {
        var 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        面板.set(u6ce8u518c.存储组件, u9762u677fu9875u9762.存储表);
        面板.set(u6ce8u518c.功能组件, u9762u677fu9875u9762.功能表);
        玩家.setItemInHand(InteractionHand.MAIN_HAND, 面板);
        // The config is set before useItem so the menu opens straight on the requested function
        // page.
        u6ce8u518c.功能页.设置(u5e38u91cf.获取配置(玩家), 功能.ID());
        玩家.gameMode.useItem(玩家, 玩家.level(), 面板, InteractionHand.MAIN_HAND);
        刻(1);
        // One tick has passed after useItem, so this is the menu the server opened.
        菜单 = (u9762u677fu83dcu5355) 玩家.containerMenu;
    }
    // 功能页面第索引个栏位在菜单中的编号
    int 格(int 索引) {
        // Finds the menu slot whose container is the current function page and whose own index
        // matches. It throws when the page has no such slot.
        return 菜单.slots.stream().filter(栏位 -> 栏位.container == 菜单.功能() && 栏位.getSlotIndex() == 索引).findFirst().orElseThrow().index;
    }
    ItemStack 物品(int 索引) {
        return 菜单.getSlot(格(索引)).getItem();
    }
    void 放入(int 索引, ItemStack 物品组) {
        // A left PICKUP click with a carried stack drops the whole stack into the slot.
        菜单.setCarried(物品组);
        点击(索引, 0, ClickType.PICKUP);
    }
    void 点击(int 索引, int 按键, ClickType 方式) {
        菜单.clicked(格(索引), 按键, 方式, 玩家);
    }
    long 存量(u68c0u7d22u952e 键) {
        return 菜单.空间().精确总量(键);
    }
    long 存量(Item 物品) {
        return 存量(u7269u54c1u952e.创建(物品));
    }
    void 存入(Item 物品, int 数量) {
        菜单.空间().物品().存入(new ItemStack(物品, 数量));
    }
    int 背包(Item 物品) {
        return 玩家.getInventory().items.stream().filter(物品组 -> 物品组.is(物品)).mapToInt(ItemStack::getCount).sum();
    }
    u914du65b9u8bb0u5f55 记录(Item 输出) {
        // Reads the client-side copy of the 配方 storage and returns the first record whose output
        // key equals the item's key.
        return u5ba2u6237u7aef.空间.get().存储(u6ce8u518c.配方).存储表.keySet().stream().filter(记录 -> u7269u54c1u952e.创建(输出).equals(记录.输出())).findFirst().orElseThrow();
    }
    void 刻(int 次数) {
        while (--次数 >= 0) 服务器.tick();
    }

    @Test
    void 合成() {
        打开(u6ce8u518c.合成);
        存入(Items.REDSTONE_BLOCK, 9);
        // One redstone block in grid cell 0 makes output slot 9 show redstone; 切换配方 0 switches the
        // selection to smooth stone.
        放入(0, new ItemStack(Items.REDSTONE_BLOCK));
        assertTrue(物品(9).is(Items.REDSTONE));
        u6570u636eu5305u6ce8u518c.切换配方.创建并发送(0);
        刻(1);
        assertTrue(物品(9).is(Items.SMOOTH_STONE));
        u6570u636eu5305u6ce8u518c.切换配方.创建并发送(1);
        刻(1);
        点击(9, 0, ClickType.PICKUP);
        // Taking the output gives 9 redstone and refills the grid block from storage, so storage
        // drops 9→8.
        assertEquals(9, 菜单.getCarried().getCount());
        assertEquals(8, 存量(Items.REDSTONE_BLOCK));
        点击(9, 0, ClickType.QUICK_MOVE);
        // Quick move repeats the craft seven times, 7 × 9 = 63 redstone, and storage drops from 8
        // to 1.
        assertEquals(63, 背包(Items.REDSTONE));
        assertEquals(1, 存量(Items.REDSTONE_BLOCK));
        u6570u636eu5305u6ce8u518c.设置上限.创建并发送(27);
        刻(1);
        点击(9, 2, ClickType.QUICK_MOVE);
        // Only 2 blocks remain (1 in storage, 1 in the grid), so this quick move adds 18 redstone
        // and leaves cell 0 empty.
        assertEquals(63 + 18, 背包(Items.REDSTONE));
        assertTrue(物品(0).isEmpty());
    }

    @Test
    void 合成选择保存() {
        打开(u6ce8u518c.合成);
        放入(0, new ItemStack(Items.REDSTONE_BLOCK));
        u6570u636eu5305u6ce8u518c.切换配方.创建并发送(2);
        刻(1);
        // Restarting the server and reopening shows that recipe choice 2 was saved with the world.
        服务器.stop();
        服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
        玩家 = 服务器.join("测试员");
        打开(u6ce8u518c.合成);
        assertTrue(物品(9).is(Items.STONE_BRICKS));
    }

    @Test
    void 烧炼() {
        打开(u6ce8u518c.烧炼);
        服务器.getGameRules().getRule(u6ce8u518c.烧炼时长.规则).set(20, 服务器);
        放入(8, new ItemStack(Items.COAL));
        放入(9, new ItemStack(Items.IRON_INGOT));
        // Slot 9 stays empty after the click, so an iron ingot cannot be placed there.
        assertTrue(物品(9).isEmpty());
        放入(0, new ItemStack(Items.IRON_ORE, 3));
        // With the 20-tick smelting time, nothing is done after 19 ticks and 3 ingots appear on
        // the 20th.
        刻(19);
        assertEquals(0, 存量(Items.IRON_INGOT));
        刻(1);
        assertEquals(3, 存量(Items.IRON_INGOT));
        assertEquals(1, 菜单.空间().经验().经验值());
        服务器.getGameRules().getRule(u6ce8u518c.烧炼时长.规则).set(0, 服务器);
        // With the time rule at 0, the remaining smelting finishes in one tick, for 9 ingots and 3
        // experience, and empties slot 0.
        刻(1);
        assertEquals(9, 存量(Items.IRON_INGOT));
        assertEquals(3, 菜单.空间().经验().经验值());
        assertTrue(物品(0).isEmpty());
    }

    @Test
    void 锻造() {
        打开(u6ce8u518c.锻造);
        放入(0, new ItemStack(Items.BOOK));
        u6570u636eu5305u6ce8u518c.重新命名.创建并发送("书");
        // Renaming waits for a tick; the first output click takes nothing because storage holds no
        // experience yet.
        刻(1);
        点击(2, 0, ClickType.PICKUP);
        assertTrue(菜单.getCarried().isEmpty());
        菜单.空间().经验().存入(7);
        点击(2, 0, ClickType.PICKUP);
        assertEquals("书", 菜单.getCarried().get(DataComponents.CUSTOM_NAME).getString());
        // The rename cost is paid from storage experience, all 7 points of it.
        assertEquals(0, 菜单.空间().经验().经验值());
        var 锋利 = 服务器.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.SHARPNESS);
        u6570u636eu5305u6ce8u518c.重新命名.创建并发送("");
        刻(1);
        放入(0, EnchantedBookItem.createForEnchantment(new EnchantmentInstance(锋利, 1)));
        放入(1, EnchantedBookItem.createForEnchantment(new EnchantmentInstance(锋利, 1)));
        玩家.giveExperienceLevels(5);
        点击(2, 0, ClickType.PICKUP);
        assertEquals(2, EnchantmentHelper.getEnchantmentsForCrafting(菜单.getCarried()).levels().getInt(锋利));
        assertTrue(玩家.experienceLevel < 5);
        assertTrue(物品(1).isEmpty());
    }

    @Test
    void 升级() {
        打开(u6ce8u518c.升级);
        存入(Items.CHEST, 1);
        放入(0, new ItemStack(Items.BOOK));
        放入(1, new ItemStack(Items.CHEST));
        放入(2, new ItemStack(Items.IRON_INGOT));
        assertTrue(物品(3).is(Items.HOPPER));
        点击(3, 0, ClickType.PICKUP);
        assertTrue(菜单.getCarried().is(Items.HOPPER));
        // After the craft, the chest in slot 1 is refilled from the one stored chest, which leaves
        // storage at 0; the book in slot 0 is consumed.
        assertTrue(物品(1).is(Items.CHEST));
        assertTrue(物品(0).isEmpty());
        assertEquals(0, 存量(Items.CHEST));
    }

    @Test
    void 面板合成与升级() {
        打开(u6ce8u518c.合成);
        // Redstone on the four edge cells around a chest makes a storage panel.
        for (int 索引 : new int[]{1, 3, 5, 7}) 放入(索引, new ItemStack(Items.REDSTONE));
        放入(4, new ItemStack(Items.CHEST));
        assertTrue(物品(9).is(u9762u677fu7269u54c1.存储面板));
        // Switching the page through config plus a tick stands in for clicking the tab.
        u6ce8u518c.功能页.设置(u6ce8u518c.升级.ID());
        刻(1);
        放入(1, new ItemStack(u9762u677fu7269u54c1.存储面板));
        放入(2, new ItemStack(Items.BEACON));
        点击(3, 0, ClickType.PICKUP);
        放入(1, 菜单.getCarried());
        放入(2, new ItemStack(Items.FURNACE));
        点击(3, 0, ClickType.PICKUP);
        var 面板 = 菜单.getCarried();
        // The beacon was added before the furnace, yet the list reads 合成, 烧炼, 信标, so the pages are
        // kept in ID order.
        assertEquals(List.of(u6ce8u518c.合成, u6ce8u518c.烧炼, u6ce8u518c.信标), u6ce8u518c.功能组件.获取(面板));
        放入(1, 面板);
        放入(2, new ItemStack(Items.BEACON));
        // A second beacon upgrade gives no output because the panel already has that page.
        assertTrue(物品(3).isEmpty());
    }

    @Test
    void 切制() {
        打开(u6ce8u518c.切制);
        存入(Items.STONE, 10);
        放入(0, new ItemStack(Items.STONE));
        assertTrue(物品(1).is(Items.STONE_BRICKS));
        u6570u636eu5305u6ce8u518c.点击切制.创建并发送(1);
        刻(1);
        // 点击切制 1 picks the second option, which makes 2 from one stone.
        assertEquals(2, 物品(1).getCount());
        点击(1, 0, ClickType.PICKUP);
        assertEquals(2, 菜单.getCarried().getCount());
        assertEquals(9, 存量(Items.STONE));
        点击(1, 0, ClickType.QUICK_MOVE);
        // Quick move uses all 10 stone, 9 in storage plus 1 in the slot, to make 20 slabs.
        assertEquals(20, 背包(Items.STONE_SLAB));
        assertEquals(0, 存量(Items.STONE));
        assertTrue(物品(0).isEmpty());
    }

    /** 连续酿造新页面上的队列: 先用地狱疣再用糖, 酿完的迅捷药水存入物品页 */
    @Test
    void 酿造() {
        打开(u6ce8u518c.酿造);
        u6570u636eu5305u6ce8u518c.点击配置.创建并发送();
        for (int 索引 = 0; 索引 < 3; 索引++) 放入(索引, new ItemStack(Items.POTION));
        放入(3, new ItemStack(Items.NETHER_WART));
        放入(4, new ItemStack(Items.SUGAR));
        放入(10, new ItemStack(Items.BLAZE_POWDER));
        // The first brew completes on tick 400. Sugar then moves from slot 4 to slot 3 as the next
        // step of the queue.
        刻(399);
        assertNull(物品(0).get(DataComponents.POTION_CONTENTS));
        刻(1);
        for (int 索引 = 0; 索引 < 3; 索引++) assertEquals(Potions.AWKWARD, 物品(索引).get(DataComponents.POTION_CONTENTS).potion());
        assertTrue(物品(3).is(Items.SUGAR));
        刻(400);
        var 迅捷 = new ItemStack(Items.POTION);
        迅捷.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.SWIFTNESS));
        // After the second 400 ticks, the 3 swiftness potions are stored in the item page instead
        // of staying in the slots.
        assertEquals(3, 存量(u7269u54c1u952e.创建(迅捷)));
        assertTrue(物品(0).isEmpty());
    }

    @Test
    void 附魔() {
        打开(u6ce8u518c.附魔);
        菜单.setCarried(new ItemStack(Items.BOOKSHELF, 15));
        // Shelf coordinates: for indices 0–9, x = 索引/5*4 and y = 索引%5, giving columns 0 and 4 with
        // rows 0–4. For 10–14 with i = 索引%10, x = i%3+1 and y = i/3*4, so 12 lands at (3, 0) and
        // 13 at (1, 4).
        for (int 索引 = 0; 索引 < 15; 索引++) u6570u636eu5305u6ce8u518c.点击书架.创建并发送(0, 索引 < 10 ? 索引 / 5 * 4 : 索引 % 10 % 3 + 1, 索引 < 10 ? 索引 % 5 : 索引 % 10 / 3 * 4, 1);
        刻(1);
        assertTrue(菜单.getCarried().isEmpty());
        // All 15 shelves are placed, so enchanting power is 15 on the client copy.
        assertEquals(15f, u5ba2u6237u7aef.空间.get().功能(u6ce8u518c.附魔).附魔能力);
        放入(0, new ItemStack(Items.BOOK));
        放入(1, new ItemStack(Items.LAPIS_LAZULI, 3));
        玩家.giveExperienceLevels(30);
        u6570u636eu5305u6ce8u518c.点击附魔.创建并发送(2);
        刻(1);
        assertTrue(物品(0).is(Items.ENCHANTED_BOOK));
        assertFalse(EnchantmentHelper.getEnchantmentsForCrafting(物品(0)).isEmpty());
        assertTrue(物品(1).isEmpty());
        // Option 2 is the third button and costs 3 levels, taking 30 down to 27.
        assertEquals(27, 玩家.experienceLevel);
    }

    @Test
    void 信标() {
        打开(u6ce8u518c.信标);
        菜单.setCarried(new ItemStack(Items.IRON_BLOCK, 64));
        // Clicking with 64 iron blocks uses up the whole carried stack.
        u6570u636eu5305u6ce8u518c.点击信标.创建并发送(1, true);
        刻(1);
        放入(0, new ItemStack(Items.IRON_INGOT, 5));
        u6570u636eu5305u6ce8u518c.升级效果.创建并发送(4);
        for (int 次数 = 0; 次数 < 3; 次数++) u6570u636eu5305u6ce8u518c.升级效果.创建并发送(0);
        刻(1);
        assertTrue(菜单.getCarried().isEmpty());
        // The four 升级效果 packets use 2 of the 5 ingots.
        assertEquals(3, 物品(0).getCount());
        // removeAllEffects returns false because no effect is applied yet; after 80 ticks there is
        // one.
        assertFalse(玩家.removeAllEffects());
        刻(80);
        assertTrue(玩家.removeAllEffects());
    }

    @Test
    void 充能() {
        打开(u6ce8u518c.充能);
        菜单.空间().能量().存入(600);
        var 满电池 = new ItemStack(电池);
        满电池.set(电量, 400);
        放入(0, new ItemStack(电池));
        放入(1, 满电池);
        刻(1);
        // In one tick the empty battery takes all 600 from storage and the full one gives its 400,
        // so storage ends at 600 − 600 + 400 = 400.
        assertEquals(600, 物品(0).get(电量));
        assertEquals(0, 物品(1).get(电量));
        assertEquals(400, 菜单.空间().能量().总量().intValue());
        // The client copy of the space shows the same 400.
        assertEquals(400, u5ba2u6237u7aef.空间.get().能量().getEnergyStored());
    }

    @Test
    void 记录键型配方() {
        打开(u6ce8u518c.记录);
        u6ce8u518c.存储页.设置(u6ce8u518c.配方.ID());
        u6570u636eu5305u6ce8u518c.设置类型.创建并发送(1);
        u6570u636eu5305u6ce8u518c.设置原料.创建并发送(0, 水);
        u6570u636eu5305u6ce8u518c.设置原料.创建并发送(1, u7269u54c1u952e.创建(Items.STONE));
        u6570u636eu5305u6ce8u518c.设置原料.创建并发送(2, u7269u54c1u952e.创建(Items.CRAFTING_TABLE));
        // Records the typed recipe built from type 1 and the three inputs set above.
        u6570u636eu5305u6ce8u518c.记录配方.创建并发送(0);
        刻(1);
        // Clicking the stone-bricks record starts it before any inputs are stored.
        u6570u636eu5305u6ce8u518c.点击配方.创建并发送(记录(Items.STONE_BRICKS), 0, ClickType.PICKUP);
        菜单.空间().存入(水, 1500);
        存入(Items.STONE, 3);
        存入(Items.CRAFTING_TABLE, 1);
        刻(5);
        assertEquals(0, 存量(Items.STONE_BRICKS));
        刻(1);
        // The first brick appears on the sixth tick. It takes 1000 of the 1500 water and 1 of the
        // 3 stone, and the crafting table stays at 1.
        assertEquals(1, 存量(Items.STONE_BRICKS));
        assertEquals(500, 存量(水));
        assertEquals(2, 存量(Items.STONE));
        assertEquals(1, 存量(Items.CRAFTING_TABLE));
    }

    @Test
    void 记录与配方页面() {
        打开(u6ce8u518c.合成);
        放入(0, new ItemStack(Items.REDSTONE_BLOCK));
        u6570u636eu5305u6ce8u518c.记录配方.创建并发送(1);
        玩家.getInventory().items.set(0, new ItemStack(Items.REDSTONE_BLOCK));
        u6570u636eu5305u6ce8u518c.清空栏位.创建并发送(0);
        u6ce8u518c.功能页.设置(u6ce8u518c.升级.ID());
        刻(1);
        放入(0, new ItemStack(Items.BOOK));
        放入(1, new ItemStack(Items.CHEST));
        放入(2, new ItemStack(Items.IRON_INGOT));
        u6570u636eu5305u6ce8u518c.记录配方.创建并发送(0);
        u6ce8u518c.功能页.设置(u6ce8u518c.切制.ID());
        刻(1);
        放入(0, new ItemStack(Items.STONE));
        u6570u636eu5305u6ce8u518c.记录配方.创建并发送(0);
        u6ce8u518c.存储页.设置(u6ce8u518c.配方.ID());
        刻(1);
        var 配方表 = 菜单.空间().存储(u6ce8u518c.配方).存储表;
        // The recordings above leave 5 entries in the recipe storage.
        assertEquals(5, 配方表.size());
        存入(Items.REDSTONE_BLOCK, 10);
        u6570u636eu5305u6ce8u518c.设置配方.创建并发送(记录(Items.REDSTONE), 27, 7);
        u6570u636eu5305u6ce8u518c.点击配方.创建并发送(记录(Items.REDSTONE), 0, ClickType.PICKUP);
        刻(3);
        // With 10 blocks stored, the settings 27 and 7 stop crafting once 27 redstone exist, after
        // 3 blocks have been used (10 → 7).
        assertEquals(27, 存量(Items.REDSTONE));
        assertEquals(7, 存量(Items.REDSTONE_BLOCK));
        u6570u636eu5305u6ce8u518c.点击配方.创建并发送(记录(Items.HOPPER), 0, ClickType.THROW);
        刻(1);
        // A THROW click on the hopper record deletes it, leaving 4.
        assertEquals(4, 配方表.size());
    }
}
