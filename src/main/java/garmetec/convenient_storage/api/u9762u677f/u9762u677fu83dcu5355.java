/*
 * Describes the container menu a panel screen works with: slot iteration, the selected storage and
 * utility, the owning player, space and configuration, item moving, and mapping page-local numbers
 * to slot indices. The default methods cast this to AbstractContainerMenu, so an implementation
 * that does not extend that class makes the carried-item and 菜单() calls throw ClassCastException.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import java.util.ListIterator;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public interface u9762u677fu83dcu5355 {

    /** 获取指针指向的物品 */
    default ItemStack getCarried() {
        // The carried stack is the one held on the cursor, read through the vanilla menu.
        return 菜单().getCarried();
    }

    /** 设置指针中的物品 */
    default void setCarried(ItemStack 物品组) {
        菜单().setCarried(物品组);
    }

    default AbstractContainerMenu 菜单() {
        return (AbstractContainerMenu) this;
    }

    /** 返回栏位的索引器 */
    ListIterator<Slot> 存储栏位();

    /** 返回当前已选页面存储 */
    <类型 extends u9762u677fu5b58u50a8> 类型 存储();

    /** 返回当前已选页面功能 */
    <类型 extends u9762u677fu529fu80fd> 类型 功能();

    /** 获得玩家 */
    Player 玩家();
    
    /** 获得空间 */
    u9762u677fu7a7au95f4 空间();
    
    /** 获得配置 */
    u9762u677fu914du7f6e 配置();

    /**
     * 移动物品
     *
     * @param 物品 被移动的物品
     */
    int 移动物品(ItemStack 物品);

    /**
     * 功能映射为槽位索引
     *
     * @param 编号 功能内编号
     */
    int 功能映射(int 编号);

    /**
     * 存储映射为槽位索引
     *
     * @param 编号 存储内编号
     */
    int 存储映射(int 编号);

    /** 获取功能类型携带物品索引 */
    int 功能栏位索引();

    /** 判断指定页面的存储是否存在 */
    boolean 存在存储(u9762u677fu9875u9762<? extends u9762u677fu5b58u50a8> 页面);

    /**
     * 清空栏位
     */
    void 清空栏位(boolean 物品);

    /** 获得玩家物品栏 */
    default Inventory 物品栏() {
        // This follows whichever player 玩家() returns, so it needs that to be non-null.
        return 玩家().getInventory();
    }
}
