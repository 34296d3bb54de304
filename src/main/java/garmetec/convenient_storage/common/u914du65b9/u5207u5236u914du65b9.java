/*
 * Wraps a stonecutter recipe as a u5355u7269u54c1u914du65b9 that matches only the STONECUTTING
 * recipe type and reports through 切制记录器 from u6ce8u518c. Instances come either from a recipe
 * holder with its single-item input, through the public constructor exposed as 构建, or from a
 * resource location with an item key, through the private constructor that 编码集 uses.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u914du65b9.u5355u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.Collection;
import java.util.Collections;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.StonecutterRecipe;

/**
 * 切石机配方
 */
public class u5207u5236u914du65b9 extends u5355u7269u54c1u914du65b9<StonecutterRecipe> {
  public static final BiFunction<RecipeHolder<? extends StonecutterRecipe>, SingleRecipeInput, u5207u5236u914du65b9> 构建 = u5207u5236u914du65b9::new;
  /**
   * Built on the private constructor, so it needs only the recipe id and the input item key.
   */
  public static final u8868u7f16u7801u5de5u5177u96c6<u5207u5236u914du65b9> 编码集 = 编码集(u5207u5236u914du65b9::new);

  public u5207u5236u914du65b9(RecipeHolder<? extends StonecutterRecipe> 配方, SingleRecipeInput 输入) {
    super(配方, 输入);
  }

  private u5207u5236u914du65b9(ResourceLocation 命名空间, u7269u54c1u952e 输入) {
    super(命名空间, 输入);
  }

  @Override
  protected Collection<RecipeType<? extends StonecutterRecipe>> 类型() {
    return Collections.singleton(RecipeType.STONECUTTING);
  }

  @Override
  public u914du65b9u8bb0u5f55u5668 记录器() {
    return u6ce8u518c.切制记录器;
  }
}
