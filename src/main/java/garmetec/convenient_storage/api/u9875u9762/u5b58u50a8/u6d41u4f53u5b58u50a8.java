/*
 * Adapts the retrieval storage to the NeoForge fluid handler: each stored fluid type becomes one
 * tank, in 顺序表 order, plus one trailing empty tank, so getTanks is the type count plus one.
 * Filling stores the fluid and reports the whole amount as accepted. Draining removes fluid
 * through 取出组 when executing, and only builds a stack through 创建组 when simulating.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public interface u6d41u4f53u5b58u50a8 extends IFluidHandler, u9762u677fu5b58u50a8, u68c0u7d22u5b58u50a8<u6d41u4f53u952e, FluidStack>, u9009u53d6u5b58u50a8<u6d41u4f53u952e> {

  /**
   * 优先用此方法将物品栈加入存储
   *
   * @param 物品组 存入物品栈
   * @param 玩家  触发的玩家
   * @return 放回的物品栈
   */
  ItemStack 存入(ItemStack 物品组, Player 玩家);

  /**
   * 用此方法将流体填入容器
   *
   * @param 处理器 接收流体的容器
   * @param 类型  流体类型
   * @param 玩家  触发的玩家
   * @return 是否成功
   */
  boolean 填充(IFluidHandler 处理器, u6d41u4f53u952e 类型, Player 玩家);

  /**
   * 用此方法倒空容器
   *
   * @param 处理器 流体容器
   * @param 过滤器 筛选条件
   * @param 玩家  触发的玩家
   * @return 是否成功
   */
  boolean 倒出(IFluidHandler 处理器, Predicate<FluidStack> 过滤器, Player 玩家);

  /**
   * 按整桶取出流体
   *
   * @param 类型 检索该类型
   * @param 量 检索桶数
   * @return 取出桶数
   */
  default int 成桶取出(u6d41u4f53u952e 类型, int 量) {
    // A total of -1 returns the requested bucket count without extracting anything. Otherwise,
    // with 2500 mB stored and 5 buckets asked, min(2, 5) times 1000 gives 2000 mB, so 2 is
    // returned. An overflowing amount is capped at 2147483000, an exact multiple of 1000.
    long 总量 = 精确总量(类型);
    if (总量 == -1) {
      return 量;
    }
    long 倍量 = Math.min(总量 / FluidType.BUCKET_VOLUME, 量) * FluidType.BUCKET_VOLUME;
    return 取出(类型, 倍量 >>> 31 == 0 ? (int) 倍量 : 2147483000) / FluidType.BUCKET_VOLUME;
  }

  @Override
  default FluidStack drain(FluidStack 流体组, IFluidHandler.FluidAction 行为) {
    return 行为.execute() ? 取出组(u6d41u4f53u952e.创建(流体组), 流体组.getAmount()) : u6d41u4f53u952e.创建(流体组).创建组(this, 流体组.getAmount());
  }

  @Override
  default FluidStack drain(int 体积, IFluidHandler.FluidAction 行为) {
    // 存储为空时没有可取出的流体
    if (顺序表().isEmpty()) {
      return FluidStack.EMPTY;
    }
    // Draining by volume always takes the first type in 顺序表.
    return 行为.execute() ? 取出组(顺序表().get(0), 体积) : 顺序表().get(0).创建组(this, 体积);
  }

  @Override
  default int fill(FluidStack 流体组, IFluidHandler.FluidAction 行为) {
    if (行为.execute()) {
      存入(流体组);
    }
    // The full amount is reported even when simulating, so callers always see the stack as fully
    // accepted.
    return 流体组.getAmount();
  }

  @Override
  default FluidStack getFluidInTank(int 索引) {
    return 索引 == 存储集().size() ? FluidStack.EMPTY : 顺序表().get(索引).创建组(this);
  }

  @Override
  default int getTankCapacity(int 索引) {
    return Integer.MAX_VALUE;
  }

  @Override
  default int getTanks() {
    return 存储集().size() + 1;
  }

  @Override
  default boolean isFluidValid(int 索引, FluidStack 流体组) {
    return true;
  }
}
