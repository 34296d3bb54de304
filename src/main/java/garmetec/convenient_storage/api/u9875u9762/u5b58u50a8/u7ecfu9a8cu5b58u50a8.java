package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.player.Player;

/**
 * Experience storage. The float deposit turns into an int deposit by probabilistic rounding; every
 * other operation is left to implementers.
 */
public interface u7ecfu9a8cu5b58u50a8 extends u9762u677fu5b58u50a8 {

  /**
   * 存入经验，小数部分按概率向上取整
   *
   * @param 点数 经验点
   */
  default void 存入(float 点数) {
    int 整数 = (int) 点数;
    // For 2.3, 整数 is 2 and the 0.3 fraction beats a random value in [0,1) about 30% of the time,
    // depositing 3, otherwise 2. For -1.5 the cast gives -1 and the negative fraction never wins,
    // so -1 is always deposited.
    存入(点数 - 整数 > ThreadLocalRandom.current().nextFloat() ? 整数 + 1 : 整数);
  }

  void 存入(int 点数);

  /**
   * 存入经验点
   *
   * @param 点数 经验值
   * @param 玩家 触发的玩家
   */
  void 存入(int 点数, Player 玩家);

  void 取出(int 点数);

  void 取出(int 点数, Player 玩家);

  boolean 设置(long 经验值);

  long 经验值();

  int 经验等级();

  int 经验点数();

  int 经验需求();
}
