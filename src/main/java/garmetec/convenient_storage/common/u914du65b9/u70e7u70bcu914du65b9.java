/*
 * Wraps smelting, blasting and smoking recipes as one u5355u7269u54c1u914du65b9 type, built the
 * same two ways as the stonecutter wrapper. Cooking time comes from the space's 烧炼 speed. 使用 takes
 * input from the space's item storage, stores the output and adds experience. 刷新 runs the base
 * refresh and then raises the per-craft output for ore and raw-material inputs.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u914du65b9.u5355u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import com.google.common.base.Predicates;

import java.util.Collection;
import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.Tags;

/**
 * 烧炼类配方
 */
public class u70e7u70bcu914du65b9 extends u5355u7269u54c1u914du65b9<AbstractCookingRecipe> {
  public static final BiFunction<RecipeHolder<? extends AbstractCookingRecipe>, SingleRecipeInput, u70e7u70bcu914du65b9> 构建 = u70e7u70bcu914du65b9::new;
  public static final u8868u7f16u7801u5de5u5177u96c6<u70e7u70bcu914du65b9> 编码集 = 编码集(u70e7u70bcu914du65b9::new);

  public u70e7u70bcu914du65b9(RecipeHolder<? extends AbstractCookingRecipe> 配方, SingleRecipeInput 输入) {
    super(配方, 输入);
  }

  private u70e7u70bcu914du65b9(ResourceLocation 命名空间, u7269u54c1u952e 输入) {
    super(命名空间, 输入);
  }

  @Override
  protected Collection<RecipeType<? extends AbstractCookingRecipe>> 类型() {
    return Set.of(RecipeType.SMELTING, RecipeType.BLASTING, RecipeType.SMOKING);
  }

  @Override
  public int 耗时(u9762u677fu7a7au95f4 空间) {
    var 烧炼速度 = 空间.功能(u6ce8u518c.烧炼).烧炼速度;
    // A speed of zero returns -1 instead of dividing by zero. Otherwise this is integer division
    // of the base duration, e.g. a base of 200 at speed 4 gives 50.
    return 烧炼速度 == 0 ? -1 : u6ce8u518c.烧炼时长.整数值() / 烧炼速度;
  }

  @Override
  public u914du65b9u8bb0u5f55u5668 记录器() {
    return u6ce8u518c.烧炼记录器;
  }

  @Override
  public void 使用(u9762u677fu7a7au95f4 空间, int 次数) {
    u7269u54c1u5b58u50a8 物品 = 空间.物品();
    // Output and experience scale by the count that 取出 returns, not by the requested 次数.
    int 数量 = 物品.取出(输入, 次数);
    物品.存入(输出, 输出总量 * 数量);
    空间.经验().存入(配方.getExperience() * 数量);
  }

  @Override
  public void 刷新(Level 世界, Player 玩家) {
    super.刷新(世界, 玩家);
    if (有效()) {
      // 检查是否包含矿石或粗矿标签
      if (输入.引用().tags().anyMatch(Predicates.equalTo(Tags.Items.ORES))) {
        // Adds twice the total to itself, which triples it: 2 becomes 2 + 4 = 6.
        输出总量 += 输出总量 << 1;
      } else if (输入.引用().tags().anyMatch(Predicates.equalTo(Tags.Items.RAW_MATERIALS))) {
        // Raw materials only double, e.g. 1 becomes 2. The else stops an item that carries both
        // tags from being scaled twice.
        输出总量 = 输出总量 << 1;
      }
    }
  }
}
