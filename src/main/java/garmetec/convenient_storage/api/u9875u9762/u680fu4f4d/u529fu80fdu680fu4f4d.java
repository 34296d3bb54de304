/*
 * Backs a Slot with a u9762u677fu529fu80fd container and defers stack limit, activity and
 * placement to it, while exposing the held item's tooltip through u53efu63d0u793au6846. Pickup
 * requires the player's open menu to report this very container from 功能(). The factories 配方 and 条件
 * return anonymous subclasses that add either a container refresh after each set or an extra
 * placement predicate. 点击 sends the slot number, button and click type through the 点击栏位 packet.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class u529fu80fdu680fu4f4d<容器 extends u9762u677fu529fu80fd> extends Slot implements u53efu63d0u793au6846 {
    public u529fu80fdu680fu4f4d(int 编号, int x, int y, 容器 容器) {
        super(容器, 编号, x, y);
    }

    /**
     * Every set, including one with an empty stack, is followed by 容器().刷新(true), so the container
     * reacts to each change of this slot's content.
     */
    public static <容器 extends u9762u677fu529fu80fd & u914du65b9u529fu80fd<?>> u529fu80fdu680fu4f4d<容器> 配方(int 编号,
        int x, int y, 容器 容器) {
        return new u529fu80fdu680fu4f4d<>(编号, x, y, 容器) {
            @Override
            public void set(ItemStack 物品组) {
                super.set(物品组);
                容器().刷新(true);
            }
        };
    }

    public static <容器 extends u9762u677fu529fu80fd> u529fu80fdu680fu4f4d<容器> 条件(int 编号, int x, int y, 容器 容器,
        Predicate<ItemStack> 条件) {
        return new u529fu80fdu680fu4f4d<>(编号, x, y, 容器) {
            @Override
            public boolean mayPlace(ItemStack 物品组) {
                // The base check on 有效() runs first and short-circuits, so the predicate is tested
                // only while the container is active.
                return super.mayPlace(物品组) && 条件.test(物品组);
            }
        };
    }

    @SuppressWarnings("deprecation")
    public void 点击(int 编号, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
        u6570u636eu5305u6ce8u518c.点击栏位.创建并发送执行(编号, 鼠标按键, 点击方式);
    }

    public 容器 容器() {
        // The unchecked cast holds because the constructor only accepts a 容器 as the Slot's
        // container.
        return (容器) container;
    }

    @Override
    public boolean 渲染提示框() {
        return hasItem();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public Optional<TooltipComponent> 提示框() {
        return getItem().getTooltipImage();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public List<Component> 提示框(Player 玩家, boolean 高级) {
        return getItem().getTooltipLines(Item.TooltipContext.of(玩家.level()), 玩家,
            高级 ? TooltipFlag.ADVANCED : TooltipFlag.NORMAL);
    }

    @Override
    public int getMaxStackSize() {
        // The limit is looked up per slot, using the 编号 given at construction.
        return 容器().堆叠数量(getSlotIndex());
    }

    @Override
    public boolean isActive() {
        return 容器().有效();
    }

    @Override
    public boolean mayPickup(Player 玩家) {
        // Compares by identity and assumes the open menu is a u9762u677fu83dcu5355; any other menu
        // type makes the cast throw ClassCastException.
        return ((u9762u677fu83dcu5355) 玩家.containerMenu).功能() == 容器();
    }

    @Override
    public boolean mayPlace(ItemStack 物品组) {
        return 容器().有效();
    }
}
