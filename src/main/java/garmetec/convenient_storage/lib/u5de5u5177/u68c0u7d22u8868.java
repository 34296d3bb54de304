/*
 * Static factories for fastutil hash sets and maps, plain or sized. The Object kinds compare keys
 * with equals and hashCode, the Reference kinds compare them by identity, and the linked map keeps
 * insertion order.
 */
package garmetec.convenient_storage.lib.u5de5u5177;

import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

/** 创建fastutil集合与映射表 */
public final class u68c0u7d22u8868 {
	/**
	 * Holds only static factories, so no instances are made.
	 */
	private u68c0u7d22u8868() {
	}

	/** 对象集 */
	public static <E> ObjectOpenHashSet<E> O() {
		return new ObjectOpenHashSet<>();
	}

	/** 指定容量的对象集 */
	public static <E> ObjectOpenHashSet<E> O(int 容量) {
		// The argument is the expected number of elements, not a hard limit.
		return new ObjectOpenHashSet<>(容量);
	}

	/** 对象-布尔表 */
	public static <K> Object2BooleanOpenHashMap<K> OB() {
		// Missing keys read as false through getBoolean unless the default return value is
		// changed.
		return new Object2BooleanOpenHashMap<>();
	}

	/** 对象-整数表，原始类型以便用var接收后赋给任意键类型 */
	@SuppressWarnings("rawtypes")
	public static Object2IntOpenHashMap OI() {
		// getInt on a missing key gives 0 by default, which cannot be told apart from a stored 0
		// without containsKey.
		return new Object2IntOpenHashMap<>();
	}

	/** 指定容量的对象-整数表 */
	public static <K> Object2IntOpenHashMap<K> OI(int 容量) {
		return new Object2IntOpenHashMap<>(容量);
	}

	/** 对象-长整数表 */
	public static <K> Object2LongOpenHashMap<K> OL() {
		// Missing keys likewise read as 0 by default.
		return new Object2LongOpenHashMap<>();
	}

	/** 指定容量的对象-长整数表 */
	public static <K> Object2LongOpenHashMap<K> OL(int 容量) {
		return new Object2LongOpenHashMap<>(容量);
	}

	/** 对象-对象表 */
	public static <K, V> Object2ObjectOpenHashMap<K, V> OO() {
		return new Object2ObjectOpenHashMap<>();
	}

	/** 对象-引用表 */
	public static <K, V> Object2ReferenceOpenHashMap<K, V> OR() {
		return new Object2ReferenceOpenHashMap<>();
	}

	/** 有序的对象-引用表 */
	public static <K, V> Object2ReferenceLinkedOpenHashMap<K, V> ORL() {
		return new Object2ReferenceLinkedOpenHashMap<>();
	}

	/** 引用-整数表 */
	public static <K> Reference2IntOpenHashMap<K> RI() {
		// With identity keys, two equal but distinct objects are separate entries.
		return new Reference2IntOpenHashMap<>();
	}

	/** 引用-引用表 */
	public static <K, V> Reference2ReferenceOpenHashMap<K, V> RR() {
		return new Reference2ReferenceOpenHashMap<>();
	}
}
