package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.lib.u5217u8868.u7b80u5355u5217u8868;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

/**
 * 可检索的存储
 *
 * @param <类型> 类型泛型
 */
public interface u68c0u7d22u5b58u50a8<类型 extends u68c0u7d22u952e, 组> extends u9762u677fu5b58u50a8,
                                                                 u5916u90e8u5b58u50a8<类型, 组> {

  /**
   * 成倍取出一定数量的物品&lt;br&gt;
   * 需要保持物品成倍取出时使用
   *
   * @param 类型  物品代号
   * @param 量  物品数量
   * @param 倍数 倍率
   * @return 物品组被取出的数量
   */
  default int 成倍取出(类型 类型, int 量, int 倍数) {
    long 总量 = 精确总量(类型);
    if (总量 == -1) {
      return 量 * 倍数;
    }
    long 倍量 = Math.min(总量 / 倍数, 量) * 倍数;
    return 取出(类型, 倍量 >>> 31 == 0 ? (int) 倍量 : Integer.MAX_VALUE - Integer.MAX_VALUE % 倍数);
  }

  /**
   * 尝试将此物品存入存储
   *
   * @param 组 生成物品
   * @param 玩家 触发的玩家
   */
  default void 存入(组 组, Player 玩家) {
    存入(序列化工具().创建(组), 序列化工具().总量(组), 玩家);
  }

  default 组 取出组(类型 类型, int 数量) {
    return (组) 类型.创建组(取出(类型, 数量));
  }

  /**
   * 尝试存入一定数量的物品
   *
   * @param key    物品代号
   * @param amount 物品数量
   * @param player 触发的玩家
   */
  void 存入(类型 key, int amount, Player player);

  /**
   * @param 类型 选定类型
   * @param 数量 操作量
   * @param 方式 操作方式
   * @param 菜单 操作者
   */
  void 点击(类型 类型, int 数量, ClickType 方式, u9762u677fu83dcu5355 菜单);

  /**
   * 尝试取出一定数量的物品
   *
   * @param key    物品代号
   * @param amount 物品数量
   * @param player 触发的玩家
   * @return 物品组被取出的数量
   */
  int 取出(类型 key, int amount, Player player);

  /**
   * @return 存储的类型表
   */
  default List<类型> 顺序表() {
    return u7b80u5355u5217u8868.集合(存储集());
  }

  /**
   * 添加类型到无限列表
   *
   * @param 类型 待添加的类型
   */
  void 添加无限(类型 类型);

  /**
   * 从无限列表中移除类型
   *
   * @param 类型 待删除的类型
   */
  void 移除无限(类型 类型);

  /**
   * 添加存储
   *
   * @param value    存储
   * @param priority 优先级
   */
  void 添加存储(u5916u90e8u5b58u50a8<类型, 组> value, int priority);

  /**
   * 移除存储
   *
   * @param key id
   * @return 删除的存储
   */
  u5916u90e8u5b58u50a8<类型, 组> 移除存储(ResourceLocation key);

  /**
   * @param key id
   * @return 获取存储
   */
  u5916u90e8u5b58u50a8<类型, 组> 获取存储(ResourceLocation key);

  @Override
  default ResourceLocation ID() {
    return null;
  }

  @Override
  default int 存入(类型 键, int 量) {
    存入(键, 量, null);
    return 量;
  }

  @Override
  default int 取出(类型 键, int 量) {
    return 取出(键, 量, null);
  }
}
