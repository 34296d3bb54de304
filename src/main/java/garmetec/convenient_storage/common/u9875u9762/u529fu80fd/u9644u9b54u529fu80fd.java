/*
 * Runs an enchanting table inside a storage panel page, with one item to enchant, a fuel stack and
 * two 5 by 5 grids of items whose blocks around a fixed enchanting table set the enchant power. 刷新
 * sums both grids' power, and 刷新附魔 derives three slot costs and enchantment lists from 附魔种子, which
 * is replaced after every enchant. 附魔 applies a chosen slot and pays in player levels if the
 * player has enough, otherwise in points from experience storage, pulling extra fuel from item
 * storage. In auto mode 刻 sends slot 2's enchantments into the 魔咒 storage instead.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.EventHooks;

public class u9644u9b54u529fu80fd extends u6570u636eu529fu80fd implements u914du7f6eu529fu80fd {
  public static final int 边长 = 5;
  /**
   * Neighbour offsets around the grid centre; 计算能力 skips the (0, 0) pair.
   */
  private static final byte[] 偏移 = {-1, 0, 1};
  /**
   * Shared empty array meaning a slot offers nothing; 附魔 and 刻 test its length.
   */
  private static final EnchantmentInstance[] 无附魔 = new EnchantmentInstance[0];
  private static final ResourceLocation 青金石 = ResourceLocation.withDefaultNamespace("item/empty_slot_lapis_lazuli");
  private static final ItemStack 附魔台 = Items.ENCHANTING_TABLE.getDefaultInstance();
  /**
   * Level cost of each of the three slots, filled by 刷新附魔.
   */
  public final int[] 花费表 = new int[3];
  public final EnchantmentInstance[][] 附魔表 = new EnchantmentInstance[3][];
  /**
   * Indexed [z][x]; 一层[2][2] always holds the enchanting table while loaded.
   */
  public final ItemStack[][] 一层 = new ItemStack[边长][边长];
  public final ItemStack[][] 二层 = new ItemStack[边长][边长];
  public boolean 自动附魔;
  public float 附魔能力;
  public long 附魔种子;
  public ItemStack 附魔组 = ItemStack.EMPTY;
  public ItemStack 材料组 = ItemStack.EMPTY;

  public u9644u9b54u529fu80fd(final Tag 数据, final u9762u677fu7a7au95f4 空间) {
    super(空间);
    if (数据 instanceof CompoundTag 附魔) {
      附魔组 = 读取物品(附魔.get("base"));
      材料组 = 读取物品(附魔.get("fuel"));
      if (附魔.get("seed") instanceof NumericTag 种子) 附魔种子 = 种子.getAsLong();
      // A seed of zero is treated as absent and replaced with a random one.
      if (附魔种子 == 0) 附魔种子 = 随机源().nextLong();
      Iterator<Tag> 书架 = 附魔.get("bookshelf") instanceof ListTag 列表
        ? 列表.iterator() : Collections.<Tag>emptyIterator();
      // Bookshelf entries fill 一层 row by row and then 二层, in the order 序列化 writes them; a short
      // list leaves the remaining cells empty.
      for (var 物品表 : 一层) for (var 索引 = 0; 索引 < 边长; 索引++)
        物品表[索引] = 书架.hasNext() ? 读取物品(书架.next()) : ItemStack.EMPTY;
      for (var 物品表 : 二层) for (var 索引 = 0; 索引 < 边长; 索引++)
        物品表[索引] = 书架.hasNext() ? 读取物品(书架.next()) : ItemStack.EMPTY;
      一层[2][2] = 附魔台;
      // Only the key's presence is checked, not its stored value.
      自动附魔 = 附魔.contains("auto");
      刷新();
    } else {
      for (var 物品表 : 一层) Arrays.fill(物品表, ItemStack.EMPTY);
      for (var 物品表 : 二层) Arrays.fill(物品表, ItemStack.EMPTY);
      一层[2][2] = 附魔台;
      附魔种子 = 随机源().nextLong();
      Arrays.fill(附魔表, 无附魔);
    }
  }

  /**
   * Reads the 50 item ids that 序列化(RegistryFriendlyByteBuf) writes, in the same order; only item
   * types arrive, so each cell becomes a default stack.
   */
  public u9644u9b54u529fu80fd(final FriendlyByteBuf 数据, final u9762u677fu7a7au95f4 空间) {
    super(空间);
    for (var 物品表 : 一层) for (var 索引 = 0; 索引 < 边长; 索引++)
      物品表[索引] = Item.byId(数据.readVarInt()).getDefaultInstance();
    for (var 物品表 : 二层) for (var 索引 = 0; 索引 < 边长; 索引++)
      物品表[索引] = Item.byId(数据.readVarInt()).getDefaultInstance();
    Arrays.fill(附魔表, 无附魔);
  }

  /**
   * 0 selects 一层 and any other value selects 二层.
   */
  public ItemStack[][] 层(final int 层) {
    return 层 == 0 ? 一层 : 二层;
  }

  public void 附魔(int 索引, final Player 玩家) {
    // The index wraps into 0..2 before lookup.
    final EnchantmentInstance[] 附魔 = 附魔表[索引 = u5e38u91cf.循环余数(索引, 3)];
    if (附魔.length == 0) return;
    // The post-increment passes the 0-based slot to 经验点数, then leaves 索引 as the 1-based count of
    // levels and fuel to spend, e.g. slot 2 spends 3.
    final long 经验值 = 经验点数(索引++, 玩家);
    if (同步(经验值 >= 0)) {
      附魔种子 = 随机源().nextLong();
      Arrays.fill(附魔表, 无附魔);
      if (附魔组.is(Items.BOOK)) 附魔组 = Items.ENCHANTED_BOOK.getDefaultInstance();
      for (final var 实例 : 附魔) 附魔组.enchant(实例.enchantment, 实例.level);
      // Tops fuel up to 索引 + 3 before spending 索引, e.g. slot 2 with 4 fuel pulls 2 (4 becomes 6)
      // and leaves 3 after the shrink.
      var 需求 = 索引 + 3 - 材料组.getCount();
      if (需求 > 0) 材料组.grow(物品().取出(u7269u54c1u952e.创建(材料组), 需求));
      材料组.shrink(索引);
      if (玩家 != null) if (!世界().isClientSide) {
        玩家.awardStat(Stats.ENCHANT_ITEM);
        CriteriaTriggers.ENCHANTED_ITEM.trigger((ServerPlayer) 玩家, 附魔组, 索引);
      } else 玩家.playSound(SoundEvents.ENCHANTMENT_TABLE_USE);
      // 经验点数 returns 0 only for a non-null player with enough levels, so the player is never null
      // here.
      if (经验值 == 0) 玩家.giveExperienceLevels(-索引);
      else 经验().取出((int) 经验值);
    }
  }

  /**
   * Returns -1 when fuel is short (slot i needs more than i fuel) or experience storage can't pay,
   * 0 when the player's levels cover the cost, otherwise the points to take from storage.
   */
  public int 经验点数(final int 索引, final Player 玩家) {
    if (材料组.getCount() <= 索引) return -1;
    var 花费 = 花费表[索引];
    if (玩家 != null && 玩家.experienceLevel >= 花费) return 0;
    // ~索引 == -(索引 + 1)：扣除 索引 + 1 级所对应的经验值
    long 经验值 = garmetec.convenient_storage.common.u5e38u91cf.计算经验值(花费)
      - garmetec.convenient_storage.common.u5e38u91cf.计算经验值(花费 + ~索引);
    return 经验().经验值() < 经验值 ? -1 : (int) 经验值;
  }

  /**
   * For each of the 8 cells next to the centre that is a power transmitter, adds the bonuses of
   * the cells one step further out: a side cell such as [3][2] adds row 4, columns 1 to 3, while a
   * corner such as [3][3] adds only [4][4].
   */
  private float 计算能力(final ItemStack[][] 层) {
    var 能力 = 0f;
    for (final byte 偏移x : 偏移) for (final byte 偏移z : 偏移) if ((偏移x | 偏移z) != 0) {
      var x = 边长 / 2 + 偏移x;
      var z = 边长 / 2 + 偏移z;
      if (方块(层[z][x]).builtInRegistryHolder().is(BlockTags.ENCHANTMENT_POWER_TRANSMITTER))
        for (final byte x1 : 偏移x == 0 ? 偏移 : new byte[]{偏移x})
          for (final byte z1 : 偏移z == 0 ? 偏移 : new byte[]{偏移z})
            能力 += 方块(层[z + z1][x + x1]).defaultBlockState().getEnchantPowerBonus(世界(), BlockPos.ZERO);
    }
    return 能力;
  }

  public void 刷新() {
    同步();
    附魔能力 = 计算能力(一层) + 计算能力(二层);
    刷新附魔();
  }

  /**
   * Costs come from a RandomSource seeded with 附魔种子 and pass through the NeoForge level-set hook;
   * each slot's list is then drawn with seed + slot, so the same seed and power always give the
   * same offers.
   */
  public void 刷新附魔() {
    if (附魔组.isEnchantable()) {
      int 能力 = (int) 附魔能力;
      var 随机源 = RandomSource.create(附魔种子);
      for (var 索引 = 0; 索引 < 花费表.length; 索引++) {
        花费表[索引] = EventHooks.onEnchantmentLevelSet(世界(), BlockPos.ZERO, 索引, 能力, 附魔组, EnchantmentHelper.getEnchantmentCost(随机源, 索引, 能力, 附魔组));
      }
      var 附魔表 = 注册().registryOrThrow(Registries.ENCHANTMENT).getTag(EnchantmentTags.IN_ENCHANTING_TABLE).get();
      for (var 索引 = 0; 索引 < this.附魔表.length; 索引++) {
        // A slot whose cost does not exceed its index offers nothing.
        if (花费表[索引] > 索引) {
          随机源.setSeed(附魔种子 + 索引);
          List<EnchantmentInstance> 附魔列表 = EnchantmentHelper.selectEnchantment(随机源, 附魔组, 花费表[索引], 附魔表.stream());
          // Books keep one fewer enchantment, dropping a random one.
          if (附魔组.is(Items.BOOK) && 附魔列表.size() > 1) 附魔列表.remove(随机源.nextInt(附魔列表.size()));
          this.附魔表[索引] = 附魔列表.toArray(无附魔);
        } else this.附魔表[索引] = 无附魔;
      }
    } else Arrays.fill(附魔表, 无附魔);
  }

  @Override
  public void 反转() {
    自动附魔 = !自动附魔;
  }

  @Override
  public boolean 配置() {
    return 自动附魔;
  }

  @Override
  public void 读取(final RegistryFriendlyByteBuf 数据包) {
    自动附魔 = 数据包.readBoolean();
    附魔种子 = 数据包.readVarLong();
    附魔能力 = 数据包.readFloat();
  }

  @Override
  public void 写入(final RegistryFriendlyByteBuf 数据包) {
    数据包.writeBoolean(自动附魔);
    数据包.writeVarLong(附魔种子).writeFloat(附魔能力);
  }

  @Override
  public int 堆叠数量(final int 索引) {
    return 索引 == 0 ? 1 : super.堆叠数量(索引);
  }

  @Override
  public void 刻() {
    // Auto mode needs at least 3 fuel and an offer in slot 2.
    if (自动附魔 && 材料组.getCount() > 2 && 附魔表[2].length != 0) {
      // With a null player the cost is never paid in levels, so only a positive point cost from
      // storage can pass.
      final var 点数 = 经验点数(2, null);
      if (同步(点数 > 0 && 经验().经验值() >= 点数)) {
        // Fuel is topped up to 6 so that 3 remain after the 3 consumed.
        if (材料组.getCount() < 6) {
          材料组.grow(物品().取出(u7269u54c1u952e.创建(材料组), 6 - 材料组.getCount()));
        }
        材料组.shrink(3);
        经验().取出(点数);
        // Enchantments go into the 魔咒 storage; 附魔组 itself is left unchanged.
        for (final var 实例 : 附魔表[2])
          空间().存储(u6ce8u518c.魔咒).存入(实例.enchantment, 实例.level, false);
        附魔种子 = 随机源().nextLong();
        刷新附魔();
      }
    }
    super.刻();
  }

  @Override
  public int 添加栏位(final UnaryOperator<Slot> 物品栏位, final UnaryOperator<DataSlot> 数据栏位, final int 存储高度) {
    // Slot 0 takes the item to enchant; slot 1 accepts only enchanting fuels and shows the lapis
    // outline when empty.
    物品栏位.apply(new u529fu80fdu680fu4f4d<>(0, 37, 存储高度 + 34, this));
    物品栏位.apply(u529fu80fdu680fu4f4d.条件(1, 57, 存储高度 + 34, this, 物品组 -> 物品组.is(Tags.Items.ENCHANTING_FUELS)))
      .setBackground(InventoryMenu.BLOCK_ATLAS, 青金石);
    // Number of slots added.
    return 2;
  }

  @Override
  public u9762u677fu9875u9762<u9644u9b54u529fu80fd> 页面() {
    return u6ce8u518c.附魔;
  }

  @Override
  public u590du5408u5b58u50a8u5668 序列化() {
    var 列表 = new ListTag();
    // The centre is blanked while saving so the table is not stored as a bookshelf entry, and
    // restored afterwards; the constructor puts it back on load.
    一层[2][2] = ItemStack.EMPTY;
    for (final var 物品表 : 一层) u590du5408u5b58u50a8u5668.序列化物品表(列表, 注册(), 物品表);
    for (final var 物品表 : 二层) u590du5408u5b58u50a8u5668.序列化物品表(列表, 注册(), 物品表);
    一层[2][2] = 附魔台;
    return new u590du5408u5b58u50a8u5668()
      .逻辑("auto", 自动附魔)
      .物品组("base", 注册(), 附魔组)
      .物品组("fuel", 注册(), 材料组)
      .列表("bookshelf", 列表)
      .整数("seed", 附魔种子);
  }

  @Override
  public void 序列化(final RegistryFriendlyByteBuf 数据) {
    for (final var 物品表 : 一层) for (final var 物品组 : 物品表)
      数据.writeVarInt(Item.getId(物品组.getItem()));
    for (final var 物品表 : 二层) for (final var 物品组 : 物品表)
      数据.writeVarInt(Item.getId(物品组.getItem()));
  }

  @Override
  public int getContainerSize() {
    return 2;
  }

  @Override
  public ItemStack getItem(final int 索引) {
    return 索引 == 0 ? 附魔组 : 材料组;
  }

  @Override
  public void setItem(final int 索引, final ItemStack 物品组) {
    // Only a new item to enchant changes the offers, so only slot 0 triggers 刷新附魔.
    if (索引 == 0) {
      附魔组 = 物品组;
      刷新附魔();
    } else 材料组 = 物品组;
  }

  /**
   * Items that are not block items count as air.
   */
  private static Block 方块(final ItemStack 物品组) {
    return 物品组.getItem() instanceof BlockItem 方块 ? 方块.getBlock() : Blocks.AIR;
  }
}
