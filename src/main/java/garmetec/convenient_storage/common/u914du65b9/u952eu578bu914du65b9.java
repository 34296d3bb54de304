/*
 * Adapts a u4e07u80fdu914du65b9 recipe to the u539fu7248u914du65b9 interface by forwarding each
 * query (catalysts, time, output key and amount, grid inputs and size) to the wrapped 配方.
 * Instances come from a RecipeHolder through 构建, or from a bare ResourceLocation when 工具集 decodes
 * one, since 工具集 carries the recipe as its id. Vanilla recipes are accepted only when their type
 * is u4e07u80fdu914du65b9.类型.
 */
package garmetec.convenient_storage.common.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u914du65b9.u539fu7248u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u6ce8u518c;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

public class u952eu578bu914du65b9 extends u539fu7248u914du65b9<u4e07u80fdu914du65b9> {
	public static final BiFunction<RecipeHolder<? extends u4e07u80fdu914du65b9>, u914du65b9u5bb9u5668, u952eu578bu914du65b9> 构建 = u952eu578bu914du65b9::new;
	public static final u8868u7f16u7801u5de5u5177u96c6<u952eu578bu914du65b9> 工具集 = u8868u7f16u7801u5de5u5177u96c6.构建(u952eu578bu914du65b9.命名空间构建, ResourceLocation.STREAM_CODEC, u952eu578bu914du65b9.命名空间函数, u952eu578bu914du65b9::new);
	
	/**
	 * Takes the same two arguments as the 构建 factory so it fits that shape, but the
	 * u914du65b9u5bb9u5668 input is not used; all data comes from the holder.
	 */
	@SuppressWarnings("unchecked")
	public u952eu578bu914du65b9(RecipeHolder<? extends u4e07u80fdu914du65b9> 配方, u914du65b9u5bb9u5668 输入) {
		super(配方);
	}
	/**
	 * Only reached through 工具集, which rebuilds an instance from a decoded id alone.
	 */
	private u952eu578bu914du65b9(ResourceLocation 命名空间) {
		super(命名空间);
	}
	@Override public Object2IntMap<u68c0u7d22u952e> 催化剂() { return 配方.催化表(); }
	
	@Override protected boolean 符合(Level 世界, Recipe<?> 配方) { return 配方.getType() == u4e07u80fdu914du65b9.类型; }
	/**
	 * A recipe that is not 有效 reports -1 instead of its tick count, so callers get a negative
	 * time.
	 */
	@Override public int 耗时(u9762u677fu7a7au95f4 空间) { return 有效() ? 配方.刻 : -1; }
	
	@Override public u68c0u7d22u952e 输出() { return 配方.输出.键; }
	@Override public int 输出总量() { return 配方.输出.总量; }
	
	/**
	 * Looks up the key at column x, row y of the wrapped recipe's input grid.
	 */
	@Override public u68c0u7d22u952e 输入(int x, int y) { return 配方.输入容器().获取键(x, y); }
	@Override public Object2IntMap<u68c0u7d22u952e> 输入表() { return 配方.输入表(); }
	
	@Override public u914du65b9u8bb0u5f55u5668 记录器() { return u6ce8u518c.键型记录器; }
	@Override public int 宽度() { return 配方.宽度; }
	@Override public int 高度() { return 配方.高度; }
}
