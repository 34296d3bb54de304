/*
 * ListIterator over an array that keeps the next index and the index of the last returned element.
 * set writes into the current array in place, remove replaces it with a copy one shorter, and add
 * always throws. 数组() gives whichever array is current, which stays the caller's own until the
 * first removal.
 */
package garmetec.convenient_storage.lib.u5217u8868;

import java.util.Arrays;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** 可移除元素的数组迭代器 */
public class u6570u7ec4u8fedu4ee3u5668<E> implements ListIterator<E> {
	private E[] 数组;
	/** 下一个元素的索引 */
	private int 索引;
	/** 上次返回元素的索引，无则为-1 */
	private int 上次 = -1;

	/** 从数组开头迭代 */
	public u6570u7ec4u8fedu4ee3u5668(E[] 数组) {
		this(数组, 0);
	}

	/** 从起点开始迭代，起点超出数组时没有元素 */
	public u6570u7ec4u8fedu4ee3u5668(E[] 数组, int 起点) {
		this.数组 = 数组;
		// A start beyond the length is clamped, so hasNext is false at once.
		索引 = Math.min(起点, 数组.length);
	}

	/** 获取当前的整个数组，有元素被移除时为新数组 */
	public E[] 数组() {
		return 数组;
	}

	/** 是否还有下一个元素 */
	@Override
	public boolean hasNext() {
		return 索引 < 数组.length;
	}

	/** 获取下一个元素 */
	@Override
	public E next() {
		if (!hasNext()) throw new NoSuchElementException();
		// Records the returned index for remove and set, then advances.
		return 数组[上次 = 索引++];
	}

	/** 是否还有上一个元素 */
	@Override
	public boolean hasPrevious() {
		return 索引 > 0;
	}

	/** 获取上一个元素 */
	@Override
	public E previous() {
		if (!hasPrevious()) throw new NoSuchElementException();
		return 数组[上次 = --索引];
	}

	/** 下一个元素的索引 */
	@Override
	public int nextIndex() {
		return 索引;
	}

	/** 上一个元素的索引 */
	@Override
	public int previousIndex() {
		return 索引 - 1;
	}

	/** 移除上次返回的元素，其后元素前移 */
	@Override
	public void remove() {
		if (上次 < 0) throw new IllegalStateException();
		final E[] 新数组 = Arrays.copyOf(数组, 数组.length - 1);
		// For [a, b, c] with a last index of 1, the copy keeps [a, b], and the element at index 2
		// moves to index 1, giving [a, c].
		System.arraycopy(数组, 上次 + 1, 新数组, 上次, 新数组.length - 上次);
		数组 = 新数组;
		// After next the removed index is below the cursor, so the cursor steps back; after
		// previous it equals the cursor and stays.
		if (上次 < 索引) 索引--;
		// Clearing it makes a second remove, or a set, throw until the next move.
		上次 = -1;
	}

	/** 替换上次返回的元素 */
	@Override
	public void set(E 元素) {
		if (上次 < 0) throw new IllegalStateException();
		数组[上次] = 元素;
	}

	/** 不支持添加 */
	@Override
	public void add(E 元素) {
		throw new UnsupportedOperationException();
	}
}
