/*
 * List that can be called as an int or Integer index function, with range checks and wrap-around
 * lookup.
 */
package garmetec.convenient_storage.lib.u5217u8868;

import java.util.List;
import java.util.function.Function;
import java.util.function.IntFunction;

/** 可作为索引函数的列表 */
public interface u5217u8868<E> extends List<E>, IntFunction<E>, Function<Integer, E> {
	/** 按索引获取元素 */
	@Override
	default E apply(int 索引) {
		return get(索引);
	}

	/** 按索引获取元素 */
	@Override
	default E apply(Integer 索引) {
		// Unboxes the index, so a null Integer throws NullPointerException.
		return get(索引);
	}

	/** 索引是否在列表范围内 */
	default boolean 在范围内(int 索引) {
		return 在范围内(this, 索引);
	}

	/** 按索引循环获取元素，索引对列表大小取模 */
	default E 循环获取(int 索引) {
		// With size 3, index -1 gives element 2 and index 4 gives element 1; an empty list throws
		// ArithmeticException from floorMod.
		return get(Math.floorMod(索引, size()));
	}

	/** 索引是否在列表范围内 */
	static boolean 在范围内(List<?> 列表, int 索引) {
		return 索引 >= 0 && 索引 < 列表.size();
	}

	/** 按索引获取元素，越界时为null */
	static <E> E 获取(List<? extends E> 列表, int 索引) {
		return 在范围内(列表, 索引) ? 列表.get(索引) : null;
	}
}
