/*
 * Recipe recorders, each one way of recording recipes, are kept in this registry. Every recorder
 * carries a grid size, icon, name, gray description, record codec and a list of lookup functions.
 * The nested builder gathers one lookup per recipe type, takes the ID and icon from a page or from
 * explicit calls, and 构建 checks the result. It then registers the recorder under the next
 * sequential ID in both 记录表 and 记录映射, which 编码集 is built over. 获取配方 runs every lookup against a
 * container and flattens the results into records.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u5de5u5177.u7269u54c1u7ec4u5bb9u5668;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;
import garmetec.convenient_storage.lib.u5217u8868.u5f15u7528u5217u8868;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * 配方记录器，一种记录方式：记录网格的尺寸、查找的配方类型与记录的编码集
 */
public class u914du65b9u8bb0u5f55u5668 extends u53efu6ce8u518c {
    /**
     * This ID-to-recorder map is filled by 构建, which checks it for duplicate IDs.
     */
    private static final Object2ReferenceMap<ResourceLocation, u914du65b9u8bb0u5f55u5668> 记录映射 = u68c0u7d22u8868.OR();
    /** 按ID排列的所有记录器 */
    public static final u5217u8868<u914du65b9u8bb0u5f55u5668> 记录表 = new u5f15u7528u5217u8868<>();
    /** 记录器的编码工具集 */
    public static final u7f16u7801u5de5u5177u96c6<u914du65b9u8bb0u5f55u5668> 编码集 = u7f16u7801u5de5u5177u96c6.注册(记录映射, 记录表);
    /** 记录网格的宽度、高度与格数 */
    public final int 宽度, 高度, 尺寸;
    /** 图标 */
    public final u7269u54c1u7ec4u5bb9u5668 图标;
    /** 记录器名称 */
    public final Component 提示框;
    /** 记录方式的描述 */
    public final Component 描述;
    /** 本记录器记录的编码集 */
    public final u8868u7f16u7801u5de5u5177u96c6<? extends u914du65b9u8bb0u5f55> 编码器;
    private final List<BiFunction<u914du65b9u5bb9u5668, Level, Stream<? extends u914du65b9u8bb0u5f55>>> 查找表;

    private u914du65b9u8bb0u5f55u5668(int ID, ResourceLocation 命名空间, u6784u5efau5668<?> 构建器) {
        super(ID, 命名空间);
        宽度 = 构建器.宽度;
        高度 = 构建器.高度;
        // The cell count is cached, so a 3x3 recorder has 尺寸 9.
        尺寸 = 宽度 * 高度;
        图标 = 构建器.图标;
        提示框 = 构建器.提示框;
        // The description key is translated and styled gray once, here.
        描述 = Component.translatable(构建器.描述键).withStyle(ChatFormatting.GRAY);
        编码器 = 构建器.编码器;
        // List.copyOf takes a snapshot. Lookups added to the builder after 构建 do not reach this
        // recorder.
        查找表 = List.copyOf(构建器.查找表);
    }

    /** 查找与容器内容符合的所有配方并创建记录 */
    public List<? extends u914du65b9u8bb0u5f55> 获取配方(u914du65b9u5bb9u5668 容器, Level 世界) {
        // Lookups run in the order they were added and their streams are concatenated. The
        // returned list is unmodifiable.
        return 查找表.stream().<u914du65b9u8bb0u5f55>flatMap(查找 -> 查找.apply(容器, 世界)).toList();
    }

    /**
     * 配方记录器的构建器
     *
     * @param <T> 记录类型
     */
    public static class u6784u5efau5668<T extends u914du65b9u8bb0u5f55> {
        private final int 宽度, 高度;
        private final String 描述键;
        private final u8868u7f16u7801u5de5u5177u96c6<T> 编码器;
        private final List<BiFunction<u914du65b9u5bb9u5668, Level, Stream<? extends u914du65b9u8bb0u5f55>>> 查找表 = new u5f15u7528u5217u8868<>();
        private ResourceLocation 命名空间;
        private Component 提示框;
        private u7269u54c1u7ec4u5bb9u5668 图标;

        /** 以记录网格尺寸、描述的翻译键与记录的编码集开始构建 */
        public u6784u5efau5668(int 宽度, int 高度, String 描述键, u8868u7f16u7801u5de5u5177u96c6<T> 编码器) {
            this.宽度 = 宽度;
            this.高度 = 高度;
            this.描述键 = 描述键;
            this.编码器 = 编码器;
        }

        /** 添加一种配方类型，输入由容器转换而来 */
        public <I extends RecipeInput, R extends Recipe<I>> u6784u5efau5668<T> 类型(Function<? super u914du65b9u5bb9u5668, ? extends I> 输入, BiFunction<? super RecipeHolder<R>, ? super I, ? extends T> 构建, RecipeType<R> 类型) {
            查找表.add((容器, 世界) -> {
                // The container is converted once per lookup. The same input instance goes both to
                // getRecipesFor and to the record factory.
                I 实例 = 输入.apply(容器);
                return 世界.getRecipeManager().getRecipesFor(类型, 实例, 世界).stream().map(配方 -> 构建.apply(配方, 实例));
            });
            return this;
        }

        /** 添加一种单物品配方类型，输入为容器的第一格 */
        public <R extends Recipe<SingleRecipeInput>> u6784u5efau5668<T> 类型(BiFunction<? super RecipeHolder<R>, ? super SingleRecipeInput, ? extends T> 构建, RecipeType<R> 类型) {
            // Only cell 0 of the container is used; in a 3x3 container that is the top-left cell.
            return 类型(容器 -> new SingleRecipeInput(容器.getItem(0)), 构建, 类型);
        }

        /** 添加多种单物品配方类型 */
        @SafeVarargs
        public final <R extends Recipe<SingleRecipeInput>> u6784u5efau5668<T> 类型表(BiFunction<? super RecipeHolder<? extends R>, ? super SingleRecipeInput, ? extends T> 构建, RecipeType<? extends R>... 类型) {
            // Each type is added as its own lookup, in argument order.
            for (var 单个类型 : 类型) 类型(构建, 单个类型);
            return this;
        }

        /** 设置记录器ID，未设置时使用图标页面的ID */
        public u6784u5efau5668<T> 命名空间(ResourceLocation 命名空间) {
            this.命名空间 = 命名空间;
            return this;
        }

        /** 使用页面的名称与图标 */
        public u6784u5efau5668<T> 图标(u9762u677fu9875u9762<?> 页面) {
            // The page's ID is used only when none has been set. A later call to 命名空间 still
            // overrides it.
            if (命名空间 == null) 命名空间 = 页面.命名空间();
            return 图标(页面.提示框, 页面.图标);
        }

        /** 设置名称与图标 */
        public u6784u5efau5668<T> 图标(Component 提示框, u7269u54c1u7ec4u5bb9u5668 图标) {
            this.提示框 = 提示框;
            this.图标 = 图标;
            return this;
        }

        /** 构建并注册记录器 */
        public u914du65b9u8bb0u5f55u5668 构建() {
            // The name 提示框 is not part of this check.
            if (命名空间 == null || 图标 == null || 记录映射.containsKey(命名空间)) {
                throw new IllegalStateException("配方记录器缺少ID或图标，或ID重复: " + 命名空间);
            }
            // The ID equals the list size before adding, so recorders get 0, 1, 2 in build order
            // and each ID is also its index in 记录表.
            var 记录器 = new u914du65b9u8bb0u5f55u5668(记录表.size(), 命名空间, this);
            记录表.add(记录器);
            记录映射.put(命名空间, 记录器);
            return 记录器;
        }
    }
}
