/*
 * Keeps entity keys in an insertion-ordered map indexed by their ID, loaded either from saved NBT
 * or from a network buffer, and written back both ways in map order. Entities enter through 存入,
 * from a living entity or from an item, and leave by quick-move into the menu or by being spawned
 * into the world. Each addition, removal or health change is pushed out through the shared 空间 as a
 * sync packet. 点击 maps menu click types onto these operations, and NBT entries that fail to read
 * are kept in 无效数据 so they are saved again.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9009u53d6u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.ints.Int2ReferenceLinkedOpenHashMap;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * 数据让容器记录玩家放入的实体
 */
public class u5b9eu4f53u5b58u50a8 implements u9762u677fu5b58u50a8, u9009u53d6u5b58u50a8<u5b9eu4f53u952e> {

    /**
     * 存储实体 键为实体键的ID
     */
    public final Int2ReferenceLinkedOpenHashMap<u5b9eu4f53u952e> 存储表 = new Int2ReferenceLinkedOpenHashMap<>(10, 0.625f);

    /**
     * 读取失败的实体数据<br/>
     * 保存时原样写回，防止数据丢失
     */
    private final ListTag 无效数据 = new ListTag();

    /**
     * 数据变化时通过它同步给客户端
     */
    private final u9762u677fu7a7au95f4 空间;

    public u5b9eu4f53u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        // Entries whose 读取 returns null go to 无效数据 unchanged so 序列化 can write them back; a later
        // key with an ID already in the map replaces the earlier one through put.
        for (CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
            var 键 = u5b9eu4f53u952e.读取(标签);
            if (键 == null) {
                无效数据.add(标签);
                continue;
            }
            存储表.put(键.ID(), 键);
        }
    }

    public u5b9eu4f53u5b58u50a8(RegistryFriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        // Reads the count written by 序列化(RegistryFriendlyByteBuf) and then that many keys; with
        // the pre-decrement the loop runs exactly 数量 times, so 3 yields passes at 2, 1 and 0.
        int 数量 = 数据.readVarInt();
        while (--数量 >= 0) {
            u5b9eu4f53u952e 键 = u5b9eu4f53u952e.读取(数据);
            存储表.put(键.ID(), 键);
        }
    }

    /**
     * 存入成功后把实体从世界中移除
     */
    public void 存入(LivingEntity 实体) {
        // The entity is discarded only when storing succeeds, which happens for any non-null key.
        if (存入(u5b9eu4f53u952e.创建(实体))) {
            实体.discard();
        }
    }

    public boolean 存入(u5b9eu4f53u952e 键) {
        if (键 == null) return false;
        // On a clash putIfAbsent returns the existing value, so 重置ID is called until a free ID is
        // found and the key goes in; an existing entry is never overwritten.
        while (存储表.putIfAbsent(键.ID(), 键) != null) {
            键.重置ID();// ID已被占用 更新ID防止覆盖之前的数据
        }
        空间.同步数据(u6570u636eu5305u6ce8u518c.同步实体.创建(键.ID(), 键));
        return true;
    }

    public void 点击(int ID, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
        u5b9eu4f53u952e 键 = 存储表.get(ID);

        switch (点击方式) {
            case PICKUP, PICKUP_ALL -> {
                // Left button (0) applies 伤害 from the menu's player and syncs the resulting health
                // for this ID.
                if (鼠标按键 == 0 && 键 != null) {
                    键.伤害(菜单.玩家());
                    空间.同步数据(u6570u636eu5305u6ce8u518c.同步血量.创建(ID, 键.血量()));
                }
                // Other buttons set the menu's selection to this key, which is null for an absent
                // ID, and play the click sound only when 设置选取 returns something other than this
                // key.
                if (鼠标按键 != 0 && 菜单.配置().设置选取(u5b9eu4f53u952e.编码工具, 键) != 键)
                    u5e38u91cf.点击音效(菜单.玩家());
            }
            case QUICK_MOVE -> {
                // Only the non-client side moves the key's item stack; the entry is removed and
                // the removal synced only when 移动物品 returns 1.
                if (键 != null && !菜单.空间().客户端()) {
                    if (菜单.移动物品(键.物品组()) == 1) {
                        存储表.remove(ID);
                        空间.同步数据(u6570u636eu5305u6ce8u518c.同步实体.创建(ID, null));
                    }
                }
            }
            case SWAP -> {
                // Here 鼠标按键 is a slot index in 物品栏; out-of-range values do nothing, otherwise the
                // carried stack and that slot are swapped.
                if (鼠标按键 < 0 || 鼠标按键 >= 菜单.物品栏().getContainerSize()) break;
                ItemStack 物品 = 菜单.getCarried();
                菜单.setCarried(菜单.物品栏().getItem(鼠标按键));
                菜单.物品栏().setItem(鼠标按键, 物品);
            }
            case CLONE -> {
                // Moving the entry changes the order in which both 序列化 methods write entries.
                存储表.getAndMoveToFirst(ID);// 把这个实体移动到Map最前面
                u5e38u91cf.点击音效(菜单.玩家());
            }
            case THROW -> {
                Player 玩家 = 菜单.玩家();
                if (生成(ID, 玩家.getX(), 玩家.getY(), 玩家.getZ(), 玩家.level()))
                    玩家.swing(InteractionHand.MAIN_HAND);
            }
        }
    }

    public boolean 生成(int ID, double x, double y, double z, Level 世界) {
        // The entry is removed before spawning; on the server a false result from 键.生成 stores it
        // again, possibly under a new ID.
        u5b9eu4f53u952e 键 = 存储表.remove(ID);
        if (键 == null) {
            return false;
        } else {
            try {
                if (键.生成(x, y, z, 世界)) {
                    空间.同步数据(u6570u636eu5305u6ce8u518c.同步实体.创建(键.ID(), null));
                    return true;
                }
                if (!世界.isClientSide) 存入(键);
            } catch (RuntimeException ex) {
                // On an exception the client returns true; the server falls through to false
                // without storing the key again.
                if (世界.isClientSide) return true;
            }
        }
        // Reached after a failed spawn: the client reports true, the server false.
        return 世界.isClientSide;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return 空间;
    }

    @Override
    public u9762u677fu9875u9762<u5b9eu4f53u5b58u50a8> 页面() {
        return u6ce8u518c.实体;
    }

    /**
     * 此函数时保存数据的序列化动作
     */
    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        // Copying leaves 无效数据 itself unchanged, so repeated saves don't grow it; unreadable
        // entries come first, then valid keys in map order.
        ListTag 数据 = 无效数据.copy();
        for (u5b9eu4f53u952e 键 : 存储表.values())// 按存储表次序写入
            数据.add(键.序列化());
        return u6570u636eu5b58u50a8u5668.列表(数据);
    }

    @Override
    public void 序列化(RegistryFriendlyByteBuf 数据) {
        // The count comes first to match the buffer constructor's read.
        数据.writeVarInt(存储表.size());
        for (u5b9eu4f53u952e 键 : 存储表.values())// 按存储表次序写入
            键.序列化(数据);
    }

    @Override
    public void 修改提示框(List<Component> 提示框, u5b9eu4f53u952e 当前键) {
        // Appends a blank line and then the key's ID line after the existing tooltip lines.
        提示框.add(CommonComponents.EMPTY);
        提示框.add(当前键.ID提示框());
    }

    @Override
    public Codec<u5b9eu4f53u952e> 选取工具() {
        return u5b9eu4f53u952e.编码工具;
    }

    /**
     * 将任意物品转化为实体数据
     */
    @Override
    public ItemStack 移动物品(int 鼠标按键与模式, ItemStack 物品组, Player 玩家) {
        // Only the server converts; the client returns the stack untouched.
        if (玩家.level().isClientSide)
            return 物品组;
        // One item becomes one stored key; the stack shrinks only when 创建 returned a non-null key.
        if (存入(u5b9eu4f53u952e.创建(物品组)))
            物品组.shrink(1);
        return 物品组;
    }

}
