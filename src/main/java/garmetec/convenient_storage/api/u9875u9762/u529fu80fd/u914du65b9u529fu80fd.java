package garmetec.convenient_storage.api.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.lib.u5217u8868.u7b80u5355u5217u8868;

import java.util.Collections;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/**
 * 提供了合成方法
 *
 * @param <配方> 配方泛型
 */
public interface u914du65b9u529fu80fd<配方 extends Recipe<?>> extends u9762u677fu529fu80fd {

  /**
   * 播放结算音效&lt;br&gt;
   * 默认不进行任何操作
   *
   * @param 玩家 音效播放范围中心的玩家
   */
  default void 播放音效(Player 玩家) {
  }

  /**
   * 合成物品被拿走后处理槽位中的剩余物品
   *
   * @param 索引    槽位编号
   * @param 剩余物品组 合成时物品栈的剩余物品
   */
  default void 补充物品(int 索引, ItemStack 剩余物品组) {
    var 合成物品组 = getItem(索引);
    if (!ItemStack.isSameItemSameComponents(合成物品组, 剩余物品组)) {
      var 物品 = 空间().物品();
      if (合成物品组.getCount() > 1) {
        合成物品组.shrink(1);
        物品.存入(剩余物品组);
      } else if (物品.取出(合成物品组) == 0) {
        setItem(索引, 剩余物品组);
      } else {
        物品.存入(剩余物品组);
      }
    }
  }

  /**
   * 在支持时返回有效的最大合成数量
   *
   * @param 合成全部 &lt;shift&gt;是否被按下
   * @param 物品组  输出物品
   * @return 当返回1时无法进行批量合成
   */
  default int 合成上限(boolean 合成全部, ItemStack 物品组) {
    int 默认上限 = 默认上限(合成全部, 物品组);
    if (默认上限 == 1) {
      return 默认上限;
    }
    boolean 物品堆叠 = false;
    int 合成上限 = 默认上限;
    for (int 编号 = 0; 编号 < getContainerSize(); 编号++) {
      ItemStack 合成物品组 = getItem(编号);
      if (!合成物品组.isEmpty() && 合成物品组.getMaxStackSize() != 1) {
        if (合成物品组.getCount() > 1) {
          物品堆叠 = true;
        }
        if (合成物品组.getCount() < 合成上限) {
          合成上限 = 合成物品组.getCount();
        }
      }
    }
    return 物品堆叠 ? 合成上限 : 默认上限;
  }

  /**
   * 尝试合成多个物品并返回
   *
   * @param 左键    是否左键
   * @param 合成全部 是否shift
   * @param 物品组  当前槽位物品
   * @param 玩家   合成物品的玩家
   * @return 输出的合成物品
   */
  default ItemStack 快速输出(boolean 左键, boolean 合成全部, ItemStack 物品组, Player 玩家) {
    var 配方 = 配方();
    if (配方 == null) {
      return ItemStack.EMPTY;
    }
    if (左键) {
      int 合成上限 = 合成上限(合成全部, 物品组);
      if (合成上限 > 1) {
        var 合成物品组 = 输出(物品组, 玩家).copy();
        while (配方 == 配方() && --合成上限 > 0) {
          合成物品组.grow(输出(物品组, 玩家).getCount());
        }
        return 合成物品组;
      }
    }
    return 输出(物品组, 玩家);
  }

  /**
   * @param 合成全部 是否shift
   * @param 物品组  当前槽位已经存储的物品
   * @return 进行批量合成时的默认上限
   */
  default int 默认上限(boolean 合成全部, ItemStack 物品组) {
    return (合成全部 ? 空间().合成上限() : 物品组.getMaxStackSize()) / 物品组.getCount();
  }

  /**
   * @return 当前储存的配方
   */
  default RecipeHolder<配方> 配方() {
    return null;
  }

  /**
   * 合成方法和其它已经完成的工作&lt;br&gt;
   * 播放的音效由子类实现
   *
   * @param 物品组 合成得到的物品
   * @param 玩家  合成物品的玩家
   */
  default void 使用配方(ItemStack 物品组, Player 玩家) {
    物品组.onCraftedBy(玩家.level(), 玩家, 物品组.getCount());
    玩家.triggerRecipeCrafted(配方(), new u7b80u5355u5217u8868<ItemStack>(getContainerSize(), this::getItem));
    if (!配方().value().isSpecial()) {
      玩家.awardRecipes(Collections.singleton(配方()));
    }
  }

  /**
   * 刷新可用配方
   */
  void 刷新(boolean 限制需要确定配方);

  /**
   * 根据已知数据和预期数量输出物品
   *
   * @param 物品组  合成得到的物品
   * @param 玩家   合成物品的玩家
   * @return 合成得到的物品
   */
  ItemStack 输出(ItemStack 物品组, Player 玩家);
}
