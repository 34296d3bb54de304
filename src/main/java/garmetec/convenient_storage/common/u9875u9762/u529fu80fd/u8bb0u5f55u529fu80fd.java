/*
 * Keeps a grid of lookup keys for a recipe recorder and shows a movable 3 by 3 window of it, plus
 * one output cell, as ten slots. It turns the grid into a list of matching recipe records. Editing
 * a key, switching the recorder or reading from a buffer all end in 刷新, which recomputes 配方表 and
 * picks 输出 through the inherited 配方选择. The grid's size and width come from 记录器, so 原料表 is resized
 * whenever the recorder changes.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu8bb0u5f55;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u8bb0u5f55u680fu4f4d;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;
import garmetec.convenient_storage.lib.u5217u8868.u5f15u7528u5217u8868;

import java.util.Collections;
import java.util.Objects;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class u8bb0u5f55u529fu80fd extends u9009u62e9u529fu80fd<u914du65b9u8bb0u5f55> implements u53efu8bb0u5f55 {
    /**
     * One key per grid cell, in row-major order with width 记录器.宽度. Its length is kept equal to
     * 尺寸().
     */
    private final u5f15u7528u5217u8868<u68c0u7d22u952e> 原料表 = new u5f15u7528u5217u8868<>();
    /**
     * Top-left corner of the 3 by 3 window. 设置位置 clamps it so the window stays inside the grid.
     */
    public int x, y;
    /**
     * Currently selected record, or null when 配方表 is empty. Only 刷新 assigns it.
     */
    public u914du65b9u8bb0u5f55 输出;
    private u914du65b9u8bb0u5f55u5668 记录器 = u6ce8u518c.合成记录器;

    public u8bb0u5f55u529fu80fd(Object ignored, u9762u677fu7a7au95f4 空间) {
        super(空间);
        // Every cell starts empty, and 配方表 stays empty until the first 刷新.
        for (int 索引 = 0; 索引 < 尺寸(); ++索引) {
            原料表.add(u7269u54c1u952e.空);
        }
        配方表 = Collections.emptyList();
    }

    public int 尺寸() {
        return 记录器.尺寸;
    }

    public u68c0u7d22u952e 获取键(int 索引) {
        return 原料表.在范围内(索引) ? 原料表.get(索引) : u7269u54c1u952e.空;
    }

    public u68c0u7d22u952e 获取键(int x, int y) {
        // Row 3, just below the window, is the output cell and shows the selected record's output.
        // Rows 0 to 2 map through the window offset.
        return y == 3 ? 输出 == null ? u7269u54c1u952e.空 : 输出.输出() : 获取键(索引(x, y));
    }

    public u914du65b9u8bb0u5f55u5668 记录器() {
        return 记录器;
    }

    private u914du65b9u5bb9u5668 配方容器() {
        return u914du65b9u5bb9u5668.创建(记录器.宽度, 记录器.高度, 原料表);
    }

    public void 设置键(int 索引, u68c0u7d22u952e 键) {
        if (u5217u8868.在范围内(原料表, 索引)) {
            // List.set returns the old key, so recipes are recomputed only when the key actually
            // changes.
            刷新(!Objects.equals(原料表.set(索引, 键), 键));
        }
    }

    public void 设置键(int x, int y, u68c0u7d22u952e 键) {
        设置键(索引(x, y), 键);
    }

    private void 设置记录器(u914du65b9u8bb0u5f55u5668 记录器) {
        this.记录器 = 记录器;
        int i = 原料表.size();
        原料表.size(尺寸());
        // When the new recorder is larger, entries from the old length up are filled with 空.
        while (i < 原料表.size()) {
            原料表.set(i++, u7269u54c1u952e.空);
        }
        刷新(true);
    }

    /**
     * When the low bit is 0, the ID steps forward by (button >>> 1) + 1, because -~n equals n + 1.
     * When it is 1, the ID steps back by the same amount. So button 0 gives ID + 1, button 1 gives
     * ID - 1 and button 2 gives ID + 2.
     */
    public void 设置记录器(int 鼠标按键) {
        // 最低位决定方向，其余位为步长减一
        设置记录器(u914du65b9u8bb0u5f55u5668.记录表.循环获取(
            (鼠标按键 & 1) == 0 ? 记录器.ID() - ~(鼠标按键 >>> 1) : 记录器.ID() + ~(鼠标按键 >>> 1)));
        同步();
    }

    public void 设置位置(int x, int y) {
        // Each coordinate is clamped to 0..size-3, with max applied last, so a grid narrower than
        // 3 gives 0. With 宽度 5, an x of 10 becomes 2. The non-short-circuit | makes sure y is
        // assigned too.
        boolean 改变 = this.x != (this.x = Math.max(Math.min(x, 记录器.宽度 - 3), 0));
        同步(改变 | this.y != (this.y = Math.max(Math.min(y, 记录器.高度 - 3), 0)));
    }

    public int 索引(int x, int y) {
        // Window offset plus cell, in row-major order. With offset (1, 2), 宽度 5 and cell (0, 1),
        // the index is 1 + 0 + 3 * 5 = 16.
        return this.x + x + (this.y + y) * 记录器.宽度;
    }

    @Override
    public Stream<? extends u914du65b9u8bb0u5f55> 记录(boolean 全部) {
        // With 全部 true, every matching record is streamed; otherwise only the selected one is
        // streamed, or nothing.
        return 全部 ? 配方表.stream() : 输出 != null ? Stream.of(输出) : Stream.empty();
    }

    @Override
    public void 刷新(boolean 刷新配方) {
        // Recipes are looked up and refreshed only when 同步 reports true. The selection is then
        // wrapped into range, or reset to 0 when nothing matches.
        if (同步(刷新配方)) {
            Level 世界 = 世界();
            配方表 = 记录器.获取配方(配方容器(), 世界);
            Player 玩家 = 空间().玩家();
            for (u914du65b9u8bb0u5f55 记录 : 配方表) {
                记录.刷新(世界, 玩家);
            }
            配方选择 = 配方表.isEmpty() ? 0 : u5e38u91cf.循环余数(配方选择, 配方数量());
        }
        // 输出 is reassigned on every call, so a changed 配方选择 takes effect even without a recompute.
        输出 = 配方表.isEmpty() ? null : 配方表.get(配方选择);
    }

    @Override
    public void 写入(RegistryFriendlyByteBuf 字节) {
        super.写入(字节);
        u914du65b9u8bb0u5f55u5668.编码集.流编码工具.encode(
            (RegistryFriendlyByteBuf) 字节.writeVarInt(x).writeVarInt(y), 记录器);
        for (u68c0u7d22u952e 原料 : 原料表) {
            u68c0u7d22u952e.编码集.写入(字节, 原料);
        }
    }

    @Override
    public void 读取(RegistryFriendlyByteBuf 字节) {
        super.读取(字节);
        x = 字节.readVarInt();
        y = 字节.readVarInt();
        记录器 = u914du65b9u8bb0u5f55u5668.编码集.流编码工具.decode(字节);
        // The list is resized to the decoded recorder's size before reading, because the writer
        // wrote one key per cell of that recorder.
        原料表.size(尺寸());
        for (int 索引 = 0; 索引 < 尺寸(); ++索引) {
            原料表.set(索引, u68c0u7d22u952e.编码集.读取(字节));
        }
        刷新(true);
    }

    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
        int 索引 = 0;
        // Nine window slots, indices 0 to 8, are laid out in rows 18 apart at x 56, 74 and 92,
        // starting 4 below 存储高度.
        for (int y = 存储高度 + 4, xx, x; 索引 < 9; y += 18) {
            for (xx = 0, x = 56; xx < 3; ++xx, x += 18) {
                物品栏位.apply(new u8bb0u5f55u680fu4f4d(索引++, x, y, this));
            }
        }
        // Index 9 is the output cell. The returned 10 is the number of slots added.
        物品栏位.apply(new u8bb0u5f55u680fu4f4d(索引++, 150, 存储高度 + 22, this));
        return 索引;
    }

    @Override
    public u9762u677fu9875u9762<u8bb0u5f55u529fu80fd> 页面() {
        return u6ce8u518c.记录;
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        // None of the grid is stored through this path.
        return u6570u636eu5b58u50a8u5668.空;
    }

    @Override
    public int getContainerSize() {
        return 9;
    }

    @Override
    public ItemStack getItem(int 索引) {
        // The slots stand for keys, not stacks, so every index reads as empty.
        return ItemStack.EMPTY;
    }

    @Override
    public void setItem(int 索引, ItemStack 物品组) {
        // Only a write to the output slot (index 9 or above) triggers a refresh, and false
        // requests no recipe recompute.
        if (索引 >= 9) {
            刷新(false);
        }
    }
}
