/*
 * Lazily builds one value per key and keeps it, with lookups serialized on the object's lock.
 */
package garmetec.convenient_storage.lib.u5de5u5177;

import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;

import java.util.Collection;
import java.util.function.Function;

/** 每个键只构建一次值的缓存表 */
public class u7f13u5b58u8868<K, V> {
	private final Object2ReferenceOpenHashMap<K, V> 表;
	private final Function<? super K, ? extends V> 构建;

	/** 以预计容量和构建函数创建 */
	public u7f13u5b58u8868(int 容量, Function<? super K, ? extends V> 构建) {
		表 = new Object2ReferenceOpenHashMap<>(容量);
		this.构建 = 构建;
	}

	/** 获取缓存的值，没有时构建并缓存 */
	public synchronized V 获取(K 键) {
		V 值 = 表.get(键);
		// The builder runs under the lock; a null result reads as missing, so that key is built
		// again on the next call.
		if (值 == null) 表.put(键, 值 = 构建.apply(键));
		return 值;
	}

	/** 已构建的全部值 */
	public Collection<V> 值() {
		// Returns the map's live values view.
		return 表.values();
	}
}
