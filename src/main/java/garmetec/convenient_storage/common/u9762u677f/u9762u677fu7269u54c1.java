/*
 * Defines the stack-of-one, fire-resistant panel item and its creative tab, and sends each use
 * hook through the player's configuration from u5e38u91cf.获取配置. Used on a living entity, it milks
 * adult cows and goats into fluid storage or stores the entity. Used on a block, it loots
 * randomizable containers, fills or drains fluid handlers, or spawns a stored entity. Used in the
 * air, it drinks a selected fluid, picks up or places fluid, or opens the panel menu. Page lists
 * held in the stack's 存储组件 and 功能组件 gate these paths through 存在 when 限制面板 is on.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_storage.api.u4e8bu4ef6.u53f3u952eu9762u677f;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u5de5u5177.u9762u677fu63d0u4f9bu5668;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;

import com.google.common.base.Predicates;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class u9762u677fu7269u54c1 extends Item implements u6ce8u518c {
	/**
	 * The stack defaults to the 默认存储表 and 默认功能表 lists, and onCraftedBy tells an unfilled panel
	 * apart by comparing against these exact instances.
	 */
	public static final Item 存储面板 = new u9762u677fu7269u54c1(new Properties().component(u9762u677fu7269u54c1.存储组件, u9762u677fu9875u9762.默认存储表).component(u9762u677fu7269u54c1.功能组件, u9762u677fu9875u9762.默认功能表).craftRemainder(Items.AIR).fireResistant().stacksTo(1));
	/**
	 * The tab lists the plain panel, then a panel holding every page with the 传奇 rarity, then each
	 * supplier in 创造栏物品.
	 */
	public static final CreativeModeTab 便捷物品 = CreativeModeTab.builder().title(Component.translatable("item_group.convenient_storage.creative_mode_tab")).icon(u9762u677fu7269u54c1.存储面板::getDefaultInstance).displayItems((参数, 输出) -> {
		输出.accept(u9762u677fu7269u54c1.存储面板);
		var 满级面板 = new ItemStack(u9762u677fu7269u54c1.存储面板);
		满级面板.set(u9762u677fu7269u54c1.存储组件, u9762u677fu9875u9762.存储表);
		满级面板.set(u9762u677fu7269u54c1.功能组件, u9762u677fu9875u9762.功能表);
		满级面板.set(DataComponents.RARITY, u4fbfu6377u5b58u50a8.传奇.getValue());
		输出.accept(满级面板);
		for (var 物品组 : u4fbfu6377u5b58u50a8.创造栏物品) {
			输出.accept(物品组.get());
		}
	}).build();
	
	public u9762u677fu7269u54c1(Properties 属性) {
		super(属性);
	}
	private static final u6587u672cu7f13u5b58u5668 行数提示框 = new u6587u672cu7f13u5b58u5668("container.shulkerBox.more", ChatFormatting.ITALIC, ChatFormatting.GRAY);
	/**
	 * Shows at most 行数.获取() entries and counts the rest. With a limit of 3 and 5 pages, the
	 * counter falls 3,2,1,0,-1,-2, so three lines are added, then the overflow line with 2. With
	 * exactly 3 pages it stops at 0 and adds no overflow line.
	 */
	private static <类型> void 添加提示框(List<Component> 提示框, List<u9762u677fu9875u9762<? extends 类型>> 列表) {
		int 剩余行数 = 行数.获取();
		for (var 存储 : 列表) if (剩余行数-- > 0) 提示框.add(存储.提示框.plainCopy().withStyle(ChatFormatting.ITALIC, ChatFormatting.GRAY));
		if (剩余行数 < 0) 提示框.add(行数提示框.获取(-剩余行数));
	}
	private static final u6587u672cu7f13u5b58u5668 能量提示框 = new u6587u672cu7f13u5b58u5668("tooltip.convenient_storage.energy", ChatFormatting.ITALIC, ChatFormatting.GRAY).映射(u53efu53d8u6574u6570::缩略字符);
	/**
	 * Page lists appear only while 限制面板 is on. The energy line reads 能量.get(), not the stack, and
	 * is skipped when that is null or its total is zero. A blank separator goes in only once the
	 * tooltip holds more than its first line.
	 */
	@Override
	public void appendHoverText(ItemStack 物品组, TooltipContext 信息, List<Component> 提示框, TooltipFlag 标志) {
		if (限制面板.逻辑值()) {
			添加提示框(提示框, 物品组.getOrDefault(存储组件, Collections.emptyList()));
			if (提示框.size() > 1) 提示框.add(CommonComponents.EMPTY);
			添加提示框(提示框, 物品组.getOrDefault(功能组件, Collections.emptyList()));
		}
		var 存储 = 能量.get();
		if (存储 != null && !存储.总量().零()) {
			if (提示框.size() > 1) 提示框.add(CommonComponents.EMPTY);
			提示框.add(能量提示框.获取(存储.总量()));
		}
	}
	/**
	 * The cast throws if the configuration is any other type.
	 */
	private static u9762u677fu914du7f6e 获取配置(Player 玩家) {
		return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(玩家);
	}
	/**
	 * Runs after the 32-tick drink that use() starts. It applies the selected bucket item's effect
	 * only when 成桶取出 removes exactly one bucket. It then returns the panel unchanged, so the panel
	 * is never consumed.
	 */
	@Override
	public ItemStack finishUsingItem(ItemStack 物品组, Level 世界, LivingEntity 生物) {
		if (生物 instanceof Player 玩家 && !无效玩家(玩家)) {
			var 配置 = 获取配置(玩家);
			var 键 = 配置.获取选取(流体工具);
			var 流体桶 = 键.流体桶();
			if (流体桶.getUseAnimation() != UseAnim.NONE && 配置.空间.流体().成桶取出(键, 1) == 1) {
				流体桶.finishUsingItem(世界, 玩家);
				玩家.awardStat(Stats.ITEM_USED.get(this));
			}
		}
		return 物品组;
	}
	/**
	 * Returns the ingredient stack itself as the remainder, so the panel comes back after a recipe
	 * uses it.
	 */
	@Override
	public ItemStack getCraftingRemainingItem(ItemStack 物品组) {
		return 物品组;
	}
	/**
	 * A default copy holds empty page lists, so while 限制面板 is on, 存在 finds no page on it.
	 */
	@Override
	public ItemStack getDefaultInstance() {
		var 物品组 = super.getDefaultInstance();
		物品组.set(存储组件, Collections.emptyList());
		物品组.set(功能组件, Collections.emptyList());
		return 物品组;
	}
	@Override
	public UseAnim getUseAnimation(ItemStack 物品组) {
		return UseAnim.DRINK;
	}
	@Override
	public int getUseDuration(ItemStack 物品组, LivingEntity 生物) {
		return 32;
	}
	/**
	 * While 限制面板 is off, every page counts as present. A stack with no component falls back to
	 * 默认存储表.
	 */
	private static boolean 存在(ItemStack 物品组, u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面) {
		return !限制面板.逻辑值() || 物品组.getOrDefault(存储组件, u9762u677fu9875u9762.默认存储表).contains(页面);
	}
	/**
	 * Milking comes first. If 精确总量 returns -1 it does nothing and falls through to entity storage.
	 * Storing an entity needs the 存储实体 setting, a target that is not a player, the 实体 page, and
	 * either 首领存储 or a type outside the BOSSES tag. Only the server stores the entity, while both
	 * sides report success.
	 */
	@Override
	public InteractionResult interactLivingEntity(ItemStack 物品组, Player 玩家, LivingEntity 生物, InteractionHand 手) {
		if (无效玩家(玩家)) return InteractionResult.PASS;
		var 配置 = 获取配置(玩家);
		if ((生物 instanceof Cow || 生物 instanceof Goat) && !生物.isBaby()) {
			var 键 = u6d41u4f53u952e.创建(NeoForgeMod.MILK.get());
			var 存储 = 配置.空间().流体();
			if (存储.精确总量(键) != -1) {
				存储.添加无限(键);
				玩家.playSound(生物 instanceof Goat 山羊 ? 山羊.isScreamingGoat() ? SoundEvents.GOAT_SCREAMING_MILK : SoundEvents.GOAT_MILK : SoundEvents.COW_MILK);
				return InteractionResult.sidedSuccess(玩家.level().isClientSide);
			}
		}
		if (存储实体.获取(配置) && !(生物 instanceof Player) && 存在(物品组, 实体) && (首领存储.逻辑值() || 生物.getType().builtInRegistryHolder().tags().noneMatch(Predicates.equalTo(Tags.EntityTypes.BOSSES)))) {
			if (!玩家.level().isClientSide) 配置.空间().存储(实体).存入(生物);
			return InteractionResult.sidedSuccess(玩家.level().isClientSide);
		}
		return InteractionResult.PASS;
	}
	/**
	 * Indexed by the rarity score from onCraftedBy. Scores of 4 or more use 传奇 instead.
	 */
	private static final Rarity[] 稀有度 = {Rarity.COMMON, Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC};
	/**
	 * With no map, it keeps only default pages. Otherwise it keeps pages already set in the map
	 * and, through |=, also writes each default page into the player's map as the stream runs.
	 */
	private static Predicate<u9762u677fu9875u9762<?>> 筛选器(boolean[] 映射表) {
		return 映射表 == null ? 页面 -> 页面.默认 : 页面 -> 映射表[页面.ID()] |= 页面.默认;
	}
	/**
	 * When a stack still holds the default list instances, its lists are rebuilt from the player's
	 * unlocked pages. Custom lists are instead merged into the player's maps through 添加映射. Each
	 * list adds (size*2)/total to the rarity score. For example, 6 of 10 storage pages gives 1 and
	 * 4 of 4 function pages gives 2, so the score is 3 and the rarity is EPIC. With every page,
	 * the score is 4 and the rarity is 传奇.
	 */
	@Override
	public void onCraftedBy(ItemStack 物品组, Level 世界, Player 玩家) {
		if (无效玩家(玩家)) return;
		var 配置 = 获取配置(玩家);
		var 存储 = 存储页面.获取(配置);
		var 功能 = 功能页面.获取(配置);
		List<u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8>> 存储表 = 物品组.getOrDefault(存储组件, u9762u677fu9875u9762.默认存储表);
		List<u9762u677fu9875u9762<? extends u9762u677fu529fu80fd>> 功能表 = 物品组.getOrDefault(功能组件, u9762u677fu9875u9762.默认功能表);
		if (存储表 != u9762u677fu9875u9762.默认存储表) 存储.添加映射(存储表);
		else 物品组.set(存储组件, 存储表 = u9762u677fu9875u9762.存储表.stream().filter(筛选器(存储.映射表)).toList());
		if (功能表 != u9762u677fu9875u9762.默认功能表) 功能.添加映射(功能表);
		else 物品组.set(功能组件, 功能表 = u9762u677fu9875u9762.功能表.stream().filter(筛选器(功能.映射表)).toList());
		var 索引 = (存储表.size() << 1) / u9762u677fu9875u9762.存储数() + (功能表.size() << 1) / u9762u677fu9875u9762.功能数();
		物品组.set(DataComponents.RARITY, 索引 < 4 ? 稀有度[索引] : u4fbfu6377u5b58u50a8.传奇.getValue());
	}
	/**
	 * Runs before the clicked block's own handling and is skipped while sneaking. A container is
	 * looted when it still has a loot table or when 持续搜箱 is set. On the server, the loot is
	 * unpacked for the player and each slot is emptied. Each non-empty slot spawns a fake dropped
	 * item and a pickup sound, then the items go to storage through 拾取 with the 自动合并 setting.
	 */
	@Override
	public InteractionResult onItemUseFirst(ItemStack 物品组, UseOnContext 信息) {
		if (信息.getPlayer() != null && !信息.getPlayer().isSecondaryUseActive()) {
			var 玩家 = 信息.getPlayer();
			if (无效玩家(玩家)) return u5e38u91cf.发送事件(new u53f3u952eu9762u677f(物品组, 信息, InteractionResult.PASS)).结果;
			var 世界 = 信息.getLevel();
			var 配置 = 获取配置(玩家);
			if (世界.getBlockEntity(信息.getClickedPos()) instanceof RandomizableContainerBlockEntity 奖励箱 && (奖励箱.lootTable != null || 持续搜箱.获取(配置))) {
				if (!世界.isClientSide) {
					var 空间 = 配置.空间.物品();
					var 合并 = 自动合并.获取(配置);
					奖励箱.unpackLootTable(玩家);
					for (int 编号 = 0; 编号 < 奖励箱.getContainerSize(); 编号++) {
						var 奖励物品组 = 奖励箱.removeItem(编号, Integer.MAX_VALUE);
						if (!奖励物品组.isEmpty()) {
							玩家.drop(奖励物品组, false).makeFakeItem();
							玩家.level().playSound(null, 玩家.getX(), 玩家.getY(), 玩家.getZ(), SoundEvents.ITEM_PICKUP, 玩家.getSoundSource(), 0.2F, 2.0F);
							空间.拾取(奖励物品组, 玩家, 合并);
						}
					}
					return InteractionResult.CONSUME;
				} else return InteractionResult.SUCCESS;
			}
			// Filling the handler from the selected fluid comes first. Draining into storage is
			// tried only if filling returns false.
			if (存在(物品组, 流体)) {
				IFluidHandler 流体容器 = FluidUtil.getFluidHandler(世界, 信息.getClickedPos(), 信息.getClickedFace()).orElse(null);
				if (流体容器 != null) {
					var 存储 = 配置.空间.流体();
					if (存储.填充(流体容器, 配置.获取选取(流体工具), 玩家) || 存储.倒出(流体容器, Predicates.alwaysFalse(), 玩家)) return InteractionResult.sidedSuccess(世界.isClientSide);
				}
			}
		}
		// Every unhandled path posts u53f3u952eu9762u677f with PASS as the default, and the result
		// comes from the event's 结果.
		return u5e38u91cf.发送事件(new u53f3u952eu9762u677f(物品组, 信息, InteractionResult.PASS)).结果;
	}
	/**
	 * Accepts only source blocks that implement BucketPickup. It returns true once the block
	 * qualifies, whatever fluid pickupBlock gives back.
	 */
	private static boolean 盛入流体(BlockPos 位置, BlockState 状态, Level 世界, Player 玩家, u6d41u4f53u5b58u50a8 空间) {
		if (状态.getBlock() instanceof BucketPickup 方块 && 状态.getFluidState().isSource()) {
			FluidUtil.getFluidContained(方块.pickupBlock(玩家, 世界, 位置, 状态)).ifPresent(空间::存入);
			方块.getPickupSound(状态).ifPresent(玩家::playSound);
			世界.gameEvent(玩家, GameEvent.FLUID_PICKUP, 位置);
			return true;
		} else return false;
	}
	/**
	 * Fluid goes into a LiquidBlockContainer that accepts it, or it replaces a replaceable block.
	 * Otherwise it fails before any storage is touched. One bucket is taken before placement, and
	 * it is spent even when the fluid type vaporizes at that position.
	 */
	private static boolean 倒出流体(BlockPos 位置, BlockState 状态, Level 世界, Player 玩家, u6d41u4f53u952e 键, u6d41u4f53u5b58u50a8 空间) {
		if (键.空()) return false;
		var 流体 = 键.流体();
		if (流体.defaultFluidState().isEmpty()) return false;
		boolean 含水 = 状态.getBlock() instanceof LiquidBlockContainer 流体容器 && 流体容器.canPlaceLiquid(玩家, 世界, 位置, 状态, 流体);
		if (!含水 && !状态.canBeReplaced(流体)) return false;
		if (空间.成桶取出(键, 1) == 0) return false;
		var 流体组 = 键.创建组();
		if (!流体.getFluidType().isVaporizedOnPlacement(世界, 位置, 流体组)) {
			var 流体状态 = 流体.getFluidType().getStateForPlacement(世界, 位置, 流体组);
			if (!含水) {
				世界.destroyBlock(位置, true);
				世界.setBlock(位置, 流体状态.createLegacyBlock(), Block.UPDATE_ALL_IMMEDIATE);
			} else ((LiquidBlockContainer) 状态.getBlock()).placeLiquid(世界, 位置, 状态, 流体状态);
			var 音效 = 流体.getFluidType().getSound(SoundActions.BUCKET_EMPTY);
			if (音效 != null) 玩家.playSound(音效);
		} else 流体.getFluidType().onVaporize(玩家, 世界, 位置, 流体组);
		return true;
	}
	/**
	 * Drinking wins when the selected fluid's bucket has a use animation and storage holds at
	 * least one bucket. Otherwise a source-only ray trace tries four steps, stopping at the first
	 * that succeeds: pick up at the hit block, place at the hit block, pick up at the neighbour on
	 * the hit face, place there.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level 世界, Player 玩家, InteractionHand 手) {
		var 物品组 = 玩家.getItemInHand(手);
		if (无效玩家(玩家)) return InteractionResultHolder.pass(物品组);
		var 配置 = 获取配置(玩家);
		boolean 盛入 = 流体盛入.获取(配置), 倒出 = 流体倒出.获取(配置);
		if ((盛入 || 倒出) && !玩家.isSecondaryUseActive() && 存在(物品组, 流体)) {
			var 键 = 配置.获取选取(流体工具);
			var 存储 = 配置.空间().流体();
			if (!键.空() && 键.流体桶().getUseAnimation() != UseAnim.NONE && 存储.存在(键, FluidType.BUCKET_VOLUME)) return ItemUtils.startUsingInstantly(世界, 玩家, 手);
			var 结果 = getPlayerPOVHitResult(世界, 玩家, ClipContext.Fluid.SOURCE_ONLY);
			if (结果.getType() == HitResult.Type.BLOCK) {
				var 点击位置 = 结果.getBlockPos();
				var 目标位置 = 点击位置.relative(结果.getDirection());
				var 点击状态 = 世界.getBlockState(点击位置);
				var 目标状态 = 世界.getBlockState(目标位置);
				if (盛入 && 盛入流体(点击位置, 点击状态, 世界, 玩家, 存储)
						|| 倒出 && 倒出流体(点击位置, 点击状态, 世界, 玩家, 键, 存储)
						|| 盛入 && 盛入流体(目标位置, 目标状态, 世界, 玩家, 存储)
						|| 倒出 && 倒出流体(目标位置, 目标状态, 世界, 玩家, 键, 存储)) {
					玩家.awardStat(Stats.ITEM_USED.get(this));
					return InteractionResultHolder.sidedSuccess(物品组, 世界.isClientSide);
				}
			}
		}
		// While 限制面板 is on, the menu opens only if both page lists are non-empty, and their ID
		// arrays are written for the client. While it is off, page 0 is marked unlocked in both of
		// the player's maps before the default menu opens.
		if (!世界.isClientSide && 面板打开.获取(配置)) {
			if (限制面板.逻辑值()) {
				var 存储映射 = 统计映射(存储组件.获取(物品组));
				var 功能映射 = 统计映射(功能组件.获取(物品组));
				if (存储映射.length != 0 && 功能映射.length != 0) 玩家.openMenu(new u9762u677fu63d0u4f9bu5668(存储映射, 功能映射), 数据包 -> 数据包.writeVarIntArray(存储映射).writeVarIntArray(功能映射));
			} else {
				boolean[] 存储页映射表 = 存储页面.获取(配置).映射表;
				功能页面.获取(配置).映射表[0] = true;
				存储页映射表[0] = true;
				玩家.openMenu(u9762u677fu63d0u4f9bu5668.默认);
			}
		}
		玩家.awardStat(Stats.ITEM_USED.get(this));
		return InteractionResultHolder.fail(物品组);
	}
	/**
	 * Spawns the entity chosen through 编码工具, centred on the block. If the clicked block has a
	 * collision shape, it moves one block out along the clicked face first.
	 */
	@Override
	public InteractionResult useOn(UseOnContext 信息) {
		var 玩家 = 信息.getPlayer();
		if (无效玩家(玩家)) return InteractionResult.PASS;
		var 物品组 = 信息.getItemInHand();
		var 世界 = 信息.getLevel();
		if (!玩家.isSecondaryUseActive() && 存在(物品组, 实体)) {
			var 配置 = 获取配置(玩家);
			var 键 = 配置.获取选取(u5b9eu4f53u952e.编码工具);
			if (键 != null) {
				var 存储 = 配置.空间().存储(实体);
				BlockPos.MutableBlockPos 点击位置 = new BlockPos.MutableBlockPos().set(信息.getClickedPos());
				if (!世界.getBlockState(点击位置).getCollisionShape(世界, 点击位置).isEmpty()) 点击位置.move(信息.getClickedFace());
				if (存储.生成(键.ID(), 点击位置.getX() + 0.5, 点击位置.getY(), 点击位置.getZ() + 0.5, 世界)) return InteractionResult.sidedSuccess(世界.isClientSide);
			}
		}
		return InteractionResult.PASS;
	}
	/**
	 * Turns the page list into the ID array sent with the menu, in list order.
	 */
	private static int[] 统计映射(List<? extends u9762u677fu9875u9762<?>> 页面表) {
		return 页面表.stream().mapToInt(u53efu6ce8u518c.ID函数).toArray();
	}
	/**
	 * Rejects a missing player, NeoForge fake players and
	 * u865au62dfu5c42u7ea7.u865au62dfu73a9u5bb6, so automated users never reach the player
	 * configuration.
	 */
	private static boolean 无效玩家(Player 玩家) {
		return 玩家 == null || 玩家 instanceof FakePlayer || 玩家 instanceof u865au62dfu5c42u7ea7.u865au62dfu73a9u5bb6;
	}
}
