/*
 * Virtual slots of the 3x3 record grid that read their key from the record function's container,
 * using column index % 3 and row index / 3. A click on an input slot sends the set-ingredient
 * packet with that cell's index and a key built from the carried stack. Clicks on the output slot
 * do nothing. No item can be placed or taken, and the tooltip comes from the key when one is
 * shown.
 */
package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u952eu578bu680fu4f4d;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

/**
 * 记录栏位，记录网格中的虚拟栏位：编号0到8为3×3的原料窗口，编号9为输出
 */
public class u8bb0u5f55u680fu4f4d extends u529fu80fdu680fu4f4d<u8bb0u5f55u529fu80fd> implements u952eu578bu680fu4f4d {
    /** 编号9为输出栏位 */
    public u8bb0u5f55u680fu4f4d(int 编号, int x, int y, u8bb0u5f55u529fu80fd 功能) {
        super(编号, x, y, 功能);
    }

    /** 栏位显示的检索键 */
    @Override
    public u68c0u7d22u952e 获取键() {
        // Index 7 maps to column 1, row 2, and the output index 9 maps to column 0, row 3.
        return 容器().获取键(getSlotIndex() % 3, getSlotIndex() / 3);
    }

    /** 将原料设为指针中的物品，指针为空时清除原料 */
    @Override
    public void 点击(int 编号, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
        // Only indexes 0 to 8 react, so the output slot ignores clicks.
        if (getSlotIndex() < 9) {
            // The cell index uses the same column and row split as 获取键, so the packet targets the
            // cell this slot shows.
            u6570u636eu5305u6ce8u518c.设置原料.创建并发送执行(容器().索引(getSlotIndex() % 3, getSlotIndex() / 3), u7269u54c1u952e.创建(菜单.getCarried()));
        }
    }

    /** 不能放入物品 */
    @Override
    public boolean mayPlace(ItemStack 物品组) {
        return false;
    }

    /** 不能取出物品 */
    @Override
    public boolean mayPickup(Player 玩家) {
        return false;
    }

    /** 有非空的检索键时显示提示框 */
    @Override
    public boolean 渲染提示框() {
        var 键 = 获取键();
        // Hides the tooltip for a null or empty key.
        return 键 != null && !键.空();
    }

    /** 检索键的提示框 */
    @Override
    public List<Component> 提示框(Player 玩家, boolean 高级) {
        // There is no null check here, so this expects the non-null key that 渲染提示框 reports.
        return 获取键().提示框(玩家, 高级);
    }
}
