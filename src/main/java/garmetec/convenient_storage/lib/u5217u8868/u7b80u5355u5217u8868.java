/*
 * Fixed-size list over an Object array that is filled once, either from an index function or from
 * a collection snapshot. AbstractList's defaults make add and set throw
 * UnsupportedOperationException.
 */
package garmetec.convenient_storage.lib.u5217u8868;

import java.util.AbstractList;
import java.util.Collection;
import java.util.function.IntFunction;

/** 由索引函数一次性构建的定长只读列表 */
public class u7b80u5355u5217u8868<E> extends AbstractList<E> {
	private final Object[] 元素;

	/** 按索引升序依次计算每个元素 */
	public u7b80u5355u5217u8868(int 大小, IntFunction<? extends E> 元素) {
		this(new Object[大小]);
		// Calls the index function once per index, counting up from 0.
		for (int 索引 = 0; 索引 < 大小; 索引++) this.元素[索引] = 元素.apply(索引);
	}

	private u7b80u5355u5217u8868(Object[] 元素) {
		this.元素 = 元素;
	}

	/** 按集合的迭代顺序创建快照 */
	public static <E> u7b80u5355u5217u8868<E> 集合(Collection<? extends E> 集合) {
		// Later changes to the collection do not reach the list, since toArray returns a new
		// array.
		return new u7b80u5355u5217u8868<>(集合.toArray());
	}

	/** 按索引获取元素 */
	@Override
	@SuppressWarnings("unchecked")
	public E get(int 索引) {
		// An index outside 0 to size-1 throws from the array access.
		return (E) 元素[索引];
	}

	/** 元素数量 */
	@Override
	public int size() {
		return 元素.length;
	}
}
