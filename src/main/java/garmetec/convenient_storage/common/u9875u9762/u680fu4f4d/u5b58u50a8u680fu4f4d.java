/*
 * Client-only placeholder slot for the storage grid that wraps one shared zero-size container,
 * reports no item, accepts no stack and ignores set. It counts as active only while the current
 * panel screen's storage is a slot interface.
 */
package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 存储栏位，客户端存储网格中的占位栏位，内容由存储界面渲染与处理
 */
@OnlyIn(Dist.CLIENT)
public class u5b58u50a8u680fu4f4d extends Slot {
    /**
     * Shared by every instance; because getItem and set are overridden, the slot's index is not
     * used to read or write this container through them.
     */
    private static final Container 空容器 = new SimpleContainer(0);

    /** 编号为可见存储网格中的索引 */
    public u5b58u50a8u680fu4f4d(int 编号, int x, int y) {
        // The grid index goes to Slot as its container slot index.
        super(空容器, 编号, x, y);
    }

    /** 栏位本身不存放物品 */
    @Override
    public ItemStack getItem() {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean hasItem() {
        return false;
    }

    /**
     * The given stack is dropped, so a write into this slot leaves no trace.
     */
    @Override
    public void set(ItemStack 物品组) {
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

    /** 仅在存储界面为栏位界面时有效 */
    @Override
    public boolean isActive() {
        var 屏幕 = u9762u677fu5c4fu5e55.获取();
        // A null screen or any other storage type makes the slot inactive.
        return 屏幕 != null && 屏幕.存储 instanceof u680fu4f4du754cu9762;
    }
}
