// Stand-in for Mojang's DataFixerUpper (com.mojang.serialization.DataResult): holds only what Convenient Storage calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Holds just a value or an error message, whereas DataFixerUpper's DataResult also carries a
 * lifecycle and can keep a partial result beside an error.
 */
public final class DataResult<R> {
	private final R value;
	private final Supplier<String> error;
	private DataResult(R value, Supplier<String> error) {
		this.value = value;
		this.error = error;
	}
	public static <R> DataResult<R> success(R result) {
		return new DataResult<>(result, null);
	}
	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message);
	}
	public boolean isError() {
		return error != null;
	}
	public Optional<R> result() {
		return isError() ? Optional.empty() : Optional.ofNullable(value);
	}
	public R getOrThrow() {
		if (isError()) throw new IllegalStateException(error.get());
		return value;
	}
	public DataResult<R> ifSuccess(Consumer<? super R> action) {
		if (!isError()) action.accept(value);
		return this;
	}
	@SuppressWarnings("unchecked")
	public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> function) {
		return isError() ? (DataResult<U>) this : function.apply(value);
	}
	public <U> DataResult<U> map(Function<? super R, ? extends U> function) {
		return flatMap(r -> success(function.apply(r)));
	}
	public <T> T mapOrElse(Function<? super R, ? extends T> success, Function<? super DataResult<R>, ? extends T> error) {
		return isError() ? error.apply(this) : success.apply(value);
	}
}
