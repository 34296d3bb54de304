/*
 * Implements a 3x3 crafting grid as a page function backed by the panel's storage space, holding
 * nine input stacks plus one assembled output stack. 刷新 rebuilds the positioned input, the list of
 * matching crafting recipes and the selected recipe, then assembles the output. 输出 performs one
 * craft from the grid, handing each used slot's recipe remainder to 补充物品 before refreshing. 快速输出
 * batches left-click crafts directly against the storage space. The constructor reads back the
 * "selected" and "item" keys that 序列化 writes.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu8bb0u5f55;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u8f93u51fau680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.fluids.FluidType;

public class u5408u6210u529fu80fd extends u9009u62e9u529fu80fd<RecipeHolder<CraftingRecipe>>
    implements CraftingContainer, u914du65b9u529fu80fd<CraftingRecipe>, u53efu8bb0u5f55 {
  public static final int 容器尺寸 = 9;
  /**
   * Indices 0 to 8 are the grid in row-major order; getItem, setItem and removeItem route any
   * higher index to 输出组.
   */
  private final ItemStack[] 物品表 = 默认物品表(u5408u6210u529fu80fd.容器尺寸);
  /**
   * Vanilla trims this input to the smallest rectangle of non-empty stacks, and left/top give its
   * offset inside the 3x3 grid.
   */
  private CraftingInput.Positioned 输入;
  private RecipeHolder<CraftingRecipe> 配方;
  private ItemStack 输出组 = ItemStack.EMPTY;

  public u5408u6210u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
    super(空间);
    if (数据 instanceof CompoundTag 合成) {
      读取物品表(合成.get("item"), 物品表);
      // The first refresh builds 配方表 so that the stored selection read next has a recipe list to
      // index into.
      刷新(true);
      配方选择 = 合成.getInt("selected"); 刷新(true);
    }
  }

  @Override
  public Stream<u5408u6210u914du65b9> 记录(boolean 全部) {
    // With 全部 set, one entry is produced per candidate recipe; otherwise only the selected recipe
    // is produced, or nothing.
    return 全部 ? 配方表.stream().map(u51fdu6570.参数(u5408u6210u914du65b9.构建, 输入.input()))
        : 配方 != null ? Stream.of(new u5408u6210u914du65b9(配方, 输入.input())) : Stream.empty();
  }

  @Override
  public ItemStack 快速输出(boolean 左键, boolean 合成全部, ItemStack 物品组, Player 玩家) {
    if (!左键 || 配方 == null) {
      return 输出(物品组, 玩家);
    }
    Object2IntOpenHashMap<u68c0u7d22u952e> 消耗表 = new Object2IntOpenHashMap<>();
    Object2IntOpenHashMap<u68c0u7d22u952e> 产物表 = new Object2IntOpenHashMap<>();
    List<ItemStack> 剩余物品表 = 配方.value().getRemainingItems(this.asCraftInput());
    int 宽度 = this.输入.input().width(), 高度 = this.输入.input().height();
    for (var y = 0; y < 高度; y++)
      for (var x = 0; x < 宽度; x++) {
        // Maps trimmed coordinates back to the grid, e.g. a 2x2 input at left 1 and top 1 puts
        // cell (1,0) at 1 + 1 + 3 = 5.
        int 索引 = x + this.输入.left() + (y + this.输入.top()) * 3;
        ItemStack 原物品组 = this.getItem(索引);
        if (原物品组.isEmpty()) continue;
        // Batching handles only single-item stacks; any other count falls back to the interface's
        // default quick output.
        if (原物品组.getCount() != 1) {
          return u914du65b9u529fu80fd.super.快速输出(左键, 合成全部, 物品组, 玩家);
        }
        // Remainders are indexed in trimmed coordinates, x + y * width, not by grid slot.
        ItemStack 剩余物品组 = 剩余物品表.get(x + y * 宽度);
        // An ingredient that comes back as the same item is not consumed, but if its components
        // change the craft is deferred to the default path.
        if (ItemStack.isSameItem(原物品组, 剩余物品组)) {
          if (!原物品组.getComponents().equals(剩余物品组.getComponents())) {
            return u914du65b9u529fu80fd.super.快速输出(左键, 合成全部, 物品组, 玩家);
          }
          continue;
        }
        Item 物品 = 原物品组.getItem();
        // A filled bucket or milk bucket that leaves an empty bucket is charged one bucket volume
        // of fluid by fluid key, with nothing returned. Any other ingredient costs one item, and
        // its remainder is recorded as a product.
        if (剩余物品组.is(Items.BUCKET) && (物品 instanceof BucketItem && !原物品组.is(Items.BUCKET) || 原物品组.is(Items.MILK_BUCKET)))
          消耗表.addTo(u6d41u4f53u952e.创建(原物品组), FluidType.BUCKET_VOLUME);
        else {
          消耗表.addTo(u7269u54c1u952e.创建(原物品组), 1);
          if (!剩余物品组.isEmpty()) 产物表.addTo(u7269u54c1u952e.创建(剩余物品组), 1);
        }
      }
    int 合成上限 = 默认上限(合成全部, 物品组);
    // Crafts are limited by the scarcest ingredient and the cap. E.g. needing 3 of an item with
    // 安全总量 7 and 2 of another with 10 gives min(2, 5) = 2. An empty 消耗表 gives 0.
    int 合成次数 = Math.min(消耗表.object2IntEntrySet().stream().mapToInt(消耗对 -> this.空间().安全总量(消耗对.getKey()) / 消耗对.getIntValue()).min().orElse(0), 合成上限);
    for (var 消耗迭代器 = 消耗表.object2IntEntrySet().iterator(); 消耗迭代器.hasNext(); ) {
      var 消耗对 = 消耗迭代器.next();
      this.空间().取出(消耗对.getKey(), 合成次数 * 消耗对.getIntValue());
    }
    for (var 产物迭代器 = 产物表.object2IntEntrySet().iterator(); 产物迭代器.hasNext(); ) {
      var 产物对 = 产物迭代器.next();
      this.空间().存入(产物对.getKey(), 合成次数 * 产物对.getIntValue());
    }
    // 物品组 holds one craft's output, so 4 items over 2 crafts become 8.
    物品组.setCount(合成次数 * 物品组.getCount());
    this.使用配方(物品组, 玩家);
    EventHooks.firePlayerCraftingEvent(玩家, 物品组, this);
    // The grid itself is untouched here, so only the output is reassembled.
    刷新(false);
    // When storage runs short of the cap, one more craft is taken from the grid's own stacks.
    if (合成次数 < 合成上限)
      物品组.grow(this.输出(输出组, 玩家).getCount());
    return 物品组;
  }

  @Override
  public RecipeHolder<CraftingRecipe> 配方() {
    return this.配方;
  }

  @Override
  public void 刷新(boolean 刷新配方) {
    if (this.同步(刷新配方)) {
      this.输入 = this.asPositionedCraftInput();
      // An empty input yields an empty list without querying the recipe manager.
      this.配方表 = this.输入.input().isEmpty() ? Collections.emptyList() :
              this.世界().getRecipeManager().getRecipesFor(RecipeType.CRAFTING, this.输入.input(), this.世界());
      this.配方选择 = this.配方表.isEmpty() ? 0 : u5e38u91cf.循环余数(this.配方选择, this.配方数量());
    }
    // The recipe and output are re-picked on every call, even when 同步 skips the rebuild.
    this.配方 = this.配方表.isEmpty() ? null : this.配方表.get(this.配方选择);
    this.输出组 = this.配方 == null ? ItemStack.EMPTY : this.配方.value().assemble(this.输入.input(), this.注册());
  }

  @Override
  public ItemStack 输出(ItemStack 物品组, Player 玩家) {
    if (this.配方 == null) return 物品组;
    this.使用配方(物品组, 玩家);
    EventHooks.firePlayerCraftingEvent(玩家, 物品组, this);
    List<ItemStack> 剩余物品表 = this.配方.value().getRemainingItems(this.输入.input());
    int 宽度 = this.输入.input().width(), 高度 = this.输入.input().height();
    for (var y = 0; y < 高度; y++)
      for (var x = 0; x < 宽度; x++) {
        int 索引 = x + this.输入.left() + (y + this.输入.top()) * 3;
        if (this.物品表[索引].isEmpty()) continue;
        this.补充物品(索引, 剩余物品表.get(x + y * 宽度));
      }
    // Recipes are rebuilt only when the selected recipe no longer matches the updated grid, so a
    // still-valid selection is kept.
    this.刷新(!this.配方.value().matches((this.输入 = this.asPositionedCraftInput()).input(), this.世界()));
    return 物品组;
  }

  @Override
  public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
    int 索引 = 0;
    int y = 存储高度 + 4;
    // Gives three rows of three recipe slots, 18 pixels apart, with indices 0 to 8; the output
    // slot takes index 9 and the method returns 10.
    for (var i = 0; i < u5408u6210u529fu80fd.容器尺寸 / this.getWidth(); y += 18, i++)
      for (int j = 0, x = 56; j < this.getWidth(); j++, x += 18) 物品栏位.apply(u529fu80fdu680fu4f4d.配方(索引++, x, y, this));
    物品栏位.apply(new u8f93u51fau680fu4f4d<>(索引++, 150, 存储高度 + 22, this));
    return 索引;
  }

  @Override
  public u9762u677fu9875u9762<u5408u6210u529fu80fd> 页面() {
    return u6ce8u518c.合成;
  }

  @Override
  public u590du5408u5b58u50a8u5668 序列化() {
    return new u590du5408u5b58u50a8u5668().整数("selected", this.配方选择).物品表("item", this.注册(), this.物品表);
  }

  public void fillStackedContents(StackedContents 堆叠内容) {
    for (var 物品组 : this.物品表) 堆叠内容.accountSimpleStack(物品组);
  }

  @Override
  public int getContainerSize() {
    return u5408u6210u529fu80fd.容器尺寸;
  }

  public int getHeight() {
    return 3;
  }

  @Override
  public ItemStack getItem(int 索引) {
    return 索引 < u5408u6210u529fu80fd.容器尺寸 ? this.物品表[索引] : this.输出组;
  }

  public List<ItemStack> getItems() {
    return List.of(this.物品表);
  }

  public int getWidth() {
    return 3;
  }

  @Override
  public ItemStack removeItem(int 索引, int 数量) {
    // Removing from the output index returns the output stack itself.
    return 索引 < u5408u6210u529fu80fd.容器尺寸 ? super.removeItem(索引, 数量) : this.输出组;
  }

  @Override
  public void setItem(int 索引, ItemStack 物品组) {
    if (索引 < u5408u6210u529fu80fd.容器尺寸) this.物品表[索引] = 物品组;
    else this.输出组 = 物品组;
  }
}
