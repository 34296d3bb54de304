/*
 * ToIntFunction that also serves as a Function by boxing applyAsInt's result.
 */
package garmetec.convenient_storage.lib.u51fdu6570;

import java.util.function.Function;
import java.util.function.ToIntFunction;

/** 返回整数的函数 */
@FunctionalInterface
public interface u6574u6570u51fdu6570<T> extends ToIntFunction<T>, Function<T, Integer> {
	/** 返回装箱的整数 */
	@Override
	default Integer apply(T 值) {
		return applyAsInt(值);
	}
}
