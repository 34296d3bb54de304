/*
 * Wraps one crafting recipe around a fixed grid of input stacks and counts those inputs per item
 * key in 原始输入表. 刷新 assembles the result, notifies the item that it was crafted, and then nets the
 * result and every non-empty remaining item against the inputs. The part of a product that
 * matching inputs cover is subtracted from 输入表 and recorded in 催化表; the part they cannot cover
 * goes to 输出表. 输入 serves matching, grid lookup and equality.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u914du65b9.u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * 合成配方
 */
public class u5408u6210u914du65b9 extends u7269u54c1u914du65b9<CraftingRecipe> {
  /**
   * Factory that builds an instance from a recipe holder and the crafting input it matched.
   */
  public static final BiFunction<RecipeHolder<? extends CraftingRecipe>, CraftingInput, u5408u6210u914du65b9> 构建 = u5408u6210u914du65b9::new;
  /**
   * Serializes the namespace, "width", "height" and the grid stacks under "input", and decodes
   * through the private constructor.
   */
  public static final u8868u7f16u7801u5de5u5177u96c6<u5408u6210u914du65b9> 编码集 = u8868u7f16u7801u5de5u5177u96c6.构建(u5408u6210u914du65b9.命名空间构建,
                                                                                                                               ResourceLocation.STREAM_CODEC, u5408u6210u914du65b9.命名空间函数,
                                                                                                                               u7f16u7801u5668u5de5u5177.整数字段("width"), ByteBufCodecs.VAR_INT,
                                                                                                                               u5408u6210u914du65b9.宽度函数, u7f16u7801u5668u5de5u5177.整数字段("height"),
                                                                                                                               ByteBufCodecs.VAR_INT, u5408u6210u914du65b9.高度函数,
                                                                                                                               u7f16u7801u5de5u5177u96c6.物品组.列表().字段("input"),
                                                                                                                               u7f16u7801u5de5u5177u96c6.物品组.列表().流编码工具,
                                                                                                                               配方 -> 配方.输入.items(),
                                                                                                                               u5408u6210u914du65b9::new);
  private final CraftingInput 输入;
  // 储存原来的输入
  private final Object2IntOpenHashMap<u7269u54c1u952e> 原始输入表;
  // 储存抽取后剩余的输入
  private final Object2IntOpenHashMap<u7269u54c1u952e> 输入表 = u68c0u7d22u8868.OI(9);
  // 输入无法抵消的输出
  private final Object2IntOpenHashMap<u7269u54c1u952e> 输出表 = u68c0u7d22u8868.OI(1);
  // 输出中抵消输入的部分
  private final Object2IntOpenHashMap<u7269u54c1u952e> 催化表 = u68c0u7d22u8868.OI(9);
  private int 输出总量;
  private u7269u54c1u952e 输出;

  public u5408u6210u914du65b9(RecipeHolder<? extends CraftingRecipe> 配方, CraftingInput 输入) {
    super(配方);
    // Each stack is copied, so later changes to the caller's stacks leave this grid unchanged.
    this.输入 = new CraftingInput(输入.width(), 输入.height(), 输入.items().stream().map(ItemStack::copy).toList());
    // 原始输入表 is built once here, and every refresh restarts 输入表 from it.
    原始输入表 = 统计输入(输入);
  }

  private u5408u6210u914du65b9(ResourceLocation 命名空间, int 宽度, int 高度, List<ItemStack> 物品表) {
    super(命名空间);
    // The decoded list becomes the grid directly, without copying.
    原始输入表 = 统计输入(输入 = new CraftingInput(宽度, 高度, 物品表));
  }

  @Override
  public Object2IntMap<u7269u54c1u952e> 催化剂() {
    return 催化表;
  }

  @Override
  protected boolean 符合(Level 世界, Recipe<?> 配方) {
    return 配方.getType() == RecipeType.CRAFTING && ((CraftingRecipe) 配方).matches(输入, 世界);
  }

  @Override
  public u7269u54c1u952e 输出() {
    return 输出;
  }

  @Override
  public int 输出总量() {
    return 输出总量;
  }

  @Override
  public Object2IntMap<u7269u54c1u952e> 输出表() {
    return 输出表;
  }

  @Override
  public u7269u54c1u952e 输入(int x, int y) {
    // Cells are stored row by row. With width 3, x = 1 and y = 2 read index 1 + 2 × 3 = 7.
    return u7269u54c1u952e.创建(输入.getItem(x + y * 宽度()));
  }

  @Override
  public Object2IntMap<u7269u54c1u952e> 输入表() {
    return 输入表;
  }

  @Override
  public u914du65b9u8bb0u5f55u5668 记录器() {
    return u6ce8u518c.合成记录器;
  }

  @Override
  public int 高度() {
    return 输入.height();
  }

  @Override
  public int 宽度() {
    return 输入.width();
  }

  /**
   * Nets one product against the remaining inputs. With 2 inputs and a product of 5, 催化表 gets 2,
   * the key leaves 输入表 and 输出表 gets 3. With 5 inputs and a product of 2, 催化表 gets 2 and 3 inputs
   * stay. With equal counts, the key is removed from 输入表.
   */
  private void 添加输出(u7269u54c1u952e 键, int 数量) {
    var 输入数量 = 输入表.getInt(键);
    if (输入数量 > 0) {
      // 输入数量大于0,消耗相应的数量,剩余的数额估计到输出表中
      if (输入数量 < 数量) {
        // removeInt returns the removed count, which equals 输入数量, so all remaining inputs are
        // counted as covering the product.
        催化表.addTo(键, 输入表.removeInt(键));
        输出表.addTo(键, 数量 - 输入数量);
      } else {
        // 输入数量不小于需求数,估计无输出
        催化表.addTo(键, 数量);
        if (输入数量 == 数量) {
          输入表.removeInt(键);
        } else {
          输入表.put(键, 输入数量 - 数量);
        }
      }
    } else {
      // 输入数量不大于0,即没有输入
      输出表.addTo(键, 数量);
    }
  }

  @Override
  public void 刷新(Level 世界, Player 玩家) {
    super.刷新(世界, 玩家);
    if (有效()) {
      var 输出组 = 配方.assemble(输入, 世界.registryAccess());
      // Notifies the result's item that it was crafted before any table is rebuilt.
      输出组.getItem().onCraftedBy(输出组, 世界, 玩家);
      // 清空所有的表
      输入表.clear();
      输出表.clear();
      催化表.clear();
      // 重新添加原来的输入
      输入表.putAll(原始输入表);
      // 添加输出
      添加输出(输出 = u7269u54c1u952e.创建(输出组), 输出总量 = 输出组.getCount());
      // 添加剩余物品
      for (var 物品组 : 配方.getRemainingItems(输入)) {
        // Empty remainder slots are skipped, so they never reach the tables.
        if (!物品组.isEmpty()) {
          添加输出(u7269u54c1u952e.创建(物品组), 物品组.getCount());
        }
      }
    }
  }

  @Override
  public boolean equals(Object 实例) {
    // Two instances are equal when they share namespace and size and every cell holds the same
    // item with the same components; stack counts are not compared.
    if (实例 == this) {
      return true;
    } else if (实例 instanceof u5408u6210u914du65b9 配方 && 命名空间().equals(配方.命名空间()) && 宽度() == 配方.宽度() && 高度() == 配方.高度()) {
      for (int 索引 = 0; 索引 < 输入.size(); 索引++) {
        if (!ItemStack.isSameItemSameComponents(输入.getItem(索引), 配方.输入.getItem(索引))) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return 原始输入表.hashCode() ^ 命名空间().hashCode();
  }
}
