/*
 * Panel feature that acts as the Container in place of the core. It adds page and space accessors,
 * tab-change and tick hooks, and slot registration. The default Container methods rely only on
 * getItem, setItem and getContainerSize. clearContent and setChanged do nothing, and stillValid is
 * always true.
 */
package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u9762u677fu6570u636e;

import java.util.function.UnaryOperator;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * 面板功能，代替核心实现Container接口
 */
public interface u9762u677fu529fu80fd extends Container, u9762u677fu6570u636e {

  /**
   * 切换标签时调用
   *
   * @param 标签页 前往的标签编号
   */
  void 标签变化(int 标签页);

  /**
   * @return 页面空间
   */
  u9762u677fu7a7au95f4 空间();

  /**
   * @return 当功能所属页面正在显示时返回true
   */
  boolean 有效();

  /**
   * 添加功能需求的槽位
   *
   * @param 槽位映射   槽位生成方法
   * @param 数据槽映射  数据槽生成方法
   * @param 编号     当前标签的编号
   */
  int 添加栏位(UnaryOperator<Slot> 槽位映射, UnaryOperator<DataSlot> 数据槽映射, int 编号);

  /**
   * @return 所属页面
   */
  u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 页面();

  /**
   * @return 给出的页面是否为所属页面
   */
  default public boolean 符合(u9762u677fu9875u9762<? extends u9762u677fu529fu80fd> 页面) {
    // Reference comparison: only the same page instance matches, not an equal one.
    return 页面 == 页面();
  }

  /**
   * 每刻调用，默认不进行任何操作
   */
  default void 刻() {
  }

  /**
   * The per-slot limit ignores 索引 and returns the container-wide getMaxStackSize.
   */
  default int 堆叠数量(int 索引) {
    return getMaxStackSize();
  }

  @Override
  default void clearContent() {
  }

  @Override
  default boolean isEmpty() {
    // A container of size 0 reports empty.
    for (int 索引 = 0; 索引 < getContainerSize(); 索引++) {
      if (!getItem(索引).isEmpty()) {
        return false;
      }
    }
    return true;
  }

  @Override
  default ItemStack removeItem(int 索引, int 数量) {
    ItemStack 物品组 = getItem(索引);
    // A stack of 10 with 数量 4 splits off 4 and leaves 6 in the slot. With 数量 10 or more, the slot
    // is cleared and the whole stack of 10 is returned.
    if (数量 < 物品组.getCount()) {
      return 物品组.split(数量);
    }
    setItem(索引, ItemStack.EMPTY);
    return 物品组;
  }

  @Override
  default ItemStack removeItemNoUpdate(int 索引) {
    ItemStack 物品组 = getItem(索引);
    setItem(索引, ItemStack.EMPTY);
    return 物品组;
  }

  @Override
  default void setChanged() {
  }

  @Override
  default boolean stillValid(Player 玩家) {
    return true;
  }
}
