/*
 * Checks how the panel item behaves when used in the world: opening its menu, taking and placing
 * fluids, filling a block's fluid handler, looting chests, milking, its tooltip, crafting rarity
 * and the creative tab. 面板 builds a panel with given storage and function page lists and puts it
 * in the main hand. 使用 runs a server-side item use and ticks, and 页面 reads four numbers from an
 * open u9762u677fu83dcu5355. A static 罐 block entity is registered as a block fluid handler backed
 * by one bucket wrapper, so clicks on it can fill or drain it.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;

import org.junit.jupiter.api.Test;

/**
 * 面板测试: 面板物品在世界中的用法(打开、流体、搜箱、挤奶、提示框、合成、创造栏)
 */
class u9762u677fu6d4bu8bd5 extends u6e38u620f {
    /** 带流体能力的方块实体: 一只桶大小的罐 */
    static final BlockEntityType<罐> 罐类型 = new BlockEntityType<>(罐::new);
    /**
     * The registered capability returns 桶 for every side, so this block entity holds exactly what
     * one bucket wrapper can hold.
     */
    static class 罐 extends BlockEntity {
        final FluidBucketWrapper 桶 = new FluidBucketWrapper(new ItemStack(Items.BUCKET));
        罐(BlockPos 位置, BlockState 状态) { super(罐类型, 位置, 状态); }
    }
    static class 罐方块 extends Block implements EntityBlock {
        罐方块() { super(true, SoundType.METAL); }
        public BlockEntity newBlockEntity(BlockPos 位置, BlockState 状态) { return new 罐(位置, 状态); }
    }
    static { new RegisterCapabilitiesEvent().registerBlockEntity(Capabilities.FluidHandler.BLOCK, 罐类型, (罐, 面) -> 罐.桶); }
    final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.WATER);

    ItemStack 面板(List<?> 存储, List<?> 功能) {
        var 物品组 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        // The raw casts let lists of any element type be stored in both components.
        物品组.set((DataComponentType) u6ce8u518c.存储组件, 存储);
        物品组.set((DataComponentType) u6ce8u518c.功能组件, 功能);
        玩家.setItemInHand(InteractionHand.MAIN_HAND, 物品组);
        return 物品组;
    }
    InteractionResult 使用() {
        // Returns the interaction result from the use call itself; the tick afterwards lets any
        // opened menu reach the client player.
        var 结果 = 玩家.gameMode.useItem(玩家, 玩家.level(), 玩家.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        服务器.tick();
        return 结果;
    }
    void 点击(BlockPos 位置) {
        // Targets the top face of the block at 位置, as a right click on it would.
        玩家.gameMode.useItemOn(玩家, 玩家.level(), 玩家.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(位置.getX(), 位置.getY() + 1, 位置.getZ()), Direction.UP, 位置, false));
    }
    List<Integer> 页面(Object 菜单) {
        var 面板 = assertInstanceOf(u9762u677fu83dcu5355.class, 菜单);
        // Yields storage page count, function page count, first storage page id and last function
        // page id; it fails unless the menu is a panel menu.
        return List.of(面板.存储页数, 面板.功能页数, 面板.存储映射(0), 面板.功能映射(面板.功能页数 - 1));
    }
    void 选取(u6d41u4f53u952e 键, int 总量) {
        u5e38u91cf.获取空间(玩家).存入(键, 总量);
        // Puts 总量 of the fluid into storage and makes it the selected fluid key; an amount of 0
        // only selects it.
        u5e38u91cf.获取配置(玩家).设置选取(u6d41u4f53u952e.编码集, 键);
    }

    @Test
    void 打开面板() {
        玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        使用();
        var 默认页面 = List.of(1, 1, u6ce8u518c.物品.ID(), u6ce8u518c.合成.ID());
        // A panel with no page components opens with one storage page (物品) and one function page
        // (合成) on both the server and the client.
        assertEquals(默认页面, 页面(玩家.containerMenu));
        assertEquals(默认页面, 页面(Minecraft.getInstance().player.containerMenu));
        // With 限制面板 off, the same panel opens with every registered storage page and every
        // function page.
        服务器.getGameRules().getRule(u6ce8u518c.限制面板.规则).set(false, 服务器);
        使用();
        assertEquals(u9762u677fu9875u9762.存储数(), 页面(玩家.containerMenu).get(0));
        assertEquals(u9762u677fu9875u9762.功能数(), 页面(Minecraft.getInstance().player.containerMenu).get(1));
    }

    /** 没有页面或只有一侧页面的面板不打开; 一个存储页和两个功能页的面板要打开 */
    @Test
    void 页面组合() {
        List<?> 无 = List.of(), 流体 = List.of(u6ce8u518c.流体), 烧炼 = List.of(u6ce8u518c.烧炼);
        for (var 页面 : List.of(List.of(无, 无), List.of(流体, 无), List.of(无, 烧炼))) {
            面板(页面.get(0), 页面.get(1));
            使用();
            // A panel missing either side, or both, doesn't open, so both server and client stay
            // on the inventory menu.
            assertSame(玩家.inventoryMenu, 玩家.containerMenu);
            assertSame(Minecraft.getInstance().player.inventoryMenu, Minecraft.getInstance().player.containerMenu);
        }
        面板(List.of(u6ce8u518c.流体), List.of(u6ce8u518c.合成, u6ce8u518c.烧炼));
        使用();
        // One storage page and two function pages open; the last function page is 烧炼.
        assertEquals(List.of(1, 2, u6ce8u518c.流体.ID(), u6ce8u518c.烧炼.ID()), 页面(玩家.containerMenu));
    }

    @Test
    void 盛入倒出流体() {
        面板(List.of(u6ce8u518c.物品, u6ce8u518c.流体), List.of());
        var 世界 = 玩家.level();
        var 水源 = new BlockPos(0, 2, 2);
        世界.setBlock(水源, Blocks.WATER.defaultBlockState(), 3);
        // Using the panel at a water source takes it in, returns CONSUME and leaves air.
        assertEquals(InteractionResult.CONSUME, 使用());
        assertTrue(世界.getBlockState(水源).isAir());
        选取(水, 0);
        assertEquals(1000L, u5e38u91cf.获取空间(玩家).精确总量(水));
        世界.setBlock(水源.relative(Direction.SOUTH), Blocks.STONE.defaultBlockState(), 3);
        // Using it again with water selected puts the source back and empties the stored 1000.
        使用();
        assertSame(Blocks.WATER, 世界.getBlockState(水源).getBlock());
        assertEquals(0L, u5e38u91cf.获取空间(玩家).精确总量(水));
    }

    @Test
    void 饮用流体() {
        面板(List.of(u6ce8u518c.流体), List.of());
        var 牛奶 = u6d41u4f53u952e.创建(NeoForgeMod.MILK.get());
        选取(牛奶, 1500);
        使用();
        // The panel opens no menu while drinking, and 32 ticks is vanilla's drinking time, so one
        // 1000 drink takes 1500 down to 500.
        for (int 刻 = 0; 刻 < 32; 刻++) 服务器.tick();
        assertEquals(500L, u5e38u91cf.获取空间(玩家).精确总量(牛奶));
        assertSame(玩家.inventoryMenu, 玩家.containerMenu);
    }

    @Test
    void 填充倒出容器() {
        面板(List.of(u6ce8u518c.流体), List.of());
        var 位置 = new BlockPos(3, 0, 3);
        玩家.level().setBlock(位置, new 罐方块().defaultBlockState(), 3);
        var 桶 = ((罐) 玩家.level().getBlockEntity(位置)).桶;
        选取(水, 1000);
        // The first click moves all 1000 stored water into the empty tank.
        点击(位置);
        assertEquals(1000, 桶.getFluid().getAmount());
        assertEquals(0L, u5e38u91cf.获取空间(玩家).精确总量(水));
        // The second click, now on a full tank, drains it back into storage.
        点击(位置);
        assertTrue(桶.getFluid().isEmpty());
        assertEquals(1000L, u5e38u91cf.获取空间(玩家).精确总量(水));
    }

    /** 还有战利品表的箱子被搜入物品页; 普通箱子不动 */
    @Test
    void 搜刮箱子() {
        面板(List.of(), List.of());
        var 战利品 = ResourceKey.<LootTable>create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("loot_table")), ResourceLocation.withDefaultNamespace("chests/test"));
        // Registers a loot table of 3 books under a test key so the chest below has something to
        // roll.
        LootTable.TABLES.put(战利品, new LootTable(List.of(new ItemStack(Items.BOOK, 3))));
        var 世界 = 玩家.level();
        var 位置 = new BlockPos(3, 0, 3);
        世界.setBlock(位置, Blocks.CHEST.defaultBlockState(), 3);
        世界.setBlock(位置.relative(Direction.EAST), Blocks.CHEST.defaultBlockState(), 3);
        var 箱子 = (ChestBlockEntity) 世界.getBlockEntity(位置);
        箱子.lootTable = 战利品;
        var 普通箱子 = (ChestBlockEntity) 世界.getBlockEntity(位置.relative(Direction.EAST));
        普通箱子.setItem(0, new ItemStack(Items.REDSTONE));
        // Clicking the chest that still has a loot table rolls it into storage (3 books) even
        // though this panel lists no pages; the plain chest east of it keeps its redstone.
        点击(位置);
        点击(位置.relative(Direction.EAST));
        assertTrue(箱子.isEmpty());
        assertFalse(普通箱子.isEmpty());
        assertEquals(3L, u5e38u91cf.获取空间(玩家).精确总量(u7269u54c1u952e.创建(Items.BOOK)));
    }

    /** 挤奶得到无限牛奶; 假玩家挤奶什么也不做 */
    @Test
    void 挤奶() {
        var 牛 = new Cow(EntityType.COW, 玩家.level());
        var 假玩家 = new FakePlayer((ServerLevel) 玩家.level(), new GameProfile(UUID.randomUUID(), "假玩家"));
        假玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        // A FakePlayer gets PASS and nothing is stored.
        assertEquals(InteractionResult.PASS, 假玩家.interactOn(牛, InteractionHand.MAIN_HAND));
        玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        assertEquals(InteractionResult.CONSUME, 玩家.interactOn(牛, InteractionHand.MAIN_HAND));
        // The real player gets CONSUME, and -1 is the exact total expected for the unlimited milk.
        assertEquals(-1L, u5e38u91cf.获取空间(玩家).精确总量(u6d41u4f53u952e.创建(NeoForgeMod.MILK.get())));
    }

    /** 最多列出 tooltip_line 页, 其余记为"还有 N 项"; 服务端存入的能量一刻后显示 */
    @Test
    void 提示框() {
        u5e38u91cf.获取空间(玩家).能量().存入(1234);
        // The tick lets the 1234 energy stored on the server reach the client before the tooltip
        // is built.
        服务器.tick();
        var 物品组 = 面板(u9762u677fu9875u9762.存储表, u9762u677fu9875u9762.功能表);
        List<Component> 提示框 = new ArrayList<>();
        物品组.getItem().appendHoverText(物品组, Item.TooltipContext.of(玩家.level()), 提示框, TooltipFlag.NORMAL);
        assertEquals(List.of("storage.minecraft.item", "container.shulkerBox.more[1]", "", "container.shulkerBox.more[3]", "", "tooltip.convenient_storage.energy[1.2K]"),
                List.of(提示框.get(0), 提示框.get(7), 提示框.get(8), 提示框.get(16), 提示框.get(17), 提示框.get(18)).stream().map(Component::getString).toList());
    }

    /** 满页面合成为传奇并解锁全部页面, 之后默认面板带上已解锁的页面; 少量页面为普通 */
    @Test
    void 合成面板() {
        var 满级 = 面板(u9762u677fu9875u9762.存储表, u9762u677fu9875u9762.功能表);
        满级.onCraftedBy(玩家.level(), 玩家, 1);
        // A panel with the full storage and function tables is crafted as legendary.
        assertEquals(u4fbfu6377u5b58u50a8.传奇.getValue(), 满级.get(DataComponents.RARITY));
        var 默认 = new ItemStack(u9762u677fu7269u54c1.存储面板);
        默认.onCraftedBy(玩家.level(), 玩家, 1);
        // Crafting the full panel unlocked every storage page, so a plain panel crafted afterwards
        // gets all of them.
        assertEquals(u9762u677fu9875u9762.存储数(), u6ce8u518c.存储组件.获取(默认).size());
        var 少量 = 面板(List.of(u6ce8u518c.物品), List.of(u6ce8u518c.合成, u6ce8u518c.烧炼));
        少量.onCraftedBy(玩家.level(), 玩家, 1);
        // A panel with only a few pages keeps COMMON rarity.
        assertEquals(Rarity.COMMON, 少量.get(DataComponents.RARITY));
    }

    @Test
    void 创造栏() {
        // Building the tab's contents must yield two entries: the plain panel first, then a
        // legendary panel carrying every function page.
        u9762u677fu7269u54c1.便捷物品.buildContents(new CreativeModeTab.ItemDisplayParameters());
        var 物品 = List.copyOf(u9762u677fu7269u54c1.便捷物品.getDisplayItems());
        assertEquals(2, 物品.size());
        assertSame(u9762u677fu7269u54c1.存储面板, 物品.get(0).getItem());
        assertEquals(u4fbfu6377u5b58u50a8.传奇.getValue(), 物品.get(1).get(DataComponents.RARITY));
        assertEquals(u9762u677fu9875u9762.功能数(), u6ce8u518c.功能组件.获取(物品.get(1)).size());
    }
}
