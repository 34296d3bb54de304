/*
 * Item storage for a storage panel that adds menu click handling, fallback extraction from fluid
 * storage, and a pool of leftover durability for damaged items. Picked-up items first go through a
 * pickup event, which may replace the stack. A damaged item whose only data is its damage can be
 * merged: its remaining durability is added to a per-item pool, and each time the pool reaches the
 * item's maximum, one undamaged item is stored. The pool is kept in a nested external storage that
 * is saved next to the keyed contents under "durability", written to the network stream after
 * them, and shown as one damaged key per item type.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u4e8bu4ef6.u62feu53d6u7269u54c1;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u952eu578bu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.electronwill.nightconfig.core.utils.TransformingSet;

import it.unimi.dsi.fastutil.objects.AbstractReference2IntMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.Reference2IntMap;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluids;

/**
 * 物品存储
 */
public class u7269u54c1u5b58u50a8 extends u952eu578bu5b58u50a8<u7269u54c1u952e, ItemStack> implements garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8 {
    private static final u7269u54c1u952e 玻璃瓶 = u7269u54c1u952e.创建(Items.GLASS_BOTTLE);
    private static final u7269u54c1u952e 水瓶 = u7269u54c1u952e.创建(Items.POTION.getDefaultInstance());
    private static final u7269u54c1u952e 桶 = u7269u54c1u952e.创建(Items.BUCKET);
    private static final u6d41u4f53u952e 水 = u6d41u4f53u952e.创建(Fluids.WATER);
    private final u8010u4e45u5b58u50a8 耐久;

    public u7269u54c1u5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
        super(数据, 空间);
        // The pooled durability is read from the "durability" entry of a compound tag, or from the
        // empty tag when the data is not a compound.
        添加存储(耐久 = new u8010u4e45u5b58u50a8(数据 instanceof CompoundTag 物品 ? 物品.get("durability") : u5e38u91cf.空标签), -1);
    }

    public u7269u54c1u5b58u50a8(RegistryFriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        super(数据, 空间);
        // Must read in the same order that 序列化(RegistryFriendlyByteBuf) writes: base contents
        // first, then the durability pool.
        添加存储(耐久 = new u8010u4e45u5b58u50a8(数据), -1);
    }

    public void 设置耐久(Item 物品, int 耐久) {
        this.耐久.耐久表.put(物品, 耐久);
    }

    @Override
    public void 点击(u7269u54c1u952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {
        switch (点击方式) {
            case PICKUP, PICKUP_ALL -> {
                ItemStack 物品组 = 菜单.getCarried();
                if (物品组.isEmpty()) {
                    // For buttons 0 and 1 the amount is capped at one stack: button 0 takes all of
                    // it, and button 1 takes half rounded up, e.g. 5 gives (5 >> 1) + (5 & 1) = 3.
                    // Any button with bit 2 set takes everything.
                    if ((鼠标按键 & 2) == 0) {
                        int 数量 = Math.min(键.堆叠数量(), 安全总量(键));
                        if (数量 > 0) 菜单.setCarried(取出组(键, (数量 >> 鼠标按键) + (数量 & 鼠标按键)));
                    } else 菜单.setCarried(取出组(键, Integer.MAX_VALUE));
                } else if (鼠标按键 == 0) {
                    存入(物品组, 菜单.玩家());
                    菜单.setCarried(ItemStack.EMPTY);
                } else 存入(物品组.split(鼠标按键), 菜单.玩家());
            }
            case QUICK_MOVE -> {
                if (鼠标按键 <= 1) {
                    int 数量 = Math.min(键.堆叠数量(), 安全总量(键));
                    取出(键, 菜单.移动物品(键.创建组((数量 >> 鼠标按键) + (数量 & 鼠标按键))), 菜单.玩家());
                } else 取出(键, 菜单.移动物品(键.创建组(this)), 菜单.玩家());
            }
            case SWAP -> {
                // The hotbar slot's item is deposited before the slot is refilled with up to one
                // stack of the clicked key.
                存入(菜单.物品栏().getItem(鼠标按键), 菜单.玩家());
                菜单.物品栏().setItem(鼠标按键, 取出组(键, 键.堆叠数量()));
            }
            // Button 0 drops one item, button 1 drops one stack, and any other button drops
            // everything.
            case THROW -> 菜单.玩家().drop(取出组(键, 鼠标按键 == 0 ? 1 : 鼠标按键 == 1 ? 键.堆叠数量() : Integer.MAX_VALUE), true);
        }
    }

    @Override
    public u9762u677fu9875u9762<u7269u54c1u5b58u50a8> 页面() {
        return u6ce8u518c.物品;
    }

    @Override
    public int 强行取出(u7269u54c1u952e 键, int 量) {
        int 数量 = 取出(键, 量);
        if (数量 != 量) {
            // Fluid buckets other than the empty bucket, and the milk bucket, are made up by
            // taking empty buckets for as many buckets of the key's fluid as the fluid storage can
            // give, limited by the empty buckets on hand.
            if (键.物品() instanceof BucketItem && 键.物品() != Items.BUCKET || 键.物品() == Items.MILK_BUCKET)
                数量 += 取出(桶, 空间().流体().成桶取出(u6d41u4f53u952e.创建(键.物品组()), Math.min(安全总量(桶), 量 - 数量)));
            // Missing water bottles are made up with glass bottles, but only while the fluid
            // storage holds water.
            if (键.equals(水瓶) && 空间().流体().存在(水))
                数量 += 取出(玻璃瓶, 量 - 数量);
        }
        return 数量;
    }

    private static boolean 耐久物品(ItemStack 物品组) {
        // Only a damaged stack whose component patch holds exactly one entry qualifies, so any
        // other data blocks merging.
        return 物品组.isDamaged() && 物品组.getComponentsPatch().size() == 1;
    }

    @Override
    public void 拾取(ItemStack 物品组, Player 玩家, boolean 合并, boolean 置顶) {
        if (耐久物品(物品组 = u5e38u91cf.发送事件(new u62feu53d6u7269u54c1(this, 物品组, 玩家)).物品组) && 合并) {
            int 总耐久 = 物品组.getMaxDamage();
            int 剩余耐久 = 总耐久 - 物品组.getDamageValue();
            Item 物品 = 物品组.getItem();
            int 耐久;
            // addTo returns the old value, so adding it gives the new pool. Example: maximum 100,
            // damage 30 gives 70 remaining; with a pool of 50 the total is 120, so 100 is taken
            // back, leaving 20, and one undamaged item is stored.
            if ((耐久 = this.耐久.耐久表.addTo(物品, 剩余耐久) + 剩余耐久) >= 总耐久) {
                耐久 = this.耐久.耐久表.addTo(物品, -总耐久) - 总耐久;
                存入(u7269u54c1u952e.创建(物品组.getItem()), 1, 置顶 ? 玩家 : null);
            }
            // The new pool value is synced even when no whole item was produced.
            空间().同步数据(物品, u6570u636eu5305u6ce8u518c.同步耐久.创建(物品, 耐久));
        } else if (!物品组.isEmpty()) 存入(物品组, 置顶 ? 玩家 : null);
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return super.序列化().存储("durability", 耐久.序列化());
    }

    @Override
    public void 序列化(RegistryFriendlyByteBuf 数据) {
        super.序列化(数据);
        耐久.序列化(数据);
    }

    @Override
    public ItemStack 移动物品(int 编号, ItemStack 物品组, Player 玩家) {
        u9762u677fu914du7f6e 配置 = u5e38u91cf.获取配置(玩家);
        // Merging needs manual merge turned on and a filter result that differs from the blacklist
        // flag: a whitelist merges matching items, a blacklist merges non-matching ones.
        拾取(物品组, 玩家, u6ce8u518c.手动合并.获取(配置) && u6ce8u518c.拾取内容.获取(配置).符合(物品组) != u6ce8u518c.物品拾取黑名单.获取(配置), true);
        // The whole stack is always taken, so nothing is handed back to the moving slot.
        return ItemStack.EMPTY;
    }

    @Override
    public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
        return u6ce8u518c.物品工具;
    }

    /**
     * Holds one remaining-durability value per item. It never accepts deposits and gives out at
     * most one key per item, which can only be taken whole.
     */
    private static class u8010u4e45u5b58u50a8 implements u5916u90e8u5b58u50a8<u7269u54c1u952e, ItemStack> {
        private static final ResourceLocation ID = u5e38u91cf.命名空间("durability");
        /**
         * Entries whose key names no registered item are kept here as raw tags, so saving writes
         * them back unchanged.
         */
        private final Map<String, Tag> 数据 = u68c0u7d22u8868.OO();
        private final Reference2IntOpenHashMap<Item> 耐久表 = u68c0u7d22u8868.RI();

        private u8010u4e45u5b58u50a8(Tag 数据) {
            if (数据 instanceof CompoundTag 耐久)
                for (String 键 : 耐久.getAllKeys()) {
                    Item 物品 = BuiltInRegistries.ITEM.get(ResourceLocation.parse(键));
                    // Keys that resolve to air are kept raw instead of being pooled.
                    if (物品 == Items.AIR) this.数据.put(键, 耐久.get(键));
                    else 耐久表.put(物品, 耐久.getInt(键));
                }
        }

        private u8010u4e45u5b58u50a8(RegistryFriendlyByteBuf 数据) {
            int 数量 = 数据.readVarInt();
            while (--数量 >= 0)
             耐久表.put(u7269u54c1u952e.物品编码集.流编码工具.decode(数据), 数据.readVarInt());
        }

        private static u7269u54c1u952e 物品键(Item 物品, int 耐久) {
            ItemStack 物品组 = 物品.getDefaultInstance();
            // Damage is set to maximum minus the pooled durability, so the key matches what 剩余耐久
            // reports for it.
            物品组.setDamageValue(物品组.getMaxDamage() - 耐久);
            return u7269u54c1u952e.创建(物品组);
        }

        private u590du5408u5b58u50a8u5668 序列化() {
            u590du5408u5b58u50a8u5668 数据 = new u590du5408u5b58u50a8u5668(this.数据);
            // Starts from the unresolved raw entries, then adds one integer per pooled item under
            // its registry id.
            for (ObjectIterator<Reference2IntMap.Entry<Item>> 迭代器 = 耐久表.reference2IntEntrySet().fastIterator(); 迭代器.hasNext(); ) {
                Reference2IntMap.Entry<Item> 耐久对 = 迭代器.next();
                数据.整数(BuiltInRegistries.ITEM.getKey(耐久对.getKey()).toString(), 耐久对.getIntValue());
            }
            return 数据;
        }

        private void 序列化(RegistryFriendlyByteBuf 数据) {
            // Writes a count followed by item and value pairs, which is the layout the stream
            // constructor reads.
            数据.writeVarInt(耐久表.size());
            for (ObjectIterator<Reference2IntMap.Entry<Item>> 迭代器 = 耐久表.reference2IntEntrySet().fastIterator(); 迭代器.hasNext(); ) {
                Reference2IntMap.Entry<Item> 耐久对 = 迭代器.next();
                u7269u54c1u952e.物品编码集.流编码工具.encode(数据, 耐久对.getKey());
                数据.writeVarInt(耐久对.getIntValue());
            }
        }

        @Override
        public int 安全总量(u7269u54c1u952e 键) {
            return 存在(键) ? 1 : 0;
        }

        private static boolean 有效物品(u7269u54c1u952e 键) {
            if (键.组件().size() != 1) return false;
            Optional<? extends Integer> 损坏 = 键.组件().get(DataComponents.DAMAGE);
            // A key must carry exactly one component, and that component must be a present damage
            // value.
            return 损坏 != null && 损坏.isPresent();
        }

        @Override
        public boolean 存在(u7269u54c1u952e 键) {
            if (有效物品(键)) {
                int 耐久 = 耐久表.getInt(键.物品());
                // getInt returns 0 for a missing item, so containsKey tells a real pool of 0 apart
                // from no entry. The key's remaining durability must equal the pooled value.
                return (耐久 != 0 || 耐久表.containsKey(键.物品())) && 键.剩余耐久() == 耐久;
            } else return false;
        }

        @Override
        public ResourceLocation ID() {
            return ID;
        }

        @Override
        public int 存入(u7269u54c1u952e 键, int 量) {
            // Deposits are refused; the pool only grows through 拾取.
            return 0;
        }

        @Override
        public int 取出(u7269u54c1u952e 键, int 量) {
            // Removes the entry only when its value equals the key's remaining durability, giving
            // a count of 0 or 1.
            return 有效物品(键) && 耐久表.remove(键.物品(), 键.剩余耐久()) ? 1 : 0;
        }

        @Override
        public long 精确总量(u7269u54c1u952e 键) {
            return 存在(键) ? 1 : 0;
        }

        @Override
        public Set<u7269u54c1u952e> 存储集() {
            // A live view of the pool: each entry reads as a damaged item key, and keys are turned
            // back into entries for lookups.
            return new TransformingSet<>(耐久表.reference2IntEntrySet(), 耐久对 -> 物品键(耐久对.getKey(), 耐久对.getIntValue()), u8010u4e45u5b58u50a8::耐久对, 实例 -> 实例 instanceof u7269u54c1u952e 键 ? 耐久对(键) : 实例);
        }

        @Override
        public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
            return u6ce8u518c.物品工具;
        }

        private static Reference2IntMap.Entry<Item> 耐久对(u7269u54c1u952e 键) {
            return new AbstractReference2IntMap.BasicEntry<>(键.物品(), 键.剩余耐久());
        }
    }
}
