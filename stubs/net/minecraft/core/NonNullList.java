// Stand-in for Minecraft 1.21.1 (net.minecraft.core.NonNullList): holds only what Convenient Storage calls; a fixed-size list that refuses nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> list;
	private final E defaultValue;
	private NonNullList(List<E> list, E defaultValue) {
		this.list = list;
		this.defaultValue = defaultValue;
	}
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E defaultValue) {
		return new NonNullList<>(Arrays.asList((E[]) Collections.nCopies(size, Objects.requireNonNull(defaultValue)).toArray()), defaultValue);
	}
	public E get(int index) {
		return list.get(index);
	}
	public E set(int index, E value) {
		return list.set(index, Objects.requireNonNull(value));
	}
	public int size() {
		return list.size();
	}
	public void clear() {
		Collections.fill(list, defaultValue);
	}
}
