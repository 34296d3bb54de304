/*
 * Puts a JEI recipe into the storage panel menu or, when only asked to check, lists the input
 * slots the player cannot supply. Checking adds up each candidate ingredient across storage,
 * player inventory and the function container, and deducts each amount a slot claims so that
 * shared ingredients are not counted twice. Transferring may first switch to the function tab
 * mapped to the recipe's class. It then either sends ingredient keys into a record function, or
 * pulls real items and spreads them over the slots with quick-craft click packets.
 */
package garmetec.convenient_storage.common.u517cu5bb9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.google.common.base.Functions;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIntMutablePair;
import it.unimi.dsi.fastutil.objects.ObjectIntPair;

import java.util.Comparator;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IUniversalRecipeTransferHandler;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
class u914du65b9u8f6cu79fb implements IUniversalRecipeTransferHandler<u9762u677fu83dcu5355> {
    
    /**
     * Shared instance, so the handler holds no per-call state.
     */
    static final u914du65b9u8f6cu79fb 实例 = new u914du65b9u8f6cu79fb();
    
    @Override
    public Class<? extends u9762u677fu83dcu5355> getContainerClass() {
        return u9762u677fu83dcu5355.class;
    }
    
    @Override
    public Optional<MenuType<u9762u677fu83dcu5355>> getMenuType() {
        return Optional.of(u9762u677fu83dcu5355.存储菜单);
    }
    
    @Override
    public IRecipeTransferError transferRecipe(u9762u677fu83dcu5355 菜单, Object 配方, IRecipeSlotsView 合成栏位, Player 玩家, boolean 转移全部, boolean 转移) {
        var 输入格 = 合成栏位.getSlotViews(RecipeIngredientRole.INPUT);
        if (转移) {
            if (!菜单.功能().符合(u6ce8u518c.记录)) {
                // A RecipeHolder is unwrapped so the lookup uses the class of the recipe it holds,
                // not the holder class.
                var 页面 = u63d2u4ef6.配方功能表.get(配方.getClass() == RecipeHolder.class ?
                        ((RecipeHolder<?>)配方).value().getClass() : 配方.getClass());
                if (页面 != null && !菜单.功能().符合(页面))
                    for (int 索引 = 0; 索引 < 菜单.功能页数; 索引++)
                        if (菜单.功能映射(索引) == 页面.ID()) {
                            // Switches pages by clicking the matching tab label on the current
                            // screen, the same way a user would.
                            u9762u677fu5c4fu5e55.获取().功能标签表[索引].点击(0, 0, 0);
                            break;
                        }
            }
            // The function is read again after the possible tab click.
            var 功能 = 菜单.功能();
            // Slots past the end of either the recipe's input list or the function container are
            // ignored.
            int 栏位数 = Math.min(功能.getContainerSize(), 输入格.size());
            if (功能.符合(u6ce8u518c.记录)) {
                for (int 索引 = 0; 索引 < 栏位数; 索引++)
                    u6570u636eu5305u6ce8u518c.设置原料.创建并发送(索引, 输入格.get(索引)
                            .getAllIngredients()
                            .<u68c0u7d22u952e>map(Functions.compose(u68c0u7d22u952e::创建, ITypedIngredient::getIngredient))
                            .findFirst()
                            .orElse(u7269u54c1u952e.空));
                // Record slots from the last filled one up to the record size are set to the empty
                // key, so ingredients from an earlier recipe do not remain.
                for (int 终点 = ((u8bb0u5f55u529fu80fd)功能).尺寸(), 索引 = 栏位数; 索引 < 终点; 索引++)
                    u6570u636eu5305u6ce8u518c.设置原料.创建并发送(索引, u7269u54c1u952e.空);
                ((u8bb0u5f55u529fu80fd)功能).刷新(true);
            } else {
                u6570u636eu5305u6ce8u518c.清空栏位.创建并发送(1);
                Map<u7269u54c1u952e, ObjectIntPair<IntList>> 物品表 = u68c0u7d22u8868.OR();
                for (int 索引 = 0; 索引 < 栏位数; 索引++) {
                    var 格 = 输入格.get(索引);
                    if (格.getItemStacks().findAny().isEmpty())
                        continue;
                    // Duplicate keys among the slot's alternatives have their stack counts summed
                    // before a single key is chosen for the slot.
                    var 键 = 获取键(格.getItemStacks().collect(Collectors.toMap(
                            u6ce8u518c.物品工具.组构建,
                            ItemStack::getCount,
                            Integer::sum,
                            Object2IntOpenHashMap::new)), 菜单);
                    // Slots that resolve to the same key share one entry, e.g. three slots each
                    // needing one iron give slot list [a, b, c] and amount 3.
                    var 列表对 = 物品表.computeIfAbsent(键.left(), 值 -> new ObjectIntMutablePair<>(new IntArrayList(), 0));
                    列表对.left().add(索引);
                    // When transferring all, each slot asks for a full stack of the key instead of
                    // the recipe count.
                    列表对.right(列表对.rightInt() + (转移全部 ? 键.left().堆叠数量() : 键.rightInt()));
                }
                // Built from the carried stack as it is before any transfer, and sent only after
                // every drag below.
                var 数据包 = u6570u636eu5305u6ce8u518c.转移物品.创建(u7269u54c1u952e.创建(菜单.getCarried()), 菜单.getCarried().getCount());
                for (var 物品对 : 物品表.entrySet()) {
                    u6570u636eu5305u6ce8u518c.转移物品.创建并发送(物品对.getKey(), 物品对.getValue().rightInt());
                    // Function slots come after the player inventory slots in the menu, so input
                    // slot i maps to menu slot INVENTORY_SIZE + function offset + i.
                    int 索引 = Inventory.INVENTORY_SIZE + 菜单.功能栏位索引();
                    // The button values follow the vanilla quick-craft encoding: the low two bits
                    // are the phase (start, add slot, end) and the next bits the mode, so 0–2 is
                    // an even-split drag and 4–6 places one item per slot.
                    平铺(-999, 0);
                    var 列表 = 物品对.getValue().left();
                    var 迭代器 = 列表.listIterator(列表.size());
                    while (迭代器.hasPrevious())
                        平铺(索引 + 迭代器.previousInt(), 1);
                    平铺(-999, 2);
                    平铺(-999, 4);
                    while (迭代器.hasNext())
                        平铺(索引 + 迭代器.nextInt(), 5);
                    平铺(-999, 6);
                }
                数据包.发送至服务端();
            }
            // Null tells JEI that the transfer raised no error.
            return null;
        }
        // Check-only path: collects indices into the input-slot list, not menu slot numbers.
        var 无效栏位 = new IntArrayList(输入格.size());
        Object2LongOpenHashMap<u68c0u7d22u952e> 剩余表 = u68c0u7d22u8868.OL(输入格.size());
        for (int 索引 = 0; 索引 < 输入格.size(); 索引++) {
            var 格 = 输入格.get(索引);
            if (!格.isEmpty() && 格.getAllIngredients()
                    .map(ITypedIngredient::getIngredient)
                    .noneMatch(组 -> {
                        u68c0u7d22u952eu5de5u5177<?, Object> 工具 = u68c0u7d22u952eu5de5u5177.获取(组.getClass());
                        // An ingredient type with no key tool can never match.
                        if (工具 == null)
                            return false;
                        u68c0u7d22u952e 键 = 工具.创建(组);
                        剩余表.computeIfAbsent(键, 值 -> 总量(菜单, 键));
                        // Only the first alternative that fits is charged, because noneMatch stops
                        // there. For example, if two slots each need one of a key with total 1,
                        // the first leaves 0 and the second fails.
                        return 剩余表.getLong(键) >= 工具.总量(组) && 剩余表.addTo(键, -工具.总量(组)) >= 0;
            }))
                无效栏位.add(索引);
        }
        // Empty slots are never reported; a warning is returned only when some slot has no fitting
        // alternative.
        return 无效栏位.isEmpty() ? null : new u8f6cu79fbu8b66u544a(无效栏位.toIntArray());
    }
    
    
    /**
     * Picks the key a slot should pull and returns it with its recipe count, preferring the
     * alternative with the largest combined total. Ties keep the first key seen.
     */
    private static ObjectIntPair<u7269u54c1u952e> 获取键(Object2IntOpenHashMap<u7269u54c1u952e> 材料表, u9762u677fu83dcu5355 菜单) {
        var 物品 = 菜单.空间().物品();
        {
            {
                long 最大量 = 0;
                u7269u54c1u952e 匹配键 = u7269u54c1u952e.空;
                for (var 键 : 材料表.keySet()) {
                    long 总量 = 总量(菜单, 键);
                    if (最大量 < 总量) {
                        最大量 = 总量;
                        匹配键 = 键;
                    }
                }
                // Every total was zero, so the search falls back to matching by item alone and
                // ignores the rest of the key.
                if (!匹配键.空())
                    return ObjectIntPair.of(匹配键, 材料表.getInt(匹配键));
            }
            var 物品表 = 材料表.object2IntEntrySet().stream()
                    .collect(Collectors.toMap(对 -> 对.getKey().物品(), Object2IntMap.Entry::getIntValue, Integer::sum, u68c0u7d22u8868::RI));
            Object2LongOpenHashMap<u7269u54c1u952e> 数量表 = u68c0u7d22u8868.OL(材料表.size());
            u7269u54c1u952e 匹配键 = u7269u54c1u952e.空;
            for (ItemStack 物品组 : 菜单.物品栏().items)
                if (物品表.containsKey(物品组.getItem())) {
                    var 键 = u7269u54c1u952e.创建(物品组);
                    // addTo returns the old count, so old + count is this key's new inventory
                    // total; the leader changes only when that total is strictly greater.
                    if (数量表.addTo(键, 物品组.getCount()) + 物品组.getCount() > 数量表.getLong(匹配键))
                        匹配键 = 键;
                }
            return 匹配键.空() ?
                    物品.存储集().stream().filter(键 -> 物品表.containsKey(键.物品()))
                            .max(Comparator.comparingLong(物品::精确总量))
                            .map(键 -> ObjectIntPair.of(键, 物品表.getInt(键.物品())))
                            .orElseGet(() -> {
                                // Neither inventory nor storage holds any of the items, so the
                                // slot uses whichever alternative the hash map yields first; the
                                // map is never empty because slots without stacks were skipped.
                                var 材料对 = 材料表.object2IntEntrySet().fastIterator().next();
                                return ObjectIntPair.of(材料对.getKey(), 材料对.getIntValue());
                            }) :
                    ObjectIntPair.of(匹配键, 物品表.getInt(匹配键.物品()));
        }
    }
    
    /**
     * Sends one quick-craft click for the given menu slot, where -999 means outside any slot.
     */
    private static void 平铺(int 栏位, int 鼠标按键) {
        u6570u636eu5305u6ce8u518c.点击栏位.创建并发送(栏位, 鼠标按键, ClickType.QUICK_CRAFT);
    }
    
    private static long 总量(u9762u677fu83dcu5355 菜单, u68c0u7d22u952e 键) {
        long 总量 = 菜单.空间().精确总量(键);
        // An exact total of -1 is read as unlimited, and inventory amounts are not added to it.
        if (总量 == -1L)
            return Long.MAX_VALUE;
        // Only item keys also count stacks in the player inventory and in the function container.
        if (键.类型() == u7269u54c1u952e.class) {
            for (ItemStack 物品组 : 菜单.物品栏().items)
                if (键.符合(物品组))
                    总量 += 物品组.getCount();
            for (int 索引 = 0; 索引 < 菜单.功能().getContainerSize(); 索引++) {
                ItemStack 物品组 = 菜单.功能().getItem(索引);
                if (键.符合(物品组))
                    总量 += 物品组.getCount();
            }
        }
        return 总量;
    }
}
