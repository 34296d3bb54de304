/*
 * Runs a vanilla AnvilMenu behind a panel page. The menu's two input slots act as this container,
 * its result slot is exposed together with the page's experience store, and its cost is synced as
 * a data slot. Taking the result can draw on that store when the player lacks levels. 序列化 writes
 * the inputs and the rename text under the keys the constructor reads back.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u5e38u91cf;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u953bu9020u680fu4f4d;

import java.util.function.UnaryOperator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public class u953bu9020u529fu80fd extends u57fau7840u529fu80fd implements u914du65b9u529fu80fd<Recipe<?>> {
    private final AnvilMenu 菜单;

    public u953bu9020u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        // The menu is built on the inventory of the first player in the level, so the level must
        // hold at least one player at this point.
        菜单 = new AnvilMenu(0, 空间().世界().players().get(0).getInventory());
        // Restores the state written by 序列化 under the keys base, addition and rename.
        if (数据 instanceof CompoundTag 锻造) {
            setItem(0, 读取物品(锻造.get("base")));
            setItem(1, 读取物品(锻造.get("addition")));
            菜单.setItemName(锻造.getString("rename"));
        }
    }

    public boolean 重命名(String 文本) {
        return 菜单.setItemName(文本);
    }

    public int 经验消耗() {
        return 菜单.getCost();
    }

    @Override
    public void 播放音效(Player 玩家) {
        玩家.playSound(SoundEvents.ANVIL_USE);
    }

    @Override
    public ItemStack 快速输出(boolean 左键, boolean 合成全部, ItemStack 物品组, Player 玩家) {
        // Both flags are ignored, so a quick take is one normal take.
        return 输出(物品组, 玩家);
    }

    /**
     * Nothing is recomputed here, because the AnvilMenu holds its own result and cost.
     */
    @Override
    public void 刷新(boolean 刷新配方) {
    }

    @Override
    public ItemStack 输出(ItemStack 物品组, Player 玩家) {
        // If neither the player's levels nor the store can cover the cost, nothing is taken.
        // Otherwise the cost is first added to the player (unless instabuild) so that the level
        // charge in onTake cancels it, and the store pays 计算经验值(cost) points. For example, with
        // cost 5, player level 2 and store level 10, the player goes to 7 and then back to 2.
        if (菜单.getCost() > 玩家.experienceLevel) {
            if (菜单.getCost() > 经验().经验等级()) {
                return ItemStack.EMPTY;// 不调用 onTake
            } else if (!玩家.getAbilities().instabuild) {
                玩家.experienceLevel += 菜单.getCost();
            }
            经验().取出((int) u5e38u91cf.计算经验值(菜单.getCost()));
        }
        菜单.onTake(玩家, 物品组);
        return 物品组;
    }

    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
        // Slots 0 and 1 are the anvil inputs and slot 2 is the result, all on one row 40 below
        // 存储高度.
        物品栏位.apply(new u529fu80fdu680fu4f4d<>(0, 53, 存储高度 + 40, this));
        物品栏位.apply(new u529fu80fdu680fu4f4d<>(1, 102, 存储高度 + 40, this));
        物品栏位.apply(new u953bu9020u680fu4f4d(2, 160, 存储高度 + 40, 经验(), this));
        // Registering the menu's cost field lets the client see the current cost.
        数据栏位.apply(菜单.cost);
        return 3;
    }

    @Override
    public u9762u677fu9875u9762<u953bu9020u529fu80fd> 页面() {
        return u6ce8u518c.锻造;
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668()
            .字符串("rename", 菜单.itemName)
            .物品组("base", 注册(), getItem(0))
            .物品组("addition", 注册(), getItem(1));
    }

    @Override
    public int getContainerSize() {
        // Only the two inputs count as this container's size, but index 2 still reaches the menu's
        // result slot through getItem and setItem.
        return 2;
    }

    @Override
    public ItemStack getItem(int 索引) {
        return 菜单.getSlot(索引).getItem();
    }

    @Override
    public ItemStack removeItem(int 索引, int 数量) {
        return 菜单.getSlot(索引).remove(数量);
    }

    @Override
    public void setItem(int 索引, ItemStack 物品组) {
        菜单.getSlot(索引).set(物品组);
    }
}
