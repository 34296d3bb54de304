// Stand-in for Mojang's DataFixerUpper (com.mojang.datafixers.util.Either): holds only what Convenient Storage calls.
package com.mojang.datafixers.util;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Two Either values that hold equal contents are not equal here, since equals is not overridden;
 * DataFixerUpper's Either compares the held value.
 */
public final class Either<L, R> {
	private final L left;
	private final R right;
	private final boolean isLeft;
	private Either(L left, R right, boolean isLeft) {
		this.left = left;
		this.right = right;
		this.isLeft = isLeft;
	}
	public static <L, R> Either<L, R> left(L value) {
		return new Either<>(value, null, true);
	}
	public static <L, R> Either<L, R> right(R value) {
		return new Either<>(null, value, false);
	}
	public <C> C map(Function<? super L, ? extends C> l, Function<? super R, ? extends C> r) {
		return isLeft ? l.apply(left) : r.apply(right);
	}
	public Either<L, R> ifLeft(Consumer<? super L> consumer) {
		if (isLeft) consumer.accept(left);
		return this;
	}
	public Either<L, R> ifRight(Consumer<? super R> consumer) {
		if (!isLeft) consumer.accept(right);
		return this;
	}
}
