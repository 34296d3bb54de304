/*
 * Map from Class to value whose get falls back to the nearest registered supertype: superclasses
 * first, then interfaces breadth-first. Entries come only from the constructor. containsKey from
 * AbstractMap scans entrySet, so it matches exact keys only.
 */
package garmetec.convenient_storage.lib.u5de5u5177;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** 按类型层级检索的类映射表 */
public class u7c7bu68c0u7d22u8868<V> extends AbstractMap<Class<?>, V> {
	private final Map<Class<?>, V> 表 = new Reference2ReferenceOpenHashMap<>();

	/** 登记条目 */
	@SafeVarargs
	public u7c7bu68c0u7d22u8868(Map.Entry<? extends Class<?>, ? extends V>... 条目) {
		// A repeated class keeps the later value.
		for (final var 条目对 : 条目) 表.put(条目对.getKey(), 条目对.getValue());
	}

	/** 获取类或其最近的已登记父类型的值，先父类链后接口，无则为null */
	@Override
	public V get(Object 类) {
		if (!(类 instanceof Class<?> 起点)) return null;
		for (Class<?> 当前 = 起点; 当前 != null; 当前 = 当前.getSuperclass()) {
			final V 值 = 表.get(当前);
			if (值 != null) return 值;
		}
		final var 队列 = new ArrayDeque<Class<?>>();
		// Queues the direct interfaces of each class in the chain, nearest class first.
		for (Class<?> 当前 = 起点; 当前 != null; 当前 = 当前.getSuperclass()) Collections.addAll(队列, 当前.getInterfaces());
		for (Class<?> 接口; (接口 = 队列.poll()) != null; ) {
			final V 值 = 表.get(接口);
			if (值 != null) return 值;
			// Superinterfaces join after the current level; a null value counts as absent.
			Collections.addAll(队列, 接口.getInterfaces());
		}
		return null;
	}

	/** 已登记的条目 */
	@Override
	public Set<Entry<Class<?>, V>> entrySet() {
		return 表.entrySet();
	}
}
