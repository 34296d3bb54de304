/*
 * Runs a cooking unit tied to shared storage, with eight input slots and nine heat-source slots.
 * Each input slot caches a smelting, blasting or smoking recipe, and the heat-table values of the
 * heat-source items add up to the progress gained per tick. Each tick, 刻 adds that speed to 烧炼进度,
 * and once progress covers whole multiples of the configured duration, 烧炼 cooks that many rounds
 * per slot. Outputs and experience go to storage, and inputs are optionally refilled from it.
 * setItem and the constructor keep the recipe cache, 启用烧炼 and 烧炼速度 in step with both item arrays.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;

import com.google.common.base.Predicates;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.UnaryOperator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.neoforged.neoforge.common.Tags;

public class u70e7u70bcu529fu80fd extends u6570u636eu529fu80fd implements u914du7f6eu529fu80fd {
  public static final int 热源尺寸 = 9;
  public static final int 容器尺寸 = 8;
  /**
   * Parallel to 烧炼物品表: entry i is the cached recipe for input slot i, or null when that slot holds
   * nothing cookable, so every change to a slot must refresh it.
   */
  private final RecipeHolder<? extends AbstractCookingRecipe>[] 配方;
  private final ItemStack[] 热源物品表 = 默认物品表(u70e7u70bcu529fu80fd.热源尺寸);
  private final ItemStack[] 烧炼物品表 = 默认物品表(u70e7u70bcu529fu80fd.容器尺寸);
  public boolean 补充物品;
  public boolean 启用烧炼;
  public int 烧炼进度;
  public int 烧炼速度;

  public u70e7u70bcu529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
    super(空间);
    if (数据 instanceof CompoundTag 烧炼) {
      // Refill is true whenever the "refill" key is present; the "item" and "heat_source" keys
      // match those written by 序列化.
      this.补充物品 = 烧炼.contains("refill");
      读取物品表(烧炼.get("item"), this.烧炼物品表);
      读取物品表(烧炼.get("heat_source"), this.热源物品表);
      this.配方 = u5e38u91cf.映射数组(this.烧炼物品表, this::配方, RecipeHolder.class);
      this.启用烧炼 = Arrays.stream(this.配方).anyMatch(Predicates.notNull());
      this.计算烧炼速度();
    } else {
      // With no saved tag, every recipe stays null, so 启用烧炼 stays false until setItem supplies a
      // cookable item.
      this.配方 = new RecipeHolder[u70e7u70bcu529fu80fd.容器尺寸];
    }
  }

  private void 计算烧炼速度() {
    this.烧炼速度 = Arrays.stream(this.热源物品表).mapToInt(u70edu6e90u8868::获取).sum();
  }

  /**
   * Smelting is tried first, then blasting, then smoking, so an item matching several types uses
   * the smelting result; null means the item is not cookable.
   */
  public RecipeHolder<? extends AbstractCookingRecipe> 配方(ItemStack 物品组) {
    var 输入 = new SingleRecipeInput(物品组);
    Optional<RecipeHolder<SmeltingRecipe>> 熔炉配方 = this.世界().getRecipeManager().getRecipeFor(RecipeType.SMELTING, 输入, this.世界());
    if (熔炉配方.isPresent()) return 熔炉配方.get();
    var 高炉配方 = this.世界().getRecipeManager().getRecipeFor(RecipeType.BLASTING, 输入, this.世界());
    return 高炉配方.isPresent()
        ? 高炉配方.get()
        : this.世界().getRecipeManager().getRecipeFor(RecipeType.SMOKING, 输入, this.世界()).orElse(null);
  }

  public void 烧炼(int 次数) {
    this.启用烧炼 = false;
    for (var 索引 = 0; 索引 < this.配方.length; 索引++) {
      RecipeHolder<? extends AbstractCookingRecipe> 配方 = this.配方[索引];
      if (配方 == null) continue;
      // The output is computed before the stack is refilled or shrunk, since it depends only on
      // the recipe and the item's tags.
      ItemStack 烧炼物品组 = this.烧炼物品表[索引], 输出物品组 = this.输出(配方, 烧炼物品组);
      // Refill asks storage for enough to leave one item after this batch: with 3 rounds and 2
      // items held, it requests 2, the stack reaches 4, 1 remains and the slot keeps cooking.
      if (this.补充物品 && 烧炼物品组.getCount() <= 次数) 烧炼物品组.grow(this.物品().取出(u7269u54c1u952e.创建(烧炼物品组), 次数 + 1 - 烧炼物品组.getCount()));
      int 最小次数 = 次数;
      // A stack too small for all rounds is consumed whole, its slot and recipe are cleared, and
      // only its count is cooked.
      if (烧炼物品组.getCount() <= 次数) {
        最小次数 = 烧炼物品组.getCount();
        this.烧炼物品表[索引] = ItemStack.EMPTY;
        this.配方[索引] = null;
      } else {
        烧炼物品组.shrink(最小次数);
        this.启用烧炼 = true;
      }
      输出物品组.setCount(输出物品组.getCount() * 最小次数);
      this.经验().存入(配方.value().getExperience() * 最小次数);
      this.物品().存入(输出物品组);
    }
    // Progress beyond the rounds consumed carries over; if no slot is still cooking, it resets to
    // zero.
    this.烧炼进度 = this.启用烧炼 ? this.烧炼进度 - u6ce8u518c.烧炼时长.整数值() * 次数 : 0;
  }

  public ItemStack 输出(RecipeHolder<? extends AbstractCookingRecipe> 配方, ItemStack 物品组) {
    ItemStack 输出组 = 配方.value().assemble(new SingleRecipeInput(物品组), this.注册());
    // Ore inputs triple the output (count plus count shifted left by one, so 1 becomes 3), and raw
    // materials double it.
    if (物品组.getTags().anyMatch(Predicates.equalTo(Tags.Items.ORES))) {
      输出组.grow(输出组.getCount() << 1);
    } else if (物品组.getTags().anyMatch(Predicates.equalTo(Tags.Items.RAW_MATERIALS))) {
      输出组.grow(输出组.getCount());
    }
    return 输出组;
  }

  @Override
  public void 反转() {
    this.补充物品 = !补充物品;
  }

  @Override
  public boolean 配置() {
    return this.补充物品;
  }

  @Override
  public void 读取(RegistryFriendlyByteBuf 数据包) {
    // Reads the same fields in the same order that 写入 writes them.
    this.补充物品 = 数据包.readBoolean();
    this.烧炼进度 = 数据包.readVarInt();
  }

  @Override
  public void 写入(RegistryFriendlyByteBuf 数据包) {
    数据包.writeBoolean(this.补充物品);
    数据包.writeVarInt(this.烧炼进度);
  }

  @Override
  public void 刻() {
    if (this.启用烧炼) {
      // When 同步 rejects the nonzero-speed case, for example with no heat, progress instead decays
      // by 2 per tick, never below zero.
      if (this.同步(this.烧炼速度 != 0)) {
        this.烧炼进度 += this.烧炼速度;
        int 烧炼时长 = u6ce8u518c.烧炼时长.整数值();
        // With a non-positive duration, every slot is cooked out in one call by passing the
        // largest int as the round count.
        if (烧炼时长 > 0) {
          // Example: at speed 5, progress 198 becomes 203; with a duration of 200 that is one
          // round, and 烧炼 leaves 3.
          int 次数 = this.烧炼进度 / 烧炼时长;
          if (次数 > 0) this.烧炼(次数);
        } else this.烧炼(Integer.MAX_VALUE);
      } else if (this.同步(this.烧炼进度 != 0))
        this.烧炼进度 = Math.max(this.烧炼进度 - 2, 0);
    }
    super.刻();
  }

  @Override
  public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
    int 索引 = 0;
    // Input slots take container indices 0–7 in an 18-pixel row. Heat slots take 8–16 in a lower
    // row and accept only items for which 存在 holds. The returned 17 is the number of slots added.
    for (int x = 43, y = 存储高度 + 4; 索引 < 容器尺寸; x += 18, 索引++) 物品栏位.apply(new u529fu80fdu680fu4f4d<>(索引, x, y, this));
    for (int x = 34, y = 存储高度 + 40; 索引 < 容器尺寸 + 热源尺寸; x += 18, 索引++)
      物品栏位.apply(u529fu80fdu680fu4f4d.条件(索引, x, y, this, u70edu6e90u8868::存在));
    return 索引;
  }

  @Override
  public u9762u677fu9875u9762<u70e7u70bcu529fu80fd> 页面() {
    return u6ce8u518c.烧炼;
  }

  @Override
  public u590du5408u5b58u50a8u5668 序列化() {
    // Progress is not saved, so a reload restarts the current round.
    return new u590du5408u5b58u50a8u5668().逻辑("refill", this.补充物品).物品表("item", this.注册(), this.烧炼物品表).物品表("heat_source", this.注册(), this.热源物品表);
  }

  @Override
  public int getContainerSize() {
    return u70e7u70bcu529fu80fd.容器尺寸;
  }

  @Override
  public ItemStack getItem(int 索引) {
    return 索引 < 容器尺寸 ? this.烧炼物品表[索引] : this.热源物品表[索引 - u70e7u70bcu529fu80fd.容器尺寸];
  }

  @Override
  public void setItem(int 索引, ItemStack 物品组) {
    if (索引 < 容器尺寸) {
      this.烧炼物品表[索引] = 物品组;
      this.配方[索引] = this.配方(this.烧炼物品表[索引]);
      // The flag is recomputed only when this slot could change it: a new recipe while disabled,
      // or no recipe while enabled.
      if ((this.配方[索引] == null) == this.启用烧炼) {
        this.启用烧炼 = Arrays.stream(this.配方).anyMatch(Predicates.notNull());
        if (!this.启用烧炼) this.烧炼进度 = 0;
      }
    } else {
      索引 -= 容器尺寸;
      // Indices beyond the heat-source array are ignored.
      if (索引 < u70e7u70bcu529fu80fd.热源尺寸) {
        this.热源物品表[索引] = 物品组;
        this.计算烧炼速度();
      }
    }
  }
}
