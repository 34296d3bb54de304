/*
 * Runs a brewing stand inside a storage panel, with three pots, an active ingredient, a queue of
 * six more ingredients and a blaze-powder stack. Pot results are precomputed with the world's
 * PotionBrewing when inputs change, and brewing runs only while fuel remains and some pot would
 * change. After 400 calls of 刻 a brew commits and the next queued ingredient rotates in. In
 * continuous mode, finished potions then go to storage and the pots refill with water bottles.
 * Only the continuous flag, progress and fuel cross the network.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;

import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.material.Fluids;

public class u917fu9020u529fu80fd extends u6570u636eu529fu80fd implements u914du7f6eu529fu80fd {
    public static final int 材料数量 = 6, 药水数量 = 3;
    private static final u7269u54c1u952e 玻璃瓶 = u7269u54c1u952e.创建(Items.GLASS_BOTTLE), 水瓶 = u7269u54c1u952e.创建(Items.POTION.getDefaultInstance());
    private static final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.WATER);
    /**
     * 输出表 holds what each pot would become with the current ingredient; it is derived, so it is
     * neither saved nor synced.
     */
    private final ItemStack[] 材料表 = 默认物品表(材料数量), 药水表 = 默认物品表(药水数量), 输出表 = 默认物品表(药水数量);
    public boolean 连续酿造;
    public boolean 启用酿造;
    /**
     * 燃料总量 counts the brews left, reset to 20 each time one powder is used.
     */
    public int 酿造进度, 燃料总量;
    /**
     * Index into 材料表 of the queued ingredient now active; meanwhile that slot holds the original
     * ingredient. -1 when none.
     */
    private int 指针 = -1;
    private ItemStack 材料组 = ItemStack.EMPTY;
    private ItemStack 燃料组 = ItemStack.EMPTY;

    public u917fu9020u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        if (数据 instanceof CompoundTag 酿造) {
            材料组 = 读取物品(酿造.get("ingredient"));
            燃料组 = 读取物品(酿造.get("blaze_powder"));
            读取物品表(酿造.get("ingredients"), 材料表);
            读取物品表(酿造.get("pot"), 药水表);
            连续酿造 = 酿造.contains("continuous");
            指针 = 酿造.getInt("cursor");
            燃料总量 = 酿造.getInt("fuel");
            刷新(材料组);
        }
    }

    /**
     * Uses one powder; when only one is left, the stack is cleared only if 物品().取出 on it returns
     * 0.
     */
    public void 补充燃料() {
        if (燃料组.getCount() != 1) {
            燃料组.shrink(1);
        } else if (物品().取出(燃料组) == 0) {
            燃料组 = ItemStack.EMPTY;
        }
        燃料总量 = 20;
    }

    /**
     * With A active and B in slot 1, the first call makes B active and parks A in slot 1; the next
     * call restores A before looking further. Returns true once no queued stack is left, with 指针
     * back at -1.
     */
    private boolean 更换材料() {
        if (指针 != -1) {
            ItemStack 物品组 = 材料组;
            材料组 = 材料表[指针];
            材料表[指针] = 物品组;
        }
        while (++指针 < 材料数量) {
            if (!材料表[指针].isEmpty()) {
                ItemStack 物品组 = 材料表[指针];
                材料表[指针] = 材料组;
                材料组 = 物品组;
                刷新(物品组);
                return false;
            }
        }
        指针 = -1;
        return true;
    }

    private PotionBrewing 酿造() {
        return 空间().世界().potionBrewing();
    }

    private void 刷新() {
        // mix returns the potion stack itself when no recipe applies, so the identity checks tell
        // whether any pot would change. Switching off also clears progress and the cursor.
        if (同步(启用酿造 != (燃料总量 > 0
            && (药水表[0] != 输出表[0] || 药水表[1] != 输出表[1] || 药水表[2] != 输出表[2])))) {
            if (启用酿造) {
                酿造进度 = 0;
                指针 = -1;
            }
            启用酿造 = !启用酿造;
        }
    }

    public void 刷新(ItemStack 物品组) {
        for (int 索引 = 0; 索引 < 药水数量; ++索引) {
            输出表[索引] = 酿造().mix(物品组, 药水表[索引]);
        }
        刷新();
    }

    @Override
    public void 反转() {
        连续酿造 = !连续酿造;
    }

    @Override
    public boolean 配置() {
        return 连续酿造;
    }

    @Override
    public void 读取(RegistryFriendlyByteBuf 字节) {
        连续酿造 = 字节.readBoolean();
        酿造进度 = 字节.readVarInt();
        燃料总量 = 字节.readVarInt();
    }

    @Override
    public void 写入(RegistryFriendlyByteBuf 字节) {
        字节.writeBoolean(连续酿造);
        字节.writeVarInt(酿造进度).writeVarInt(燃料总量);
    }

    @Override
    public int 堆叠数量(int 索引) {
        return 索引 < 药水数量 ? 1 : super.堆叠数量(索引);
    }

    @Override
    public void 刻() {
        // brewing
        if (同步(启用酿造) && ++酿造进度 == 400) {
            if (材料组.getCount() > 1) {
                材料组.shrink(1);
            } else if (物品().取出(材料组) == 0) {
                材料组 = ItemStack.EMPTY;
            }
            for (int i = 0; i < 药水数量; ++i) {
                ItemStack 物品 = 输出表[i];
                if (!物品.isEmpty()) {
                    药水表[i] = 物品;
                }
            }
            // After a full pass over the queue in continuous mode, each pot gets a water bottle
            // taken from storage, or one made from a glass bottle when 水 is present; otherwise it
            // is left empty.
            if (更换材料() && 连续酿造) {
                for (int i = 0; i < 药水数量; ++i) {
                    物品().存入(药水表[i]);
                    药水表[i] = 物品().取出(水瓶, 1) == 1 ||
                        (流体().存在(水) && 物品().取出(玻璃瓶, 1) == 1) ?
                        水瓶.创建组(1) : ItemStack.EMPTY;
                }
            }
            if (--燃料总量 == 0 && !燃料组.isEmpty()) {
                补充燃料();
            }
            酿造进度 = 0;
            刷新(材料组);
        }
        super.刻();
    }

    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
        // Slots 0 to 2 are pots filtered by isInput, 3 is the active ingredient, 4 to 9 are the
        // queue filled column by column, and 10 is blaze powder; returns 11.
        int 索引 = 0;
        Predicate<ItemStack> 条件 = 酿造()::isInput;
        物品栏位.apply(u529fu80fdu680fu4f4d.条件(索引++, 82, 存储高度 + 40, this, 条件));
        物品栏位.apply(u529fu80fdu680fu4f4d.条件(索引++, 105, 存储高度 + 47, this, 条件));
        物品栏位.apply(u529fu80fdu680fu4f4d.条件(索引++, 128, 存储高度 + 40, this, 条件));
        物品栏位.apply(new u529fu80fdu680fu4f4d<>(索引++, 105, 存储高度 + 6, this));// 酿造材料
        for (int x = 148, y; x < 184; x += 18) {// 材料
            for (y = 存储高度 + 4; y < 存储高度 + 58; y += 18) {
                物品栏位.apply(new u529fu80fdu680fu4f4d<>(索引++, x, y, this));
            }
        }
        物品栏位.apply(
            u529fu80fdu680fu4f4d.条件(索引++, 43, 存储高度 + 6, this, 物品组 -> 物品组.is(Items.BLAZE_POWDER)));// 燃料
        return 索引;
    }

    @Override
    public u9762u677fu9875u9762<u917fu9020u529fu80fd> 页面() {
        return u6ce8u518c.酿造;
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668()
            .逻辑("continuous", 连续酿造)
            .物品组("ingredient", 注册(), 材料组)
            .物品组("blaze_powder", 注册(), 燃料组)
            .物品表("ingredients", 注册(), 材料表)
            .物品表("pot", 注册(), 药水表)
            .整数("cursor", 指针)
            .整数("fuel", 燃料总量);
    }

    @Override
    public int getContainerSize() {
        return 4;
    }

    @Override
    public ItemStack getItem(int 索引) {
        // Same index map as 添加栏位: 7 gives 材料表[3], and 10 gives the fuel stack.
        if (索引 < 药水数量) {
            return 药水表[索引];
        } else if (索引 == 药水数量) {
            return 材料组;
        } else {
            索引 -= 4;
            return 索引 < 材料数量 ? 材料表[索引] : 燃料组;
        }
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack 物品组 : 材料表) {
            if (!物品组.isEmpty()) {
                return false;
            }
        }
        for (ItemStack 物品组 : 药水表) {
            if (!物品组.isEmpty()) {
                return false;
            }
        }
        return 材料组.isEmpty() && 燃料组.isEmpty();
    }

    @Override
    public void setItem(int 索引, ItemStack 物品组) {
        if (索引 < 药水数量) {
            // A pot change recomputes only its own output.
            输出表[索引] = 酿造().mix(材料组, 药水表[索引] = 物品组);
            刷新();
        } else if (索引 == 药水数量) {
            刷新(材料组 = 物品组);
        } else {
            索引 -= 4;
            if (索引 < 材料数量) {
                材料表[索引] = 物品组;
            } else if (!(燃料组 = 物品组).isEmpty() && 燃料总量 == 0) {
                补充燃料();
                刷新();
            }
        }
    }
}
