/*
 * Recipe records whose inputs and output are item keys inherit from this class. It redeclares 输出,
 * 输入 and 输入表 as abstract with item-key types, and adds a helper that tallies how many grid cells
 * each item fills.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * 物品配方，输入与输出均为物品键的原版配方
 *
 * @param <R> 配方类型
 */
public abstract class u7269u54c1u914du65b9<R extends Recipe<?>> extends u539fu7248u914du65b9<R> {
    protected u7269u54c1u914du65b9(RecipeHolder<? extends R> 配方) {
        super(配方);
    }

    protected u7269u54c1u914du65b9(ResourceLocation 命名空间) {
        super(命名空间);
    }

    /** 统计输入中每种物品占的格数，每格每次合成消耗一个 */
    protected static Object2IntOpenHashMap<u7269u54c1u952e> 统计输入(RecipeInput 输入) {
        // The map is sized from input.size(), and every non-empty cell adds 1 to its key's count.
        // For example, cells [stone, empty, stone, dirt] give {stone: 2, dirt: 1}.
        Object2IntOpenHashMap<u7269u54c1u952e> 输入表 = u68c0u7d22u8868.OI(输入.size());
        for (int 索引 = 0; 索引 < 输入.size(); 索引++) {
            var 物品组 = 输入.getItem(索引);
            if (!物品组.isEmpty()) 输入表.addTo(u7269u54c1u952e.创建(物品组), 1);
        }
        return 输入表;
    }

    @Override
    public abstract u7269u54c1u952e 输出();

    @Override
    public abstract u7269u54c1u952e 输入(int x, int y);

    @Override
    public abstract Object2IntMap<u7269u54c1u952e> 输入表();
}
