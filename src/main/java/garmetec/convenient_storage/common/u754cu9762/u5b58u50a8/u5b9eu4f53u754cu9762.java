/*
 * Client-side storage panel that pages through the keys of 存储表(), an insertion-ordered map from ID
 * to key, and shows only the IDs held in the shared 搜索结果 set. 搜索重置 rebuilds that set from every
 * key, while 搜索 only removes IDs that now fail u5ba2u6237u7aef.搜索. Rendering, tooltips, clicks and
 * 组 all map a slot to a key by counting matching keys from 页码() * 9, so they agree on which key
 * sits in which slot. Clicks are not applied locally; they are sent as 点击实体 packets.
 */
package garmetec.convenient_storage.common.u754cu9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9875u9762.u5b58u50a8.u5b9eu4f53u5b58u50a8;

import com.mojang.blaze3d.systems.RenderSystem;

import it.unimi.dsi.fastutil.ints.Int2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class u5b9eu4f53u754cu9762 implements u5b58u50a8u754cu9762<u5b9eu4f53u5b58u50a8>, u680fu4f4du754cu9762 {
    public static final u5b9eu4f53u754cu9762 界面 = new u5b9eu4f53u754cu9762();

    /**
     * IDs of the keys that pass the current search. It is static, so every use of this class
     * shares one set.
     */
    public static final IntOpenHashSet 搜索结果 = new IntOpenHashSet();

    private static Int2ReferenceLinkedOpenHashMap<u5b9eu4f53u952e> 存储表() {
        return u6ce8u518c.实体.get().存储表;
    }

    /**
     * Returns an iterator placed just after the 索引-th matching key, because 索引++ undoes the count
     * for non-matches. Trace with A, B, C where B does not match and 索引 is 2: A brings it to 1, B
     * leaves it at 0 again, and C ends the loop with the iterator after C.
     */
    private ObjectIterator<u5b9eu4f53u952e> 迭代器(int 索引) {
        final var 迭代器 = 存储表().values().iterator();
        for (; ; ) {
            if (--索引 < 0 || !迭代器.hasNext()) {
                return 迭代器;
            }
            if (!搜索结果.contains(迭代器.next().ID())) {
                索引++;
            }
        }
    }

    private u5b9eu4f53u952e 实体键(int 索引) {
        // Nine slots per page, so slot 4 on page 2 first skips 22 matching keys.
        final var 迭代器 = 迭代器(索引 + 页码() * 9);
        while (迭代器.hasNext()) {
            final var 键 = 迭代器.next();
            if (搜索结果.contains(键.ID())) {
                return 键;
            }
        }
        // Reached when fewer matching keys remain than the slot index, as with empty trailing
        // slots.
        return null;
    }

    @Override
    public int 存储数() {
        return 搜索结果.size();
    }

    @Override
    public void 点击(Slot 格, int 鼠标按键, ClickType 点击方式, u9762u677fu5c4fu5e55 屏幕) {
        final var 键 = 实体键(格.getSlotIndex());
        // An empty slot is sent as ID -1.
        final var ID = 键 == null ? -1 : 键.ID();
        u6570u636eu5305u6ce8u518c.点击实体.创建并发送执行(ID, 鼠标按键, 点击方式);
    }

    @Override
    public void 搜索() {
        final var 存储表 = 存储表();
        // Only removes IDs, so it narrows the current set; IDs that were filtered out earlier come
        // back only through 搜索重置.
        搜索结果.removeIf(ID -> !u5ba2u6237u7aef.搜索(存储表.get(ID)));
    }

    @Override
    public void 搜索重置() {
        // Rebuilds from scratch over every stored key, in map order.
        搜索结果.clear();
        final var iterator = 存储表().values().iterator();
        while (iterator.hasNext()) {
            final var 键 = iterator.next();
            if (u5ba2u6237u7aef.搜索(键)) {
                搜索结果.add(键.ID());
            }
        }
    }

    @Override
    public void 渲染提示框(GuiGraphics GUI, int 鼠标x, int 鼠标y, int 索引) {
        final var 键 = 实体键(索引);
        if (键 == null) {
            return;
        }
        final var 提示框 = 获取提示框(键);
        提示框标签(键.引用标签(), 提示框);
        提示框.add(空);
        提示框.add(键.ID提示框());
        GUI.renderComponentTooltip(字体, 提示框, 鼠标x, 鼠标y);
    }

    @Override
    public void 渲染(GuiGraphics GUI, int 鼠标x, int 鼠标y, float 刻, u9762u677fu83dcu5355 菜单) {
        RenderSystem.disableBlend();
        final var 栏位迭代器 = 菜单.存储栏位();
        final var 键迭代器 = 迭代器(页码() * 9);
        // Slots and keys advance together, with a slot consumed only for a matching key. Drawing
        // stops when either side runs out.
        while (栏位迭代器.hasNext() && 键迭代器.hasNext()) {
            final var 键 = 键迭代器.next();
            if (搜索结果.contains(键.ID())) {
                final var 格 = 栏位迭代器.next();
                u6e32u67d3u5668.渲染(键, GUI, 格.x, 格.y);
            }
        }
    }

    @Override
    public boolean 渲染提示框(u9762u677fu5c4fu5e55 屏幕) {
        return true;
    }

    @Override
    public Object 组(int 索引) {
        final var 键 = 实体键(索引);
        return 键 == null ? null : 键.物品组();
    }

    @Override
    public u9762u677fu9875u9762<u5b9eu4f53u5b58u50a8> 页面() {
        return u6ce8u518c.实体;
    }
}
