package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * 提供了删除和修改方法
 *
 * @param <类型> 类型泛型
 */
public interface u5916u90e8u5b58u50a8<类型 extends u68c0u7d22u952e, 组> {

  /**
   * @return 安全的可以被精确执行的存储总量或最大值
   */
  default int 安全总量(类型 键) {
    long 总量 = 精确总量(键);
    return 总量 >>> 31 == 0 ? (int) 总量 : Integer.MAX_VALUE;
  }

  /**
   * 检查存储中是否存在对应类型&lt;br&gt;
   * 不建议用于查询实际的存储量
   *
   * @param 键 待查询的类型
   * @return 类型已存在
   */
  default boolean 存在(类型 键) {
    return 存储集().contains(键);
  }

  /**
   * 检查存储中是否存在足量的对应类型
   *
   * @param 键 待查询的类型
   * @param 量 存储量
   * @return 存储量足够(返回0也会成功)
   */
  default boolean 存在(类型 键, int 量) {
    return 安全总量(键) >= 量;
  }

  /**
   * 尝试将此物品存入存储
   *
   * @param 组 生成物品
   * @return 物品组被存入的数量
   */
  default int 存入(组 组) {
    return 存入(序列化工具().创建(组), 序列化工具().总量(组));
  }

  /**
   * 尝试从存储取出该物品
   *
   * @param 组 生成物品
   * @return 物品组被取出的数量
   */
  default int 取出(组 组) {
    return 取出(序列化工具().创建(组), 序列化工具().总量(组));
  }

  /**
   * 修改已经存在的类型的存储量&lt;br&gt;
   * 默认不支持
   *
   * @param 键  待修改的类型
   * @param 量 新的存储量
   * @return 类型存在且量可以被求出
   */
  default boolean 设置(类型 键, long 量) {
    throw new UnsupportedOperationException();
  }

  /**
   * @return 唯一标识符
   */
  ResourceLocation ID();

  /**
   * 尝试存入一定数量的物品
   *
   * @param key    物品代号
   * @param amount 物品数量
   * @return 物品组被存入的数量
   */
  int 存入(类型 key, int amount);

  /**
   * 尝试取出一定数量的物品
   *
   * @param key    物品代号
   * @param amount 物品数量
   * @return 物品组被取出的数量
   */
  int 取出(类型 key, int amount);

  /**
   * 精确查询存储的物品数量
   *
   * @param key 物品代号
   * @return 存储量
   */
  long 精确总量(类型 key);

  /**
   * @return 存储的类型集
   */
  Set<类型> 存储集();

  /**
   * 序列化工具定义了一个物品类型组的搜索、制造方法。
   *
   * @return 序列化工具
   */
  u68c0u7d22u952eu5de5u5177<类型, 组> 序列化工具();
}
