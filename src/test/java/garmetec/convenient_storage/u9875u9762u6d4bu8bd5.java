/*
 * Checks the single storage pages (pickup filter, item merging, enchantments, teleport points and
 * entities). Each test opens a panel whose only storage page is the one under test, with 合成 as its
 * function page. Tests then drive the page through menu clicks or through
 * u6570u636eu5305u6ce8u518c packets sent with 创建并发送执行, each followed by a server tick so the
 * server acts before assertions. 存储 reads the page's storage object from the player's config, so
 * assertions see the same state the packets change. A registered test sword with 100 durability
 * that stacks to 1 provides damageable items whose keys differ once damaged.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u4f20u9001u70b9;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u9b54u5492u5b58u50a8;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.Tags;

import org.junit.jupiter.api.Test;

/**
 * 页面测试: 拾取、魔咒、传送与实体页面
 */
class u9875u9762u6d4bu8bd5 extends u6e38u620f {
	/**
	 * Registered when the class loads; stacking to 1 with 100 max damage makes a damaged copy a
	 * different stack from a new one.
	 */
	static final Item 剑 = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", "page_sword"), new Item(new Item.Properties().component(DataComponents.MAX_DAMAGE, 100).stacksTo(1)));

	ItemStack 面板(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {
		var 面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		// The explicit type witness gives the list the wildcard element type the component
		// expects.
		面板.set(u6ce8u518c.存储组件, List.<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>>of(页面));
		面板.set(u6ce8u518c.功能组件, List.of(u6ce8u518c.合成));
		玩家.setItemInHand(InteractionHand.MAIN_HAND, 面板);
		return 面板;
	}

	u9762u677fu83dcu5355 打开(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {
		玩家.gameMode.useItem(玩家, 玩家.level(), 面板(页面), InteractionHand.MAIN_HAND);
		服务器.tick();
		// The cast assumes the use opened a panel menu; if it didn't, the test fails here with a
		// ClassCastException.
		return (u9762u677fu83dcu5355) 玩家.containerMenu;
	}

	<T extends u9762u677fu5b58u50a8> T 存储(u9762u677fu9875u9762<T> 页面) {
		return u5e38u91cf.获取配置(玩家).空间().存储(页面);
	}

	ItemStack 放入(int 格, ItemStack 物品组) {
		玩家.getInventory().setItem(格, 物品组);
		return 物品组;
	}

	void 拾取(u7269u54c1u952e 键, ItemStack 指针, int 按键, ClickType 方式) {
		// Sends a click on entry 键 carrying 指针's key, with the mouse button and click type, and
		// ticks so the server applies it.
		u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(键, u7269u54c1u952e.创建(指针), 按键, 方式);
		服务器.tick();
	}

	static ItemStack 命名(Item 物品) {
		var 物品组 = new ItemStack(物品);
		// A custom name gives the stack components, so its key differs from the plain item's,
		// which the filter tests rely on.
		物品组.set(DataComponents.CUSTOM_NAME, Component.literal("名"));
		return 物品组;
	}

	@Test
	void 拾取页面() {
		var 菜单 = 打开(u6ce8u518c.拾取);
		var 拾取 = u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(玩家));
		放入(9, 命名(Items.REDSTONE));
		// Shift-clicking named redstone into the pickup page doesn't take it (it stays in slot 9),
		// yet plain redstone now matches, so this adds by item alone.
		菜单.clicked(9, 0, ClickType.QUICK_MOVE, 玩家);
		assertTrue(玩家.getInventory().getItem(9).is(Items.REDSTONE));
		assertTrue(拾取.符合(new ItemStack(Items.REDSTONE)));
		// Button 0 with named ender pearls adds a match by item, so plain pearls match.
		拾取(u7269u54c1u952e.空, 命名(Items.ENDER_PEARL), 0, ClickType.PICKUP);
		// Button 1 with a named book adds an exact match: the named book matches and a plain book
		// doesn't.
		拾取(u7269u54c1u952e.空, 命名(Items.BOOK), 1, ClickType.PICKUP);
		assertTrue(拾取.符合(new ItemStack(Items.ENDER_PEARL)));
		assertTrue(拾取.符合(命名(Items.BOOK)));
		assertFalse(拾取.符合(new ItemStack(Items.BOOK)));
		// Button 1 on that exact entry, with nothing carried, makes plain books match as well.
		拾取(u7269u54c1u952e.创建(命名(Items.BOOK)), ItemStack.EMPTY, 1, ClickType.PICKUP);
		assertTrue(拾取.符合(new ItemStack(Items.BOOK)));
		拾取(u7269u54c1u952e.空, ItemStack.EMPTY, 0, ClickType.THROW);
		// Throwing with the empty key changes nothing, while throwing on the book entry removes
		// it. This leaves 2 entries: redstone and ender pearl.
		拾取(u7269u54c1u952e.创建(命名(Items.BOOK)), ItemStack.EMPTY, 0, ClickType.THROW);
		assertFalse(拾取.符合(命名(Items.BOOK)));
		assertEquals(2, 拾取.拾取集().size());
	}

	@Test
	void 手动合并() {
		var 菜单 = 打开(u6ce8u518c.物品);
		u6ce8u518c.手动合并.设置(true);
		放入(9, 损坏剑());
		菜单.clicked(9, 0, ClickType.QUICK_MOVE, 玩家);
		拾取(u7269u54c1u952e.空, new ItemStack(剑), 0, ClickType.PICKUP);
		// Four swords with 60 damage go in, one before the click carrying a fresh sword and three
		// after it.
		for (int 格 = 9; 格 < 12; 格++) {
			放入(格, 损坏剑());
			菜单.clicked(格, 0, ClickType.QUICK_MOVE, 玩家);
		}
		var 物品 = u5e38u91cf.获取配置(玩家).空间().物品();
		assertEquals(1, 物品.精确总量(u7269u54c1u952e.创建(剑)));
		// The page ends with exactly one undamaged sword and one damaged sword.
		assertEquals(1, 物品.精确总量(u7269u54c1u952e.创建(损坏剑())));
	}

	ItemStack 损坏剑() {
		var 物品组 = new ItemStack(剑);
		物品组.setDamageValue(60);
		return 物品组;
	}

	Holder<Enchantment> 锋利() {
		return 服务器.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.SHARPNESS);
	}

	void 点击魔咒(int 等级, int 按键, ClickType 方式) {
		// The packet carries sharpness by its numeric id in the server's enchantment registry,
		// plus level, button and click type.
		u6570u636eu5305u6ce8u518c.点击魔咒.创建并发送执行(服务器.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getId(锋利().value()), 等级, 按键, 方式);
		服务器.tick();
	}

	int 等级(ItemStack 物品组) {
		// Reads the sharpness level on a stack or book; getInt gives 0 when it is absent, which
		// the removal check relies on.
		return EnchantmentHelper.getEnchantmentsForCrafting(物品组).levels().getInt(锋利());
	}

	void 存两本书(u9762u677fu83dcu5355 菜单, int 等级) {
		for (int 格 = 9; 格 < 11; 格++) {
			放入(格, EnchantedBookItem.createForEnchantment(new EnchantmentInstance(锋利(), 等级)));
			菜单.clicked(格, 0, ClickType.QUICK_MOVE, 玩家);
			// Shift-clicking a level-N book stores its enchantment and leaves a plain book in the
			// same slot.
			assertTrue(玩家.getInventory().getItem(格).is(Items.BOOK));
		}
	}

	@Test
	void 魔咒页面() {
		var 菜单 = 打开(u6ce8u518c.魔咒);
		u9b54u5492u5b58u50a8 魔咒 = 存储(u6ce8u518c.魔咒);
		放入(11, new ItemStack(剑));
		菜单.clicked(11, 0, ClickType.QUICK_MOVE, 玩家);
		// An unenchanted sword adds nothing to the enchantment storage.
		assertTrue(魔咒.存储集().isEmpty());
		存两本书(菜单, 2);
		// Two level-2 books give a total with 位数 4. That is exactly one level-3's worth, so the
		// take below empties the storage (null).
		assertEquals(4, 魔咒.总量(锋利()).位数());
		// Picks the sword up onto the cursor so the enchantment clicks apply to it.
		菜单.clicked(11, 0, ClickType.PICKUP, 玩家);
		点击魔咒(3, 0, ClickType.PICKUP);
		assertEquals(3, 等级(菜单.getCarried()));
		assertNull(魔咒.总量(锋利()));
		// Button 1 at level 3 removes sharpness from the carried sword, leaving level 0.
		点击魔咒(3, 1, ClickType.PICKUP);
		assertEquals(0, 等级(菜单.getCarried()));
		菜单.clicked(11, 0, ClickType.PICKUP, 玩家);
		u5e38u91cf.获取配置(玩家).空间().物品().存入(new ItemStack(Items.BOOK), 玩家);
		// After a plain book is put into item storage, shift-clicking level 3 makes a level-3
		// enchanted book in slot 1 and empties the enchantment storage again.
		点击魔咒(3, 0, ClickType.QUICK_MOVE);
		assertTrue(玩家.getInventory().getItem(1).is(Items.ENCHANTED_BOOK));
		assertEquals(3, 等级(玩家.getInventory().getItem(1)));
		assertNull(魔咒.总量(锋利()));
		// 同级相合升一级, 花去存储中的同级; 存储不够时物品与存储都不变
		魔咒.存入(锋利(), 2, false);
		var 锋利剑 = new ItemStack(剑);
		锋利剑.enchant(锋利(), 2);
		菜单.setCarried(锋利剑);
		// Stored level 2 on a level-2 sword gives level 3 and uses up the stored level.
		点击魔咒(2, 0, ClickType.PICKUP);
		assertEquals(3, 等级(菜单.getCarried()));
		assertNull(魔咒.总量(锋利()));
		// Level 4 with nothing stored leaves the sword at 3 and the storage empty.
		点击魔咒(4, 0, ClickType.PICKUP);
		assertEquals(3, 等级(菜单.getCarried()));
		assertNull(魔咒.总量(锋利()));
	}

	@Test
	void 魔咒等级上限() {
		var 菜单 = 打开(u6ce8u518c.魔咒);
		存两本书(菜单, 5);
		u5e38u91cf.获取配置(玩家).空间().物品().存入(new ItemStack(Items.BOOK, 2), 玩家);
		// Two level-5 books can't make level 6 while 限制附魔 is on, so the cursor gets a plain book
		// and the total's 位数 stays 7.
		点击魔咒(6, 0, ClickType.PICKUP);
		assertTrue(菜单.getCarried().is(Items.BOOK));
		assertEquals(7, 存储(u6ce8u518c.魔咒).总量(锋利()).位数());
		服务器.getGameRules().getRule(u6ce8u518c.限制附魔.规则).set(false, 服务器);
		// With the rule off, the same click puts level 6 on the carried book.
		点击魔咒(6, 0, ClickType.PICKUP);
		assertEquals(6, 等级(菜单.getCarried()));
	}

	List<u4f20u9001u70b9> 传送表() {
		return u6ce8u518c.传送点.获取(u5e38u91cf.获取配置(玩家)).传送表();
	}

	@Test
	void 传送页面() {
		打开(u6ce8u518c.传送);
		玩家.setPos(10, 64, 10);
		// Adds 家 at the overworld spot (10, 64, 10).
		u6570u636eu5305u6ce8u518c.添加传送.创建并发送执行(0, 0xFF0000, "家");
		服务器.tick();
		var 下界 = 服务器.getLevel(Level.NETHER);
		玩家.teleportTo(下界, 3, 40, 3, Set.of(), 0, 0);
		u6570u636eu5305u6ce8u518c.添加传送.创建并发送执行(1, 0x00FF00, "堡垒");
		u6570u636eu5305u6ce8u518c.命名传送.创建并发送执行(1, "要塞");
		// After 堡垒 is added in the Nether and renamed 要塞, moving entry 1 up gives the order 要塞, 家.
		u6570u636eu5305u6ce8u518c.上移传送.创建并发送执行(1);
		服务器.tick();
		assertEquals(List.of("要塞", "家"), 传送表().stream().map(点 -> 点.名称).toList());
		u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(1);
		服务器.tick();
		assertSame(服务器.overworld(), 玩家.level());
		// Teleporting to 家 lands at block centre (10.5, 64, 10.5).
		assertEquals(List.of(10.5, 64.0, 10.5), List.of(玩家.getX(), 玩家.getY(), 玩家.getZ()));
		玩家.fallDistance = 5;
		u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(0);
		// Index 5 has no entry and changes nothing; 要塞 lands at (3.5, 40, 3.5) in the Nether and
		// resets the 5 blocks of fall distance.
		u6570u636eu5305u6ce8u518c.点击传送.创建并发送执行(5);
		服务器.tick();
		assertSame(下界, 玩家.level());
		assertEquals(List.of(3.5, 40.0, 3.5, 0f), List.of(玩家.getX(), 玩家.getY(), 玩家.getZ(), 玩家.fallDistance));
		u6570u636eu5305u6ce8u518c.移除传送.创建并发送执行(1);
		服务器.tick();
		服务器.leave();
		// Leaving and rejoining checks that the remaining point keeps its name and its Nether
		// level after 家 is removed.
		玩家 = 服务器.join("测试员");
		assertEquals(1, 传送表().size());
		assertEquals("要塞", 传送表().get(0).名称);
		assertSame(下界, 传送表().get(0).世界);
	}

	Pig 猪(float 血量) {
		var 猪 = EntityType.PIG.create(服务器.overworld());
		// Places the pig at (2, 0, 2) with the given health so capture and release can check it is
		// preserved.
		猪.setPos(2, 0, 2);
		猪.setHealth(血量);
		服务器.overworld().addFreshEntity(猪);
		return 猪;
	}

	List<Entity> 实体() {
		var 世界 = 服务器.overworld();
		// Entity ids come from a global counter, so a newly created, unadded item entity's id is
		// above every existing one; ids below it are looked up and gaps skipped.
		return IntStream.range(0, EntityType.ITEM.create(世界).getId()).mapToObj(世界::getEntity).filter(Objects::nonNull).toList();
	}

	@Test
	void 实体页面() {
		var 猪 = 猪(7);
		打开(u6ce8u518c.实体);
		玩家.interactOn(猪, InteractionHand.MAIN_HAND);
		u5b9eu4f53u5b58u50a8 实体 = 存储(u6ce8u518c.实体);
		assertEquals(1, 实体.存储表.size());
		// Right-clicking the pig stores it and removes it from the world.
		assertTrue(猪.isRemoved());
		var 石头 = new BlockPos(0, 0, 5);
		服务器.overworld().setBlock(石头, Blocks.STONE.defaultBlockState(), 3);
		var 命中 = new BlockHitResult(new Vec3(0.5, 1, 5.5), Direction.UP, 石头, false);
		var 面板 = 玩家.getItemInHand(InteractionHand.MAIN_HAND);
		玩家.gameMode.useItemOn(玩家, 玩家.level(), 面板, InteractionHand.MAIN_HAND, 命中);
		// Using the panel on the stone before an entity is chosen releases nothing.
		assertEquals(1, 实体.存储表.size());
		// Button 1 chooses the stored pig, so the next use on the stone releases it at the hit
		// point (0.5, 1, 5.5) with its 7 health.
		u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(实体.存储表.firstIntKey(), 1, ClickType.PICKUP);
		服务器.tick();
		玩家.gameMode.useItemOn(玩家, 玩家.level(), 面板, InteractionHand.MAIN_HAND, 命中);
		assertTrue(实体.存储表.isEmpty());
		var 放出 = (Pig) 实体().stream().filter(Pig.class::isInstance).findFirst().orElseThrow();
		assertEquals(List.of(0.5, 1.0, 5.5, 7f), List.of(放出.getX(), 放出.getY(), 放出.getZ(), 放出.getHealth()));
	}

	@Test
	void 攻击实体() {
		var 掉落表 = new ResourceKey<LootTable>(ResourceLocation.withDefaultNamespace("loot_table"), ResourceLocation.withDefaultNamespace("entities/pig"));
		LootTable.TABLES.put(掉落表, new LootTable(List.of(new ItemStack(Items.REDSTONE, 2))));
		var 菜单 = 打开(u6ce8u518c.实体);
		玩家.interactOn(猪(10), InteractionHand.MAIN_HAND);
		u5b9eu4f53u5b58u50a8 实体 = 存储(u6ce8u518c.实体);
		var 武器 = 放入(9, new ItemStack(Items.REDSTONE));
		// Gives the redstone +6 attack damage in the main hand, so with the player's base of 1
		// each hit deals 7.
		武器.set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE,
				new AttributeModifier(ResourceLocation.withDefaultNamespace("weapon"), 6, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND))));
		// Clicking slot 9 picks the weapon up onto the cursor, which the attack click below uses.
		菜单.clicked(9, 0, ClickType.PICKUP, 玩家);
		int ID = 实体.存储表.firstIntKey();
		u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(ID, 0, ClickType.PICKUP);
		服务器.tick();
		// One hit takes the stored pig from 10 to 3 health and drops nothing yet.
		assertEquals(3, 实体.存储表.get(ID).血量());
		assertTrue(实体().stream().noneMatch(ItemEntity.class::isInstance));
		u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(ID, 0, ClickType.PICKUP);
		u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(ID, 0, ClickType.PICKUP);
		服务器.tick();
		LootTable.TABLES.remove(掉落表);
		// Two more hits kill it. The reduce fails if more than one item entity exists, so exactly
		// one drop of 2 redstone appears at the player's x and z. The loot override is removed
		// first so other tests don't see it.
		var 掉落 = (ItemEntity) 实体().stream().filter(ItemEntity.class::isInstance).reduce((a, b) -> fail()).orElseThrow();
		assertEquals(2, 掉落.getItem().getCount());
		assertEquals(List.of(玩家.getX(), 玩家.getZ()), List.of(掉落.getX(), 掉落.getZ()));
		// The main hand still holds the panel after attacking.
		assertTrue(玩家.getItemInHand(InteractionHand.MAIN_HAND).is(u9762u677fu7269u54c1.存储面板));
	}

	@Test
	void 刷怪蛋() {
		var 菜单 = 打开(u6ce8u518c.实体);
		玩家.interactOn(猪(4), InteractionHand.MAIN_HAND);
		u5b9eu4f53u5b58u50a8 实体 = 存储(u6ce8u518c.实体);
		// Shift-clicking a stored pig turns it into a pig spawn egg in slot 1.
		u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(实体.存储表.firstIntKey(), 0, ClickType.QUICK_MOVE);
		服务器.tick();
		assertTrue(实体.存储表.isEmpty());
		var 蛋 = 玩家.getInventory().getItem(1);
		assertTrue(蛋.is(Items.PIG_SPAWN_EGG));
		放入(9, new ItemStack(Items.REDSTONE));
		菜单.clicked(9, 0, ClickType.QUICK_MOVE, 玩家);
		// Redstone can't go into the entity page, so slot 9 keeps its 1.
		assertEquals(1, 玩家.getInventory().getItem(9).getCount());
		菜单.clicked(1, 0, ClickType.QUICK_MOVE, 玩家);
		assertTrue(玩家.getInventory().getItem(1).isEmpty());
		// Shift-clicking the egg back stores the pig again with its 4 health.
		assertEquals(4, 实体.存储表.values().iterator().next().血量());
	}

	@Test
	void 捕捉条件() {
		var 猪 = 猪(10);
		面板(u6ce8u518c.物品);
		// A panel without the entity page passes, as does the entity page while 存储实体 is off.
		assertEquals(InteractionResult.PASS, 玩家.interactOn(猪, InteractionHand.MAIN_HAND));
		面板(u6ce8u518c.实体);
		u6ce8u518c.存储实体.设置(false);
		服务器.tick();
		assertEquals(InteractionResult.PASS, 玩家.interactOn(猪, InteractionHand.MAIN_HAND));
		u6ce8u518c.存储实体.设置(true);
		服务器.tick();
		// Another player is never captured.
		assertEquals(InteractionResult.PASS, 玩家.interactOn(new ServerPlayer(服务器.overworld(), new GameProfile(UUID.randomUUID(), "乙")), InteractionHand.MAIN_HAND));
		var 规则 = 服务器.getGameRules().getRule(u6ce8u518c.首领存储.规则);
		规则.set(false, 服务器);
		// Binds pig to the bosses tag so the 首领存储 rule applies to it; the finally block unbinds it
		// so later tests see no tags.
		BuiltInRegistries.ENTITY_TYPE.bindTags(Map.of(Tags.EntityTypes.BOSSES, List.of(EntityType.PIG.builtInRegistryHolder())));
		try {
			assertEquals(InteractionResult.PASS, 玩家.interactOn(猪, InteractionHand.MAIN_HAND));
			规则.set(true, 服务器);
			玩家.interactOn(猪, InteractionHand.MAIN_HAND);
		} finally {
			BuiltInRegistries.ENTITY_TYPE.bindTags(Map.of());
		}
		// With the rule back on, the boss-tagged pig is captured.
		assertTrue(猪.isRemoved());
	}
}
