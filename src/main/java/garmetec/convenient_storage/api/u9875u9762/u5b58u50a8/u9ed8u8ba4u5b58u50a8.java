/*
 * A hash map from key to long count that serves as the built-in store under a fixed ID, where -1
 * means an unlimited amount. 存入 and 取出 report each new count to the listener passed in. 设置 writes
 * the map without reporting.
 */
package garmetec.convenient_storage.api.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;

import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.Set;
import java.util.function.ObjLongConsumer;

import net.minecraft.resources.ResourceLocation;

public final class u9ed8u8ba4u5b58u50a8<K extends u68c0u7d22u952e, G> extends Object2LongOpenHashMap<K> implements u5916u90e8u5b58u50a8<K, G> {
    private static final ResourceLocation ID = u5e38u91cf.命名空间("default");
    private final ObjLongConsumer<K> changeListener;
    private final u68c0u7d22u952eu5de5u5177<K, G> keyTool;

    public u9ed8u8ba4u5b58u50a8(ObjLongConsumer<K> changeListener, u68c0u7d22u952eu5de5u5177<K, G> keyTool) {
        super(80, 0.62506914f);
        this.changeListener = changeListener;
        this.keyTool = keyTool;
    }

    @Override
    public boolean 存在(K k) {
        return containsKey(k);
    }

    @Override
    public boolean 设置(K k, long amount) {
        // Returns true only when the stored value changed: put and removeLong return the previous
        // value, which is 0 for an absent key. Example: setting 5 on an absent key returns 0,
        // giving true; setting 5 again gives false.
        return (amount == 0 ? removeLong(k) : put(k, amount)) != amount;
    }

    @Override
    public ResourceLocation ID() {
        return ID;
    }

    @Override
    public int 存入(K k, int amount) {
        long previous = addTo(k, amount);
        // -1 marks an unlimited amount, which must stay unchanged
        if (previous == -1L) {
            put(k, previous);
        } else {
            // The listener receives the new total. The method always accepts the whole amount.
            changeListener.accept(k, previous + amount);
        }
        return amount;
    }

    @Override
    public int 取出(K k, int amount) {
        // Subtracts first, so a short stock leaves a negative or zero value behind.
        long previous = addTo(k, -amount);
        if (previous != -1L) {
            if (previous <= amount) {
                if (previous != 0) {
                    changeListener.accept(k, 0);
                }
                // removeLong returns previous minus amount, so the result equals previous.
                // Example: stock 3, request 5 leaves -2, and 5 + (-2) returns 3. For an absent key
                // this returns 0.
                return amount + (int) removeLong(k);
            } else {
                changeListener.accept(k, previous - amount);
            }
        } else {
            // Restores the unlimited marker that addTo altered; the full amount counts as taken.
            put(k, previous);
        }
        return amount;
    }

    @Override
    public long 精确总量(K k) {
        return getLong(k);
    }

    @Override
    public Set<K> 存储集() {
        return keySet();
    }

    @Override
    public u68c0u7d22u952eu5de5u5177<K, G> 序列化工具() {
        return keyTool;
    }
}
