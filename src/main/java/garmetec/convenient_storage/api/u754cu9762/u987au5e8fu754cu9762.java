/*
 * Keeps a paged, client-side storage view whose elements are split into a pinned array 前 and an
 * unpinned array 后, each filtered by a cached search test and sorted by the current comparator. 重置
 * rebuilds both arrays from 置顶集 and 元素集, and slot lookup, clicks, rendering and iteration all read
 * pinned elements first, then unpinned ones, nine per page. Modification times, the pinned set and
 * the sort mode are loaded from and saved to local config under the given namespace, and saving
 * empties all of this state. Subclasses supply the element collection, comparators, per-element
 * rendering and click handling.
 */
package garmetec.convenient_storage.api.u754cu9762;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.api.u914du7f6e.u672cu5730u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;
import garmetec.convenient_storage.lib.u51fdu6570.u6d88u8017;
import garmetec.convenient_storage.lib.u5217u8868.u6570u7ec4u8fedu4ee3u5668;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.google.common.collect.Iterators;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanMaps;
import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.ObjectArrays;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class u987au5e8fu754cu9762<存储 extends u9762u677fu5b58u50a8, 类型> implements Iterable<类型>, u5b58u50a8u754cu9762<存储>, u680fu4f4du754cu9762 {
    /**
     * Per-element search result, filled lazily through 缓存搜索 and cleared only by 搜索重置 or by saving.
     */
    protected final Object2BooleanMap<类型> 搜索缓存;
    protected final Object2LongMap<类型> 时间表;
    protected final Predicate<? super 类型> 缓存搜索;//搜索缓存判定
    protected final Predicate<? super 类型> 搜索条件;//搜索判定
    protected final ToLongFunction<类型> 修改时间;
    protected final Set<类型> 置顶集;
    protected final 类型 默认值;

    /**
     * Sort mode packed as mode << 1, with the low bit set for ascending.
     */
    protected int 整理方式;
    protected Comparator<? super 类型> 比较器;
    protected 类型[] 前;//置顶部分
    protected 类型[] 后;//非置顶部分

    protected u987au5e8fu754cu9762(类型 默认值, Predicate<? super 类型> 搜索, ResourceLocation 命名空间, MapCodec<类型> 序列化){
        置顶集 = u68c0u7d22u8868.O();
        搜索缓存 = u68c0u7d22u8868.OB();
        时间表 = u68c0u7d22u8868.OL();//元素最后被修改的时间
        修改时间 = 时间表::getLong;
        前 = (类型[])ObjectArrays.EMPTY_ARRAY;
        后 = (类型[])ObjectArrays.EMPTY_ARRAY;
        this.默认值 = 默认值;
        // Looks an element up in 搜索缓存 through computeIfAbsent with 搜索, so each element is tested
        // once until the cache is cleared.
        缓存搜索 = u5224u65ad.参数(搜索缓存::computeIfAbsent, 搜索);
        搜索条件 = 搜索;
        u672cu5730u914du7f6e.添加(u6d88u8017.转换(顺序 -> {
            // Each sequence entry decodes to an element and stores its saved time in 时间表; entries
            // that fail to decode are skipped.
            for (CompoundTag 数据 : u6570u636eu8bfbu53d6u5668.标签表(顺序.get("sequence")))
                序列化.compressedDecode(NbtOps.INSTANCE, 数据).ifSuccess(u6d88u8017.右参(时间表::put, 数据.getLong("time")));

            for (CompoundTag 数据 : u6570u636eu8bfbu53d6u5668.标签表(顺序.get("pinned")))
                序列化.compressedDecode(NbtOps.INSTANCE, 数据).ifSuccess(u5224u65ad.add(置顶集).排空());

            整理方式 = 顺序.getInt("sort");

        }, CompoundTag.class), () -> {
            Collection<类型> 存储集 = 元素集();
            // Pinned elements are added so their times are saved even when they are not in the
            // current element set.
            存储集.addAll(置顶集);
            ListTag 顺序列表 = new ListTag();
            ListTag 置顶列表 = new ListTag();

            for (类型 键 : 存储集)
                u7f16u7801u5668u5de5u5177.编码(序列化, 键, NbtOps.INSTANCE, Map.of("time", LongTag.valueOf(时间表.getLong(键))), u5224u65ad.add(顺序列表));

            for (类型 键 : 置顶集)
                u7f16u7801u5668u5de5u5177.编码(序列化, 键, NbtOps.INSTANCE, u5224u65ad.add(置顶列表));

            // After saving, every array, time, cached result and pin is cleared, so the view stays
            // empty until it is rebuilt.
            前 = (类型[])ObjectArrays.EMPTY_ARRAY;
            后 = (类型[])ObjectArrays.EMPTY_ARRAY;
            时间表.clear();
            搜索缓存.clear();
            置顶集.clear();
            return new u590du5408u5b58u50a8u5668().列表("sequence", 顺序列表).列表("pinned", 置顶列表).整数("sort", 整理方式);
        }, 命名空间);
    }

    protected void 重置(){
        // 元素集 is changed below by removeAll, so it must return a collection this class may modify.
        Collection<类型> 存储集 = 元素集();
        // Pinned elements come from 置顶集 itself rather than from 元素集; the same filter and
        // comparator apply to both arrays.
        前 = (类型[])置顶集.stream().filter(缓存搜索).sorted(比较器).toArray();
        存储集.removeAll(置顶集);
        后 = (类型[])存储集.stream().filter(缓存搜索).sorted(比较器).toArray();
    }

    protected void 更新(类型 元素){
        // Records the change time in 时间表, which 修改时间 reads and the save step writes out.
        时间表.put(元素, System.currentTimeMillis());
        重置();
    }

    protected void 移除(类型 元素){
        // Pinned elements stay in 前; only the first equal element in 后 is removed, and 后 is
        // replaced by the iterator's resulting array.
        if(置顶集.contains(元素)) return;
        u6570u7ec4u8fedu4ee3u5668<类型> fastIterator =new u6570u7ec4u8fedu4ee3u5668<类型>(后,0);
        while (fastIterator.hasNext()) {
            if(fastIterator.next().equals(元素)){
                fastIterator.remove();
                后 = fastIterator.数组();
                return;
            }
        }
    }

    protected 类型 元素(int i){
        // Nine slots per page: on page 2, slot 3 gives index 21, and with five pinned elements
        // that is 后[16]; negative indexes or ones past both arrays return 默认值.
        if((i += (页码() * 9)) < 0) return 默认值;
        if(i < 前.length) return 前[i];
        if((i -= 前.length) < 后.length) return 后[i];
        return 默认值;
    }

    protected void 置顶(类型 元素){
        // Set.add returns false when the element is already pinned, so a second call unpins it;
        // either way the time is refreshed and the arrays rebuilt.
        if(!置顶集.add(元素)) 置顶集.remove(元素);
        更新(元素);
        u5ba2u6237u7aef.点击音效();
    }

    @Override
    public void 初始化() {
        // The low bit picks the direction: 整理方式 5 gives mode 2 ascending, and 4 gives mode 2
        // reversed.
        比较器 = (整理方式 & 1) != 0? 比较器(整理方式 >>> 1) : 比较器(整理方式 >>> 1).reversed();
        重置();
    }

    protected abstract Comparator<? super 类型> 比较器(int 方式);

    @Override
    public int 存储数(){
        return 前.length + 后.length;
    }

    @Override
    public void 点击(Slot 栏位, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
        类型 存项 = 元素(栏位.getSlotIndex());
        // A clone click toggles the pin on a real element (compared with 默认值 by reference); other
        // click types go to the subclass.
        if(点击方式 != ClickType.CLONE) 点击(存项, 鼠标按键, 点击方式, 屏幕);
        else if(存项!= 默认值) 置顶(存项);
    }

    protected abstract void 点击(类型 存项, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕);

    @Override
    public void 刻(){
        // Rebuilt every tick except while Shift is held, so slot positions stay fixed during that
        // time.
        if (!Screen.hasShiftDown()) 重置();
    }

    @Override
    public void 搜索(){
        // Only entries currently true are re-tested, so results can only narrow; entries already
        // false stay false until 搜索重置 clears the cache.
        for(Object2BooleanMap.Entry<类型> entry : Object2BooleanMaps.fastIterable(搜索缓存))
            if(entry.getBooleanValue())
                entry.setValue(搜索条件.test(entry.getKey()));
    }

    @Override
    public void 搜索重置(){
        搜索缓存.clear();
        重置();
    }

    protected abstract void 渲染(GuiGraphics GUI, Slot 栏位, ListIterator<Slot> 迭代器, ListIterator<类型> 缓存迭代器, 类型 元素, boolean 置顶);

    /**
     * Pairs slots with elements in step until either runs out; the subclass gets both iterators
     * and may advance or remove through them, so the iterator's array is returned to replace the
     * stored one.
     */
    private 类型[] 渲染(GuiGraphics GUI, ListIterator<Slot> 迭代器, u6570u7ec4u8fedu4ee3u5668<类型> 缓存迭代器, boolean 置顶){
        while (迭代器.hasNext() && 缓存迭代器.hasNext())
            渲染(GUI, 迭代器.next(), 迭代器, 缓存迭代器, 缓存迭代器.next(), 置顶);
        return 缓存迭代器.数组();

    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单){
        RenderSystem.disableBlend();
        // If the page starts inside the pinned part, pinned elements fill the first slots and
        // unpinned ones continue from index 0 in any remaining slots; otherwise unpinned elements
        // start at the page offset minus the pinned count.
        int 起点 = 页码() * 9;
        if(起点 < 前.length){
            ListIterator<Slot> 迭代器 = 菜单.存储栏位();
            u6570u7ec4u8fedu4ee3u5668<类型> 缓存迭代器 = new u6570u7ec4u8fedu4ee3u5668<类型>(前, 起点);
            if(面板配置().置顶高亮()) {
                int 高亮颜色 = 面板配置().高亮颜色();
                while (迭代器.hasNext() && 缓存迭代器.hasNext()) {
                    Slot 栏位;
                    渲染(GUI, 栏位 = 迭代器.next(), 迭代器, 缓存迭代器, 缓存迭代器.next(), true);
                    // When highlighting is enabled, each pinned slot gets a 16x16 outline in the
                    // configured colour.
                    GUI.renderOutline(栏位.x, 栏位.y, 16, 16, 高亮颜色);
                }
                前 = 缓存迭代器.数组();
            } else 前 = 渲染(GUI, 迭代器, 缓存迭代器, true);

            if(迭代器.hasNext()) 后 = 渲染(GUI, 迭代器, new u6570u7ec4u8fedu4ee3u5668<类型>(后), false);
        } else {
            后 = 渲染(GUI, 菜单.存储栏位(), new u6570u7ec4u8fedu4ee3u5668<类型>(后, 起点 - 前.length), false);
        }
    }

    @Override
    public void 整理(boolean 升序, int 方式) {
        // For example, mode 3 ascending packs to 7; both arrays are re-sorted in place without
        // re-filtering.
        整理方式 = 方式 << 1 | (升序 ? 1 : 0);
        比较器 = 升序? 比较器(方式): 比较器(方式).reversed();
        Arrays.sort(前, 比较器);
        Arrays.sort(后, 比较器);
    }

    @Override
    public Iterator<类型> iterator() {
        // Pinned elements come first, then unpinned ones, read from the arrays held at this call.
        return Iterators.concat(new u6570u7ec4u8fedu4ee3u5668<>(前), new u6570u7ec4u8fedu4ee3u5668<>(后));
    }

    protected abstract Collection<类型> 元素集();

    private static final Component 无限 = Component.translatable("tooltip.convenient_storage.infinity");
    /**
     * Formats a count with a unit suffix; -1 shows the translated infinity text.
     */
    public static String 获取文本(long 数字){
        if(数字 == -1)return 无限.getString();
        // A value with the sign bit set is read as unsigned and divided by 1000 ((n >>> 3) / 125),
        // starting one unit higher.
        int 单位 = (int)(数字 >>> 63);
        if(单位 == 1) 数字 = (数字 >>> 3)/125;
        // For example, 1,234,567 becomes 1234 with unit 1 and prints as 1.2 with unit 2, while 999
        // prints as 999 with unit 0.
        while (数字 > 10_000) {
            数字 /= 1000;
            单位++;
        }
        return  数字 < 1000 ?
                数字 + u5e38u91cf.单位符号[单位] :
                String.format("%.1f%s", 数字 / 1000.0f, u5e38u91cf.单位符号[单位 + 1]);
    }

}
