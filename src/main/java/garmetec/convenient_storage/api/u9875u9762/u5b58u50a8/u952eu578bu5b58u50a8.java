/*
 * Combines a built-in count map with any number of added stores, each registered under a
 * ResourceLocation and kept in priority order, and presents them as one store. Queries add up the
 * counts from every store. Deposits and withdrawals offer the amount to each store in turn until
 * all of it is placed or taken. Changes through the public methods post a cancellable pre event
 * and a post event on the NeoForge bus, plus an add or remove event when the key's overall
 * presence flips. Built-in count changes reach the page space through 同步. Only the built-in store
 * is loaded from, and written to, NBT or a network buffer.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu53d6u51fa;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu53d8u5316;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu5b58u5165;
import garmetec.convenient_storage.api.u4e8bu4ef6.u952eu578bu8bbeu7f6e;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;
import garmetec.convenient_storage.lib.u51fdu6570.u63d0u4f9b;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2LongMaps;
import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.EndTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;

public abstract class u952eu578bu5b58u50a8<K extends u68c0u7d22u952e, G> implements u68c0u7d22u5b58u50a8<K, G> {
    protected final u9ed8u8ba4u5b58u50a8<K, G> 内置存储;
    /**
     * Saved entries whose key decodes to an empty key; 序列化 writes them back unchanged so that they
     * are not lost.
     */
    private final ListTag invalid = new ListTag();
    /**
     * Iteration order is the order in which stores are tried by 存入 and 取出.
     */
    private final Object2ReferenceLinkedOpenHashMap<ResourceLocation, u5916u90e8u5b58u50a8<K, G>> storages = u68c0u7d22u8868.ORL();
    private final Object2IntMap<ResourceLocation> priorities = u68c0u7d22u8868.OI();
    private final u9762u677fu7a7au95f4 space;

    protected u952eu578bu5b58u50a8(Tag data, u9762u677fu7a7au95f4 space) {
        内置存储 = new u9ed8u8ba4u5b58u50a8<K, G>(this::同步, 序列化工具());
        this.space = space;
        if (data instanceof CompoundTag v) {
            for (var d : u6570u636eu8bfbu53d6u5668.标签表(v.get("storage"))) {
                K k = 序列化工具().编码器.decode(NbtOps.INSTANCE, d).mapOrElse(u51fdu6570.getFirst(), u63d0u4f9b.实例(序列化工具().默认值));
                if (!k.空()) {
                    内置存储.addTo(k, d.getLong("Amount"));
                } else {
                    invalid.add(d);
                }
            }
        }
        // Registered here, after loading, so the built-in store starts as the first and only
        // store.
        storages.put(内置存储.ID(), 内置存储);
    }

    protected u952eu578bu5b58u50a8(RegistryFriendlyByteBuf data, u9762u677fu7a7au95f4 space) {
        内置存储 = new u9ed8u8ba4u5b58u50a8<K, G>(this::同步, 序列化工具());
        this.space = space;
        // Reads the wire format written by 序列化(RegistryFriendlyByteBuf): a var-int count, then
        // that many key and var-long pairs.
        int i = data.readVarInt();
        while (--i >= 0) {
            K k = 序列化工具().编码器.流编码工具.decode(data);
            内置存储.设置(k, data.readVarLong());
        }
        storages.put(内置存储.ID(), 内置存储);
    }

    protected void 同步(K key, long total) {
        space.同步数据(key, u6570u636eu5305u6ce8u518c.同步存储.创建(页面(), key, total));
    }

    @Override
    public boolean 存在(K key) {
        if (!key.空()) {
            for (var v : storages.values()) {
                if (v.存在(key)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean 存在(K key, int amount) {
        if (!key.空()) {
            long total = 0;
            for (var v : storages.values()) {
                long t = v.精确总量(key);
                // -1 marks an unlimited amount
                if (t == -1L) {
                    return true;
                }
                total += t;
                if (total >= amount || total < 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return space;
    }

    @Override
    public boolean 设置(K key, long total) {
        // Listeners may change 总量, so the rest of the method uses pre.总量 rather than the total
        // argument.
        var pre = new u952eu578bu8bbeu7f6e.u524d<K>(this, key, total);
        if (NeoForge.EVENT_BUS.post(pre).isCanceled()) {
            return false;
        }
        boolean existed = 存在(key);
        // Only the built-in store is written, so the key can still exist afterwards through an
        // added store.
        boolean changed = 内置存储.设置(key, pre.总量);
        // Presence is compared before and after, so an add or remove event is posted only when the
        // key appears or disappears overall; these events carry a null player.
        if (existed != 存在(key)) {
            NeoForge.EVENT_BUS.post(existed ? new u952eu578bu53d8u5316.u79fbu9664<K>(this, key, null) : new u952eu578bu53d8u5316.u6dfbu52a0<K>(this, key, null));
        }
        NeoForge.EVENT_BUS.post(new u952eu578bu8bbeu7f6e.u540e<K>(this, key, pre.总量));
        return changed;
    }

    @Override
    public void 存入(K key, int amount, Player player) {
        if (!key.空() && amount > 0) {
            var pre = new u952eu578bu5b58u5165.u524d<K>(this, key, amount, player);
            if (NeoForge.EVENT_BUS.post(pre).isCanceled()) return;
            boolean existed = 存在(key);
            amount = pre.量;
            for (var v : storages.values()) {
                // Each store returns how much it accepted; the built-in store accepts everything
                // it is offered.
                amount -= v.存入(key, amount);
                if (amount == 0) {
                    break;
                }
            }
            // A deposit can only make a key appear, so only the add event is checked for.
            if (existed != 存在(key)) {
                NeoForge.EVENT_BUS.post(new u952eu578bu53d8u5316.u6dfbu52a0<K>(this, key, player));
            }
            // The post event carries the amount requested after the pre event, not the amount each
            // store accepted.
            NeoForge.EVENT_BUS.post(new u952eu578bu5b58u5165.u540e<K>(this, key, pre.量, player));
        }
    }

    @Override
    public int 取出(K key, int amount, Player player) {
        if (key.空() || amount <= 0) {
            return 0;
        }
        var pre = new u952eu578bu53d6u51fa.u524d<K>(this, key, amount, player);
        if (NeoForge.EVENT_BUS.post(pre).isCanceled()) return 0;
        boolean existed = 存在(key);
        amount = pre.量;
        for (var v : storages.values()) {
            amount -= v.取出(key, amount);
            if (amount == 0) {
                break;
            }
        }
        // The amount actually taken. Example: pre.量 of 10, stores give 4 then 3, leaving 3, so
        // total is 7.
        int total = pre.量 - amount;
        // No events follow when nothing was taken.
        if (total > 0) {
            if (existed != 存在(key)) {
                NeoForge.EVENT_BUS.post(new u952eu578bu53d8u5316.u79fbu9664<K>(this, key, player));
            }
            NeoForge.EVENT_BUS.post(new u952eu578bu53d6u51fa.u540e<K>(this, key, pre.量, total, player));
        }
        return total;
    }

    @Override
    public long 精确总量(K key) {
        long total = 0;
        for (var v : storages.values()) {
            var t = v.精确总量(key);
            // -1 from any store marks the whole total as unlimited.
            if (t == -1L) {
                return -1L;
            }
            // On long overflow the total is clamped to Long.MAX_VALUE.
            if ((total += t) < 0) {
                total = Long.MAX_VALUE;
                break;
            }
        }
        return total;
    }

    @Override
    public Set<K> 存储集() {
        // A new set, so callers can change it without touching any store.
        Set<K> set = u68c0u7d22u8868.O();
        for (var storage : storages.values()) {
            set.addAll(storage.存储集());
        }
        return set;
    }

    @Override
    public void 添加无限(K key) {
        // Stores -1 in the built-in store; the sync is sent only when the stored value actually
        // changed.
        if (内置存储.设置(key, -1L)) {
            同步(key, -1L);
        }
    }

    @Override
    public void 移除无限(K key) {
        // Replaces the built-in value with Integer.MAX_VALUE and sends a sync only when this
        // changes the stored value.
        if (内置存储.设置(key, Integer.MAX_VALUE)) {
            同步(key, Integer.MAX_VALUE);
        }
    }

    @Override
    public void 添加存储(u5916u90e8u5b58u50a8<K, G> storage, int priority) {
        // Only non-zero priorities are stored; a store without an entry reads the map's default
        // value.
        if (priority != 0) {
            priorities.put(storage.ID(), priority);
        }
        storages.putAndMoveToLast(storage.ID(), storage);
        // Iterates over a copy of the keys, because moving entries to the end while iterating the
        // live key set would disturb the walk. Each store whose priority is at most the new
        // store's priority is moved behind it, keeping its relative order. Example: with
        // [default(0)], adding A(5) gives [A, default]; adding B(3) gives [A, B, default].
        for (var s : storages.keySet().toArray(new ResourceLocation[0])) {
            if (!s.equals(storage.ID()) && priorities.getInt(s) <= priority) {
                storages.getAndMoveToLast(s);
            }
        }
    }

    @Override
    public u5916u90e8u5b58u50a8<K, G> 移除存储(ResourceLocation id) {
        priorities.removeInt(id);
        return storages.remove(id);
    }

    @Override
    public u5916u90e8u5b58u50a8<K, G> 获取存储(ResourceLocation id) {
        return storages.get(id);
    }

    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        // Starts from a copy of the undecodable entries, so they are kept across saves.
        ListTag tag = invalid.copy();
        for (var e : Object2LongMaps.fastIterable(内置存储)) {
            e.getKey().序列化(NbtOps.INSTANCE).add("Amount", LongTag.valueOf(e.getLongValue()))
                    .build(EndTag.INSTANCE)
                    .ifSuccess(u5224u65ad.add(tag));
        }
        return new u590du5408u5b58u50a8u5668().列表("storage", tag);
    }

    @Override
    public void 序列化(RegistryFriendlyByteBuf data) {
        // The count is written first so the reading constructor knows how many pairs follow.
        data.writeVarInt(内置存储.size());
        for (var e : Object2LongMaps.fastIterable(内置存储)) {
            e.getKey().序列化(data);
            data.writeVarLong(e.getLongValue());
        }
    }
}
