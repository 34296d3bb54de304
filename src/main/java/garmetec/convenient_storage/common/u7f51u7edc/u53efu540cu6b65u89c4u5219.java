/*
 * Registers game rules whose values the server pushes to every connected player whenever any of
 * them changes. Boolean and integer rules are kept in two lists in registration order. 创建 reads
 * every registered rule from a rule set: boolean rules are packed into the bits of one int, and
 * integer rules go into an array in list order. The change callback rebuilds this packet from the
 * whole rule set and sends it, so a single change resends every rule.
 */
package garmetec.convenient_storage.common.u7f51u7edc;

import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u7f51u7edc.u53efu53d1u9001;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameRules.BooleanValue;
import net.minecraft.world.level.GameRules.Category;
import net.minecraft.world.level.GameRules.IntegerValue;
import net.minecraft.world.level.GameRules.Key;

/**
 * 可同步规则
 * @param <类型> 规则的值的类型
 */
public final class u53efu540cu6b65u89c4u5219<类型 extends GameRules.Value<类型>> {
  /**
   * The callback ignores the changed value it receives and rebuilds the packet from all current
   * server rules. The unchecked wildcard type lets one lambda be cast to the callback type of both
   * BooleanValue and IntegerValue.
   */
  @SuppressWarnings("unchecked")
  private static final BiConsumer<MinecraftServer, ?> 同步函数 = (服务器, 值) -> 服务器.getPlayerList().getPlayers().forEach(创建(服务器.getGameRules())::发送至客户端);
  /** 布尔规则 */
  static final List<Key<BooleanValue>> 逻辑注册表 = new ObjectArrayList<>(4);
  /** 整数规则 */
  static final List<Key<IntegerValue>> 整数注册表 = new ObjectArrayList<>(4);
  /** 游戏规则 */
  public final Key<类型> 规则;

  private u53efu540cu6b65u89c4u5219(Key<类型> 规则) {
    this.规则 = 规则;
  }

  /**
   * 创建可以同步到客户端的布尔规则
   * @param 名称 规则名称
   * @param 类别 规则类别
   * @param 默认值 规则的默认值
   * @return 创建的规则
   */
  public static u53efu540cu6b65u89c4u5219<BooleanValue> 逻辑(String 名称, Category 类别, boolean 默认值) {
    // The rule is registered with the game first, and its key is then appended to 逻辑注册表; the key's
    // index in that list becomes its bit position in 创建.
    var 规则 = new u53efu540cu6b65u89c4u5219<>(GameRules.register(名称, 类别, BooleanValue.create(默认值, (BiConsumer<MinecraftServer, BooleanValue>) 同步函数)));
    逻辑注册表.add(规则.规则);
    return 规则;
  }

  /**
   * 创建可以同步到客户端的整数规则
   * @param 名称 规则名称
   * @param 类别 规则类别
   * @param 默认值 规则的默认值
   * @return 创建的规则
   */
  public static u53efu540cu6b65u89c4u5219<IntegerValue> 整数(String 名称, Category 类别, int 默认值) {
    var 规则 = new u53efu540cu6b65u89c4u5219<>(GameRules.register(名称, 类别, IntegerValue.create(默认值, (BiConsumer<MinecraftServer, IntegerValue>) 同步函数)));
    整数注册表.add(规则.规则);
    return 规则;
  }

  /**
   * Reads the rule from u865au62dfu5c42u7ea7.游戏规则 rather than from a rule set passed in.
   */
  public boolean 逻辑值() {
    return u865au62dfu5c42u7ea7.游戏规则.getBoolean(规则);
  }

  public int 整数值() {
    return u865au62dfu5c42u7ea7.游戏规则.getInt(规则);
  }

  /**
   * 根据服务端的规则集创建数据包
   * @param 规则集 服务端的规则集
   * @return 可以由该数据包类型处理的数据包对象
   */
  public static u53efu53d1u9001 创建(GameRules 规则集) {
    int 规则 = 0;
    // The loop walks from the last index down and shifts before each OR, so the rule at index i
    // ends up in bit i. For values true, false, true at indices 0, 1, 2, the result goes 1, then
    // 10, then 101. The int therefore holds the bits of up to 32 rules.
    for (int ID = 逻辑注册表.size(); --ID >= 0;) {
      规则 <<= 1;
      规则 |= 规则集.getBoolean(逻辑注册表.get(ID)) ? 1 : 0;
    }
    // Array slot i holds the rule at index i of 整数注册表, so positions follow registration order.
    int[] 整数组 = new int[整数注册表.size()];
    for (int 索引 = 0; 索引 < 整数组.length; 索引++) {
      整数组[索引] = 规则集.getInt(整数注册表.get(索引));
    }
    return u6570u636eu5305u6ce8u518c.同步规则.创建(规则, 整数组);
  }
}
