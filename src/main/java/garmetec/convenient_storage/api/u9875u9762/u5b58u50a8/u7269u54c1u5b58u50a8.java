/*
 * Adapts the retrieval storage to the NeoForge item handler: slot indexes map through 物品键 to
 * stored types in list order, with one extra slot past the last type that reads as empty. Every
 * slot has an unlimited limit and accepts any stack.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.lib.u5217u8868.u7b80u5355u5217u8868;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public interface u7269u54c1u5b58u50a8 extends IItemHandler, u9762u677fu5b58u50a8, u68c0u7d22u5b58u50a8<u7269u54c1u952e, ItemStack> {

  /**
   * 强行取出物品
   */
  int 强行取出(u7269u54c1u952e 键, int 数量);

  /**
   * 物品组优先以此方法加入存储
   *
   * @param 物品组 要加入存储集的物品
   * @param 玩家  触发的玩家
   * @param 合并  是否合并
   * @param 强行  是否强行
   */
  void 拾取(ItemStack 物品组, Player 玩家, boolean 合并, boolean 强行);

  /**
   * 物品组优先以此方法加入存储，不强行
   *
   * @param 物品组 要加入存储集的物品
   * @param 玩家  触发的玩家
   * @param 合并  是否合并
   */
  default void 拾取(ItemStack 物品组, Player 玩家, boolean 合并) {
    拾取(物品组, 玩家, 合并, false);
  }

  private u7269u54c1u952e 物品键(int 索引) {
    var 存储集 = 存储集();
    // Any index at or past the type count gives the 空 key, which getStackInSlot turns into
    // ItemStack.EMPTY.
    return 索引 < 存储集.size() ? u7b80u5355u5217u8868.集合(存储集).get(索引) : u7269u54c1u952e.空;
  }

  @Override
  default ItemStack extractItem(int 索引, int 数量, boolean 模拟) {
    return 模拟 ? 物品键(索引).创建组(this, 数量) : 取出组(物品键(索引), 数量);
  }

  @Override
  default int getSlotLimit(int 索引) {
    return Integer.MAX_VALUE;
  }

  @Override
  default int getSlots() {
    return 存储集().size() + 1;
  }

  @Override
  default ItemStack getStackInSlot(int 索引) {
    var 键 = 物品键(索引);
    return 键.空() ? ItemStack.EMPTY : 键.创建组(this);
  }

  @Override
  default ItemStack insertItem(int 索引, ItemStack 物品组, boolean 模拟) {
    if (!模拟) {
      // The slot index is ignored and EMPTY is returned, so callers see the whole stack accepted
      // even when simulating.
      存入(物品组);
    }
    return ItemStack.EMPTY;
  }

  @Override
  default boolean isItemValid(int 索引, ItemStack 物品组) {
    return true;
  }
}
