/*
 * Holds a beacon-style pyramid as a list of beacon base block stacks, turns their total into a
 * layer from 0 to 4, and applies up to six potion effects to the space's players at levels raised
 * by spending the item in the single slot. Clicks move blocks between the carried stack and the
 * top of the list, then 刷新 recomputes the total and layer and 同步 is called. Blocks and both level
 * arrays are saved as NBT in 序列化 and the constructor, and are sent in 写入 and 读取; the upgrade item
 * is saved but not sent.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;

import it.unimi.dsi.fastutil.ints.IntArrays;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Iterator;
import java.util.function.UnaryOperator;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.EndTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class u4fe1u6807u529fu80fd extends u6570u636eu529fu80fd implements Iterable<ItemStack> {
    /**
     * Blocks needed to fill each of the four layers, in order.
     */
    public static final int[] 需求表 = {9, 25, 49, 81};
    /**
     * Running totals of 需求表 starting at 0 (9, 9+25=34, 34+49=83, 83+81=164); 164 is the cap when
     * adding blocks, and 刷新 binary-searches this table to get the layer.
     */
    public static final int[] 数量表 = {0, 9, 34, 83, 164};
    /**
     * How many leading entries of 效果表 are usable at each layer, indexed by 层数; e.g. layer 2 allows
     * indices 0 to 3.
     */
    public static final int[] 有效表 = {0, 2, 4, 5, 6};
    public static final Holder<MobEffect>[] 效果表 = new Holder[]{MobEffects.MOVEMENT_SPEED, MobEffects.DIG_SPEED, MobEffects.DAMAGE_RESISTANCE, MobEffects.JUMP, MobEffects.DAMAGE_BOOST, MobEffects.REGENERATION};
    /**
     * Highest level bought for each effect; 使用等级表 is the level actually applied, kept between 0
     * and this value by 改变等级.
     */
    public final int[] 等级表 = new int[6];
    public final int[] 使用等级表 = new int[6];
    /**
     * Used as a stack: clicks only touch the top entry, and merged entries can exceed the item's
     * max stack size.
     */
    private final ReferenceArrayList<ItemStack> 方块表 = new ReferenceArrayList<>();
    /**
     * Layer and block total are both derived by 刷新 whenever 方块表 changes.
     */
    private int 层数;
    private int 总数;
    /**
     * The single slot's item, consumed one at a time by 升级.
     */
    private ItemStack 物品组 = ItemStack.EMPTY;

    public u4fe1u6807u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);
        // Without a compound tag, levels stay zero and the list stays empty; otherwise the saved
        // lists are restored and 刷新 derives the total and layer, which are not stored.
        if (数据 instanceof CompoundTag 信标) {
            this.物品组 = 读取物品(信标.get("item"));
            for (var 方块数据 : u6570u636eu8bfbu53d6u5668.标签表(信标.get("block"))) {
                var 键 = u7269u54c1u952e.读取(方块数据);
                // Entries whose key reads back empty are dropped.
                if (!键.空())
                    this.方块表.add(键.创建组(方块数据.getInt("Count")));
            }
            var 等级表 = 信标.getIntArray("level");
            var 使用等级表 = 信标.getIntArray("use");
            System.arraycopy(等级表, 0, this.等级表, 0, 等级表.length);
            System.arraycopy(使用等级表, 0, this.使用等级表, 0, 使用等级表.length);
            刷新();
        }
    }

    public int 层数() {
        return 层数;
    }

    /**
     * A left click moves blocks from the top of 方块表 to the carried stack, any other click moves
     * carried beacon base blocks onto it, and 高级 moves a whole stack instead of one.
     */
    public void 点击(boolean 左键, boolean 高级, u9762u677fu83dcu5355 菜单) {
        if (左键) {
            if (方块表.isEmpty())
                return;
            var 物品组 = 菜单.getCarried();
            var 顶部物品组 = 方块表.top();
            // Room left in the carried stack bounds the amount, e.g. carrying 60 of a 64-stack
            // with 高级 and a top of 20 moves 4.
            var 数量 = Math.min(顶部物品组.getMaxStackSize() - 物品组.getCount(), 高级 ? 顶部物品组.getCount() : 1);
            if (数量 <= 0)
                return;
            // With nothing carried, the top is handed over whole when it fits, otherwise split,
            // e.g. a top of 100 gives 64 and keeps 36.
            if (物品组.isEmpty())
                菜单.setCarried(顶部物品组.getCount() == 数量 ? 方块表.pop() : 顶部物品组.split(数量));
            else {
                // Only the same item with the same components can be added to.
                if (!ItemStack.isSameItemSameComponents(物品组, 顶部物品组))
                    return;
                物品组.grow(数量);
                if (顶部物品组.getCount() == 数量)
                    方块表.pop();
                else
                    顶部物品组.shrink(数量);
            }
            // The popped or shrunk top is still referenced here, so its block supplies the break
            // sound.
            菜单.玩家().playSound(((BlockItem) 顶部物品组.getItem()).getBlock().defaultBlockState().getSoundType().getBreakSound());
        } else {
            var 物品组 = 菜单.getCarried();
            if (!(物品组.getItem() instanceof BlockItem 方块) || !方块.getBlock().builtInRegistryHolder().is(BlockTags.BEACON_BASE_BLOCKS))
                return;
            // The total may not pass 164, e.g. at 160 only 4 more are accepted.
            var 数量 = Math.min(164 - 总数, 高级 ? 物品组.getCount() : 1);
            if (数量 <= 0)
                return;
            // Matching blocks merge into the top entry; a different block starts a new entry above
            // it.
            if (!方块表.isEmpty()) {
                var 顶部物品组 = 方块表.top();
                if (ItemStack.isSameItemSameComponents(物品组, 顶部物品组)) {
                    顶部物品组.grow(数量);
                    物品组.shrink(数量);
                } else
                    方块表.push(物品组.split(数量));
            } else
                方块表.push(物品组.split(数量));
            菜单.玩家().playSound(方块.getBlock().defaultBlockState().getSoundType().getPlaceSound());
        }
        // Reached only when blocks moved, so the layer is refreshed before syncing.
        刷新();
        同步();
    }

    /**
     * Blocks present in layer 索引, clamped to that layer's size; e.g. a total of 50 at index 2
     * gives 50 - 34 = 16 of 49.
     */
    public int 方块数(int 索引) {
        return Mth.clamp(总数 - 数量表[索引], 0, 需求表[索引]);
    }

    public void 改变等级(int 索引, boolean 加) {
        // Moves the applied level one step, clamped to the bought level; the new value is stored
        // only when 同步, given whether it changed, returns true.
        var 等级 = Mth.clamp(加 ? 使用等级表[索引] + 1 : 使用等级表[索引] - 1, 0, 等级表[索引]);
        if (同步(使用等级表[索引] != 等级))
            使用等级表[索引] = 等级;
    }

    public void 升级(int 索引) {
        // Needs an item in the slot, the effect unlocked at the current layer and a level below
        // the configured maximum; the applied level rises together with the bought one.
        if (物品组.isEmpty() || 索引 >= 有效表[层数] || 等级表[索引] >= u6ce8u518c.最大等级.整数值())
            return;
        使用等级表[索引]++;
        等级表[索引]++;
        物品组.shrink(1);
        同步();
    }

    private void 刷新() {
        // binarySearch returns the index on an exact hit, or -(insertion point) - 1; -2 minus that
        // gives the last threshold not above the total, e.g. a total of 50 returns -4 and yields
        // layer 2.
        层数 = IntArrays.binarySearch(数量表, 总数 = 方块表.stream().mapToInt(u6ce8u518c.物品工具.总量函数).sum());
        if (层数 < 0)
            层数 = -2 - 层数;
    }

    @Override
    public void 刻() {
        super.刻();
        for (var 玩家 : 空间().玩家列表()) {
            // Each player is handled every 80 of its own ticks; the duration of (9 + 2 × layer)
            // seconds in ticks, e.g. 340 at layer 4, outlasts that interval.
            if (玩家.tickCount % 80 == 0) {
                var 时长 = (9 + (层数 << 1)) * 20;
                var 终点 = 有效表[层数];
                for (int 索引 = 0; 索引 < 终点; 索引++) {
                    var 等级 = 使用等级表[索引];
                    // A zero level means the effect is off; level n is applied as amplifier n - 1
                    // with ambient, particles and icon off.
                    if (等级 != 0)
                        玩家.addEffect(new MobEffectInstance(效果表[索引], 时长, 等级 - 1, false, false, false));
                }
            }
        }
    }

    @Override
    public void 写入(RegistryFriendlyByteBuf 数据包) {
        // Only item id and count are sent, so components are dropped; 读取 must read the same fields
        // in the same order.
        数据包.writeVarInt(方块表.size());
        for (var 物品组 : 方块表) {
            数据包.writeVarInt(Item.getId(物品组.getItem()));
            数据包.writeVarInt(物品组.getCount());
        }
        for (int 索引 = 0; 索引 < 6; 索引++)
            数据包.writeVarInt(等级表[索引]).writeVarInt(使用等级表[索引]);
    }

    @Override
    public void 读取(RegistryFriendlyByteBuf 数据包) {
        // Resizing first lets each entry be replaced by index.
        方块表.size(数据包.readVarInt());
        for (int 索引 = 0; 索引 < 方块表.size(); 索引++)
            方块表.set(索引, new ItemStack(Item.byId(数据包.readVarInt()), 数据包.readVarInt()));
        for (int 索引 = 0; 索引 < 6; 索引++) {
            等级表[索引] = 数据包.readVarInt();
            使用等级表[索引] = 数据包.readVarInt();
        }
        // Total and layer are recomputed on the receiving side rather than sent.
        刷新();
    }

    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位, UnaryOperator<DataSlot> 数据栏位, int 存储高度) {
        // One slot, index 0, placed relative to the storage height; the return value is the slot
        // count.
        物品栏位.apply(new u529fu80fdu680fu4f4d<>(0, 93, 存储高度 + 40, this));
        return 1;
    }

    @Override
    public u9762u677fu9875u9762<u4fe1u6807u529fu80fd> 页面() {
        return u6ce8u518c.信标;
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        var 方块 = new ListTag();
        for (var 物品组 : 方块表)
            u7269u54c1u952e.创建(物品组).序列化(NbtOps.INSTANCE).add("Count", IntTag.valueOf(物品组.getCount())).build(EndTag.INSTANCE).ifSuccess(u5224u65ad.add(方块));
        return new u590du5408u5b58u50a8u5668().物品组("item", 注册(), 物品组).列表("block", 方块)
                .列表("level", new IntArrayTag(等级表)).列表("use", new IntArrayTag(使用等级表));
    }

    @Override
    public int getContainerSize() {
        return 1;
    }

    @Override
    public ItemStack getItem(int 索引) {
        // The index is ignored because the container has one slot.
        return 物品组;
    }

    @Override
    public void setItem(int 索引, ItemStack 物品组) {
        this.物品组 = 物品组;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return 方块表.iterator();
    }
}
