/*
 * Each tick, charges the item in slot 0 from the space's energy store and drains the item in slot
 * 1 into it, using the items' energy capability. The store's per-tick change is copied into 能量变化,
 * the only value sent over the network, and is then reset so the next tick measures afresh. Both
 * items are saved as NBT and restored by the constructor.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u6570u636e.u80fdu91cfu6570u636e;

import java.util.function.UnaryOperator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

public class u5145u80fdu529fu80fd extends u6570u636eu529fu80fd {
    /**
     * Cap on transfer calls per item per tick; the pre-decrement loops run at most 255 times.
     */
    public static final int 充能次数 = 255;
    /**
     * The store's energy change over the last tick, synced through 写入 and 读取.
     */
    public long 能量变化;
    private ItemStack 充能组;
    private ItemStack 放能组;

    public u5145u80fdu529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        // Without a tag, both slots start empty.
        if (数据 instanceof CompoundTag 充能) {
            this.充能组 = 读取物品(充能.get("charge"));
            this.放能组 = 读取物品(充能.get("discharge"));
        } else
            this.充能组 = this.放能组 = ItemStack.EMPTY;
    }

    /**
     * Requires the space's energy object to be u80fdu91cfu6570u636e, or the cast fails.
     */
    private u80fdu91cfu6570u636e 能量() {
        return (u80fdu91cfu6570u636e) 空间().能量();
    }

    @Override
    public void 读取(RegistryFriendlyByteBuf 数据包) {
        this.能量变化 = 数据包.readVarLong();
    }

    @Override
    public void 写入(RegistryFriendlyByteBuf 数据包) {
        数据包.writeVarLong(this.能量变化);
    }

    @Override
    public void 刻() {
        var 能量 = 能量();
        // 给充能组充能
        var 充能容器 = 充能组.getCapability(Capabilities.EnergyStorage.ITEM);
        if (充能容器 != null) {
            int 次数 = 充能次数;
            // Each call offers the whole stored amount as an int and removes what the item
            // accepted; the loop stops when the store is empty, the item stops receiving or the
            // cap is reached.
            while (充能容器.canReceive() && --次数 >= 0) {
                int 能量数量 = 能量.总量().intValue();
                if (能量数量 == 0)
                    break;
                能量.取出(充能容器.receiveEnergy(能量数量, false));
            }
        }
        // 从放能组取出能量
        var 放能容器 = 放能组.getCapability(Capabilities.EnergyStorage.ITEM);
        if (放能容器 != null) {
            int 次数 = 充能次数;
            // Extraction with no limit moves whatever the item gives, repeated until it stops or
            // the call cap is reached.
            while (放能容器.canExtract() && --次数 >= 0)
                能量.存入(放能容器.extractEnergy(Integer.MAX_VALUE, false));
        }
        // The field is updated only when 同步, given whether the change differs, returns true; the
        // store's counter is then cleared so it covers one tick.
        if (同步(能量变化 != 能量.能量变化))
            能量变化 = 能量.能量变化;
        能量.能量变化 = 0L;
        super.刻();
    }

    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
        // Charge slot 0 and discharge slot 1 share a row; returns the slot count.
        物品栏位.apply(new u529fu80fdu680fu4f4d<>(0, 61, 存储高度 + 22, this));
        物品栏位.apply(new u529fu80fdu680fu4f4d<>(1, 151, 存储高度 + 22, this));
        return 2;
    }

    @Override
    public u9762u677fu9875u9762<u5145u80fdu529fu80fd> 页面() {
        return u6ce8u518c.充能;
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668()
                .物品组("charge", 注册(), 充能组)
                .物品组("discharge", 注册(), 放能组);
    }

    /**
     * Only items that expose an item energy capability are accepted.
     */
    public boolean canPlaceItem(int 索引, ItemStack 物品组) {
        return 物品组.getCapability(Capabilities.EnergyStorage.ITEM) != null;
    }

    @Override
    public int getContainerSize() {
        return 2;
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }

    @Override
    public ItemStack getItem(int 索引) {
        return 索引 == 0 ? 充能组 : 放能组;
    }

    @Override
    public void setItem(int 索引, ItemStack 物品组) {
        // Any index other than 0 addresses the discharge slot.
        if (索引 == 0)
            this.充能组 = 物品组;
        else
            this.放能组 = 物品组;
    }
}
