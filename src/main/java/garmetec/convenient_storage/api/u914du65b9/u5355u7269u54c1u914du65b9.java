/*
 * This record tracks a vanilla recipe with a single item input. It keeps the input key and caches
 * the output key and the count produced per craft. 刷新 first re-resolves the recipe through the
 * parent class, and only when a recipe is found does it assemble it against the stored input to
 * update 输出 and 输出总量. Until a successful refresh, 输出 is null and 输出总量 is 0. Equality and hashing
 * combine the parent's recipe-ID rule with the input key.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import java.util.Collection;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * 单物品配方，只有一个输入的配方，如切石与烧炼
 *
 * @param <R> 配方类型
 */
public abstract class u5355u7269u54c1u914du65b9<R extends Recipe<SingleRecipeInput>> extends u7269u54c1u914du65b9<R> {
    /** 输入物品 */
    protected final u7269u54c1u952e 输入;
    /** 输出物品 */
    protected u7269u54c1u952e 输出;
    /** 每次的输出总量 */
    protected int 输出总量;

    protected u5355u7269u54c1u914du65b9(RecipeHolder<? extends R> 配方, SingleRecipeInput 输入) {
        // The recipe is valid at once. The output fields stay unset until 刷新 runs.
        super(配方);
        this.输入 = u7269u54c1u952e.创建(输入.item());
    }

    protected u5355u7269u54c1u914du65b9(ResourceLocation 命名空间, u7269u54c1u952e 输入) {
        // Only the ID and the input are known here, as when decoding, so the recipe stays null
        // until 刷新 finds it.
        super(命名空间);
        this.输入 = 输入;
    }

    /** 由配方ID与输入构建的编码集 */
    protected static <T extends u5355u7269u54c1u914du65b9<?>> u8868u7f16u7801u5de5u5177u96c6<T> 编码集(BiFunction<ResourceLocation, u7269u54c1u952e, T> 构建) {
        // The codec pairs the recipe ID field "recipe" with the input key field "input" and hands
        // both to 构建. Objects it produces therefore hold no recipe until refreshed.
        return u8868u7f16u7801u5de5u5177u96c6.构建(命名空间构建, ResourceLocation.STREAM_CODEC, 命名空间函数,
                u7269u54c1u952e.编码集.fieldOf("input"), u7269u54c1u952e.编码集.流编码工具, 记录 -> 记录.输入, 构建);
    }

    /** 本记录接受的配方类型 */
    protected abstract Collection<RecipeType<? extends R>> 类型();

    @Override
    @SuppressWarnings("unchecked")
    protected boolean 符合(Level 世界, Recipe<?> 配方) {
        // The type test runs first, and && short-circuits, so the unchecked cast to R is reached
        // only for recipes of an accepted type. matches is then tested against a new single input
        // built from the stored key's stack.
        return 类型().contains(配方.getType()) && ((R) 配方).matches(new SingleRecipeInput(输入.物品组()), 世界);
    }

    /** 重新查找配方并计算输出 */
    @Override
    public void 刷新(Level 世界, Player 玩家) {
        super.刷新(世界, 玩家);
        // When the lookup fails, 输出 and 输出总量 keep their previous values.
        if (有效()) {
            var 物品组 = 配方.assemble(new SingleRecipeInput(输入.物品组()), 世界.registryAccess());
            输出 = u7269u54c1u952e.创建(物品组);
            // For example, an assembled stack of 4 sets 输出总量 to 4, and every craft then yields 4.
            输出总量 = 物品组.getCount();
        }
    }

    @Override
    public u7269u54c1u952e 输出() {
        return 输出;
    }

    @Override
    public int 输出总量() {
        return 输出总量;
    }

    /** 网格只有(0, 0)一格 */
    @Override
    public u7269u54c1u952e 输入(int x, int y) {
        // 输入(0, 0) returns the stored key, while 输入(1, 0) or 输入(0, 1) return the empty item key.
        return x == 0 && y == 0 ? 输入 : u7269u54c1u952e.空;
    }

    /** 每次消耗一个输入 */
    @Override
    public Object2IntMap<u7269u54c1u952e> 输入表() {
        return Object2IntMaps.singleton(输入, 1);
    }

    /** 配方ID与输入都相同时相等 */
    @Override
    public boolean equals(Object 实例) {
        // super.equals returns true only for the same runtime class, so the cast after && runs
        // only on objects of this class.
        return super.equals(实例) && 输入.equals(((u5355u7269u54c1u914du65b9<?>) 实例).输入);
    }

    @Override
    public int hashCode() {
        // The parent's ID hash is mixed with the input hash by a factor of 31. Records that are
        // equal under equals therefore share a hash.
        return super.hashCode() * 31 + 输入.hashCode();
    }
}
