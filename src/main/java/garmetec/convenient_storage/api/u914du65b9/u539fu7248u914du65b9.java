/*
 * Records that name a vanilla recipe by its ID inherit from this base, which also caches the
 * resolved recipe object. 刷新 looks the ID up in the world's recipe manager and keeps the result
 * only if the subclass's 符合 accepts it; 有效 just reports whether a recipe is held. The static codec
 * field and getter let subclasses encode the ID under "recipe". Equality and hashing use the class
 * and the ID.
 */
package garmetec.convenient_storage.api.u914du65b9;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

/**
 * 原版配方，以配方ID记录的原版配方
 *
 * @param <R> 配方类型
 */
public abstract class u539fu7248u914du65b9<R extends Recipe<?>> implements u914du65b9u8bb0u5f55 {
    /** 配方ID字段 */
    public static final MapCodec<ResourceLocation> 命名空间构建 = ResourceLocation.CODEC.fieldOf("recipe");
    /** 获取配方ID的函数 */
    public static final Function<u539fu7248u914du65b9<?>, ResourceLocation> 命名空间函数 = u539fu7248u914du65b9::命名空间;
    /**
     * The ID is fixed at construction and is the sole state compared in equals and hashCode.
     */
    private final ResourceLocation 命名空间;
    /** 查找到的配方，无效时为null */
    protected R 配方;

    protected u539fu7248u914du65b9(RecipeHolder<? extends R> 配方) {
        命名空间 = 配方.id();
        // A record built from a holder is valid straight away, without a refresh.
        this.配方 = 配方.value();
    }

    protected u539fu7248u914du65b9(ResourceLocation 命名空间) {
        this.命名空间 = 命名空间;
    }

    /** 配方ID */
    @Override
    public ResourceLocation 命名空间() {
        return 命名空间;
    }

    /** 找到了符合的配方时有效 */
    @Override
    public boolean 有效() {
        return 配方 != null;
    }

    /** 按配方ID重新查找配方，不符合时置为无效 */
    @Override
    @SuppressWarnings("unchecked")
    public void 刷新(Level 世界, Player 玩家) {
        // An unknown ID and a recipe rejected by 符合 both null 配方, making 有效 false. The unchecked
        // cast to R relies on 符合 having checked the recipe's type.
        配方 = (R) 世界.getRecipeManager().byKey(命名空间).map(RecipeHolder::value).filter(值 -> 符合(世界, 值)).orElse(null);
    }

    /** 配方的类型与输入是否符合本记录 */
    protected abstract boolean 符合(Level 世界, Recipe<?> 配方);

    /** 同类且配方ID相同时相等 */
    @Override
    public boolean equals(Object 实例) {
        // getClass equality is used rather than instanceof. Two different subclasses naming the
        // same recipe ID therefore compare unequal.
        return 实例 == this || 实例 != null && 实例.getClass() == getClass() && 命名空间.equals(((u539fu7248u914du65b9<?>) 实例).命名空间);
    }

    @Override
    public int hashCode() {
        return 命名空间.hashCode();
    }
}
