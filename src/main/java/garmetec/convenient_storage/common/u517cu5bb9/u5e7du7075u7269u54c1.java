/*
 * Client-only JEI ghost-ingredient handler for the panel screen. It offers a pickup target over
 * the storage grid and nine 18x18 record slots in a 3x3 layout. Which of these appear depends on
 * whether the screen's storage matches 拾取 and its function matches 记录. Dropping onto a target
 * sends a packet: either a pickup click carrying the dropped item's key, or a 设置原料 request
 * carrying the slot index and the ingredient's key.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.gui.handlers.IGhostIngredientHandler;
import mezz.jei.api.ingredients.ITypedIngredient;

import net.minecraft.client.renderer.Rect2i;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
class u5e7du7075u7269u54c1 implements IGhostIngredientHandler<u9762u677fu5c4fu5e55> {
    /**
     * The handler has no instance fields, so this one shared object serves every screen.
     */
    static final u5e7du7075u7269u54c1 实例 = new u5e7du7075u7269u54c1();
    private static final IGhostIngredientHandler.Target<ItemStack> 拾取目标 = new IGhostIngredientHandler.Target<>() {
        // 162 is nine 18-pixel columns. The height starts at 0 and is set on each getArea call,
        // and the same Rect2i is mutated and returned every time.
        private static final Rect2i 区域 = new Rect2i(0, 0, 162, 0);

        @Override
        public void accept(ItemStack 原料) {
            // The first key is always 物品键.空 and the second is built from the dropped stack, with
            // button 0 and ClickType.PICKUP.
            u6570u636eu5305u6ce8u518c.点击拾取.创建并发送执行(u7269u54c1u952e.空, u7269u54c1u952e.创建(原料), 0,
                ClickType.PICKUP);
        }

        @Override
        public Rect2i getArea() {
            // The grid sits 33 right and 17 down from the screen origin. Its height follows the
            // current row count, so 6 rows give 108 pixels.
            区域.setPosition(garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55.屏幕x.getAsInt() + 33,
                garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55.屏幕y.getAsInt() + 17);
            区域.setHeight(u5ba2u6237u7aef.屏幕.get().行数() * 18);
            return 区域;
        }
    };
    /**
     * One target per record slot, with indices 0 to 8 matching the 3x3 grid.
     */
    private static final IGhostIngredientHandler.Target<?>[] 记录目标 = new IGhostIngredientHandler.Target[]{new u8bb0u5f55u680fu4f4d(0),
        new u8bb0u5f55u680fu4f4d(1), new u8bb0u5f55u680fu4f4d(2), new u8bb0u5f55u680fu4f4d(3), new u8bb0u5f55u680fu4f4d(4),
        new u8bb0u5f55u680fu4f4d(5), new u8bb0u5f55u680fu4f4d(6), new u8bb0u5f55u680fu4f4d(7), new u8bb0u5f55u680fu4f4d(8)};

    @Override
    public <I> List<IGhostIngredientHandler.Target<I>> getTargetsTyped(u9762u677fu5c4fu5e55 屏幕, ITypedIngredient<I> 原料,
        boolean 开始) {
        // Pickup is offered only for ItemStack ingredients, while record slots accept any
        // ingredient type.
        boolean 拾取 = 原料.getType().getIngredientClass() == ItemStack.class && 屏幕.菜单().存储().符合(u6ce8u518c.拾取),
            记录 = 屏幕.菜单().功能().符合(u6ce8u518c.记录);
        // There are four cases: with both flags, Lists.asList puts the pickup target before the
        // nine record targets. Otherwise the result is the pickup target alone, the nine record
        // targets alone, or empty. The raw cast is needed because the targets are typed ItemStack
        // and Object, not I.
        return (List) (拾取 ? 记录 ? Lists.asList(拾取目标, 记录目标) : Collections.singletonList(拾取目标)
            : 记录 ? Arrays.asList(记录目标) : Collections.emptyList());
    }

    /**
     * No per-drag state is kept, so nothing needs resetting.
     */
    @Override
    public void onComplete() {
    }

    @OnlyIn(Dist.CLIENT)
    private static class u8bb0u5f55u680fu4f4d implements IGhostIngredientHandler.Target<Object> {
        private final int x;
        private final int y;
        private final int 索引;
        private final Rect2i 区域 = new Rect2i(0, 0, 18, 18);

        private u8bb0u5f55u680fu4f4d(int 索引) {
            this.索引 = 索引;
            // The column is 索引 % 3 and the row is 索引 / 3, in 18-pixel steps from (55, 3). For
            // example, index 5 lands at column 2, row 1, giving (91, 21).
            x = 55 + 索引 % 3 * 18;
            y = 3 + 索引 / 3 * 18;
        }

        @Override
        public void accept(Object 原料) {
            u68c0u7d22u952e 键 = u68c0u7d22u952e.创建(原料);
            // When 检索键.创建 gives null for an ingredient, the drop is ignored and no packet is sent.
            if (键 != null) {
                u6570u636eu5305u6ce8u518c.设置原料.创建并发送执行(索引, 键);
            }
        }

        @Override
        public Rect2i getArea() {
            // Record slots are anchored to 功能y, while the pickup grid uses 屏幕y.
            区域.setPosition(garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55.屏幕x.getAsInt() + x,
                garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55.功能y.getAsInt() + y);
            return 区域;
        }
    }
}
