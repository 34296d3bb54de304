/*
 * Wraps one smithing-table recipe around a fixed template, base and addition, each stored as an
 * item key. The keys come either from a live SmithingRecipeInput or from the codec through the
 * private constructor. 输入表 counts each non-empty key once per slot. 刷新 runs the superclass
 * refresh, and when the recipe is valid it assembles the result from the stored keys and caches
 * its key and count. Equality and hashing depend on the namespace and the three keys, not on the
 * cached output.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u914du65b9.u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Objects;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

/**
 * 锻造台配方
 */
public class u5347u7ea7u914du65b9 extends u7269u54c1u914du65b9<SmithingRecipe> {
  /**
   * Factory that builds an instance from a recipe holder and the input slots it matched.
   */
  public static final BiFunction<RecipeHolder<? extends SmithingRecipe>, SmithingRecipeInput, u5347u7ea7u914du65b9> 构建 = u5347u7ea7u914du65b9::new;
  /**
   * Serializes the namespace and the three keys under "template", "base" and "addition", with
   * matching stream codecs, and decodes through the private constructor.
   */
  public static final u8868u7f16u7801u5de5u5177u96c6<u5347u7ea7u914du65b9> 编码集 = u8868u7f16u7801u5de5u5177u96c6.构建(u5347u7ea7u914du65b9.命名空间构建,
                                                                                                                              ResourceLocation.STREAM_CODEC, u5347u7ea7u914du65b9.命名空间函数,
                                                                                                                              u7269u54c1u952e.编码集.fieldOf("template"),
                                                                                                                              u7269u54c1u952e.编码集.流编码工具, 配方 -> 配方.模板,
                                                                                                                              u7269u54c1u952e.编码集.fieldOf("base"),
                                                                                                                              u7269u54c1u952e.编码集.流编码工具, 配方 -> 配方.物品,
                                                                                                                              u7269u54c1u952e.编码集.fieldOf("addition"),
                                                                                                                              u7269u54c1u952e.编码集.流编码工具, 配方 -> 配方.材料,
                                                                                                                              u5347u7ea7u914du65b9::new);
  private final Object2IntOpenHashMap<u7269u54c1u952e> 输入表                                                                                                         = u68c0u7d22u8868.OI(3);
  private final u7269u54c1u952e 模板;
  private final u7269u54c1u952e 物品;
  private final u7269u54c1u952e 材料;
  private int 输出总量;
  private u7269u54c1u952e 输出;

  public u5347u7ea7u914du65b9(RecipeHolder<? extends SmithingRecipe> 配方, SmithingRecipeInput 输入容器) {
    super(配方);
    // addTo accumulates counts, so if template and base are the same key, its count becomes 2.
    输入表.addTo(模板 = u7269u54c1u952e.创建(输入容器.template()), 1);
    输入表.addTo(物品 = u7269u54c1u952e.创建(输入容器.base()), 1);
    输入表.addTo(材料 = u7269u54c1u952e.创建(输入容器.addition()), 1);
    // Drops empty slots from the count map. With no addition, for example, the map holds two
    // entries.
    输入表.removeInt(u7269u54c1u952e.空);
  }

  private u5347u7ea7u914du65b9(ResourceLocation 命名空间, u7269u54c1u952e 模板, u7269u54c1u952e 物品, u7269u54c1u952e 材料) {
    super(命名空间);
    输入表.addTo(this.模板 = 模板, 1);
    输入表.addTo(this.物品 = 物品, 1);
    输入表.addTo(this.材料 = 材料, 1);
    输入表.removeInt(u7269u54c1u952e.空);
  }

  @Override
  protected boolean 符合(Level 世界, Recipe<?> 配方) {
    // The type check runs before the cast, so a recipe of another type returns false instead of
    // throwing. The input is rebuilt from the stored keys' stacks.
    return 配方.getType() == RecipeType.SMITHING && ((SmithingRecipe) 配方).matches(new SmithingRecipeInput(模板.物品组(), 物品.物品组(), 材料.物品组()), 世界);
  }

  @Override
  public u7269u54c1u952e 输出() {
    // Stays null, with 输出总量 at 0, until a refresh runs while the recipe is valid.
    return 输出;
  }

  @Override
  public int 输出总量() {
    return 输出总量;
  }

  @Override
  public u7269u54c1u952e 输入(int x, int y) {
    // Only x selects a slot (0 template, 1 base, 2 addition); y is ignored, and any other x gives
    // 空.
    return x == 0 ? 模板 : x == 1 ? 物品 : x == 2 ? 材料 : u7269u54c1u952e.空;
  }

  @Override
  public Object2IntMap<u7269u54c1u952e> 输入表() {
    return 输入表;
  }

  @Override
  public u914du65b9u8bb0u5f55u5668 记录器() {
    return u6ce8u518c.升级记录器;
  }

  @Override
  public void 刷新(Level 世界, Player 玩家) {
    super.刷新(世界, 玩家);
    // When 有效() is false, 输出 and 输出总量 keep whatever values they held before.
    if (有效()) {
      var 输出组 = 配方.assemble(new SmithingRecipeInput(模板.物品组(), 物品.物品组(), 材料.物品组()), 世界.registryAccess());
      输出总量 = 输出组.getCount();
      输出 = u7269u54c1u952e.创建(输出组);
    }
  }

  @Override
  public boolean equals(Object 实例) {
    // Two instances are equal when they share a namespace and have equal keys in the same three
    // slots; the cached output plays no part.
    return 实例 == this || 实例 instanceof u5347u7ea7u914du65b9 配方 && 命名空间().equals(配方.命名空间()) && 模板.equals(配方.模板) && 物品.equals(配方.物品) && 材料.equals(配方.材料);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal instances hash alike.
    return Objects.hash(模板, 物品, 材料) ^ 命名空间().hashCode();
  }
}
