/*
 * Supplies JEI with three things for the panel screen: the ingredient under the mouse,
 * page-specific recipe click areas and the rectangles covered by floating windows. JEI queries the
 * single shared instance for each screen. Click areas are cached in static state tied to the
 * storage height and rebuilt when that height changes. The extra-area result is one static list
 * that is refilled on every call.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u952eu578bu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u5b58u50a8u680fu4f4d;

import it.unimi.dsi.fastutil.objects.ObjectListIterator;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;
import it.unimi.dsi.fastutil.objects.ReferenceList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.builder.IClickableIngredientFactory;
import mezz.jei.api.gui.handlers.IGuiClickableArea;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IClickableIngredient;
import mezz.jei.api.runtime.IRecipesGui;

import net.minecraft.client.renderer.Rect2i;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/** JEI 与面板屏幕交互的类 */
@OnlyIn(Dist.CLIENT)
final class u754cu9762u5904u7406 implements IGuiContainerHandler<u9762u677fu5c4fu5e55> {
    static final u754cu9762u5904u7406 实例 = new u754cu9762u5904u7406();
    /**
     * Storage height the cached click areas were built for; every area's y is offset by it, so a
     * screen reporting a different height forces a rebuild.
     */
    private static int 存储高度;
    /** 按页面 ID 索引的可点击区域, 存储高度变化时重建 */
    private static Collection<IGuiClickableArea>[] 点击区域;

    @Override
    public Optional<IClickableIngredient<?>> getClickableIngredientUnderMouse(IClickableIngredientFactory 构建器
            , u9762u677fu5c4fu5e55 屏幕, double 鼠标x, double 鼠标y) {
        // A key-type slot supplies its group directly. A storage slot supplies one only when the
        // screen's storage is a slot interface, which maps the slot index to a group. Any other
        // slot, or no slot, yields null.
        final Object 组 = (屏幕.getSlotUnderMouse() instanceof u952eu578bu680fu4f4d 栏位) ? 栏位.组()
                : ((屏幕.存储 instanceof u680fu4f4du754cu9762 界面) && (屏幕.getSlotUnderMouse() instanceof u5b58u50a8u680fu4f4d 栏位)) ?
                界面.组(栏位.getSlotIndex()) : null;
        // The clickable region is the 18 by 18 square at the hovered slot's position. If JEI
        // cannot make a typed ingredient from the group, the result stays empty.
        return 组 == null ? Optional.empty() :
                u63d2u4ef6.原料工具.createTypedIngredient(组, false).flatMap(原料 -> 构建器
                        .createBuilder(原料).buildWithArea(屏幕.getSlotUnderMouse().x, 屏幕.getSlotUnderMouse().y, 18, 18)
                );
    }

    @Override
    public Collection<IGuiClickableArea> getGuiClickableAreas(u9762u677fu5c4fu5e55 屏幕, double 鼠标x, double 鼠标y) {
        if (存储高度 != 屏幕.存储高度()) {
            存储高度 = 屏幕.存储高度();
            // The same type array is shared by both areas on page 1.
            final RecipeType<?>[] 烧炼配方 = new RecipeType[]{RecipeTypes.SMELTING, RecipeTypes.BLASTING
                    , RecipeTypes.SMOKING, u63d2u4ef6.热源};
            // The array index is the page ID, and empty sets mark pages with no click areas. Y
            // values are relative to the storage height: a height of 54 puts the page 0 crafting
            // area at y 76.
            点击区域 = new Collection[]{
                    Collections.singleton(IGuiClickableArea.createBasic(116, 存储高度 + 22, 22, 16, RecipeTypes.CRAFTING))
                    , Set.of(IGuiClickableArea.createBasic(33, 存储高度 + 23, 74, 14, 烧炼配方)
                    , IGuiClickableArea.createBasic(121, 存储高度 + 23, 74, 14, 烧炼配方))
                    , Collections.singleton(IGuiClickableArea.createBasic(128, 存储高度 + 41, 22, 16, RecipeTypes.ANVIL))
                    , Collections.singleton(IGuiClickableArea.createBasic(103, 存储高度 + 41, 22, 16, RecipeTypes.SMITHING))
                    , Collections.emptySet()
                    , Collections.singleton(IGuiClickableArea.createBasic(124, 存储高度 + 6, 7, 27, RecipeTypes.BREWING))
                    , Collections.emptySet()
                    , Collections.emptySet()
                    , Collections.singleton(new IGuiClickableArea() {
                        // Uses the same rectangle as the page 0 crafting area, but the types it
                        // opens are looked up only when it is clicked.
                        private final Rect2i 区域 = new Rect2i(116, 存储高度 + 22, 22, 16);

                        @Override
                        public Rect2i getArea() {
                            return 区域;
                        }

                        @Override
                        public void onClick(IFocusFactory 焦点, IRecipesGui 界面) {
                            // Types are looked up by the recorder of the current 记录 entry; a
                            // recorder with no table entry opens nothing.
                            final List<RecipeType<?>> 类型 = u63d2u4ef6.记录类型表.get(u6ce8u518c.记录.get().记录器());
                            if (类型 != null)
                                界面.showTypes(类型);
                        }
                    })
            };
        }
        final int 索引 = 屏幕.getMenu().功能().页面().ID();
        // Page IDs at or past the array length get no areas.
        return 索引 < 点击区域.length ? 点击区域[索引]
                : Collections.emptySet();
    }

    /**
     * One list is reused for every call, so the list JEI received earlier is overwritten by the
     * next call.
     */
    private static final ReferenceArrayList<Rect2i> 区域表 = new ReferenceArrayList<>();

    @Override
    public List<Rect2i> getGuiExtraAreas(u9762u677fu5c4fu5e55 屏幕) {
        final ReferenceList<u60acu6d6eu7a97u53e3> 悬浮窗表 = 屏幕.悬浮窗表();
        // 窗口会移动或替换, 每次按当前位置重建
        区域表.clear();
        // After clearing, the iterator starts at index 0, so one rectangle is added per floating
        // window, taken from its current position and size.
        if (悬浮窗表.size() > 区域表.size()) {
            final ObjectListIterator<u60acu6d6eu7a97u53e3> 迭代器 = 悬浮窗表.listIterator(区域表.size());
            while (迭代器.hasNext()) {
                u60acu6d6eu7a97u53e3 窗口 = 迭代器.next();
                区域表.add(new Rect2i(窗口.x(), 窗口.y(), 窗口.宽度, 窗口.高度));
            }
        } else if (悬浮窗表.size() < 区域表.size()) {
            区域表.size(悬浮窗表.size());
        }
        return 区域表;
    }
}
