/*
 * Supplier with helpers for a constant true condition, for negating a condition, and for functions
 * that ignore their input.
 */
package garmetec.convenient_storage.lib.u51fdu6570;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** 带工具方法的提供器 */
@FunctionalInterface
public interface u63d0u4f9b<T> extends Supplier<T> {
	/** 恒为真的条件 */
	BooleanSupplier TRUE = () -> true;

	/** 取反条件 */
	static BooleanSupplier 反转(BooleanSupplier 条件) {
		return () -> !条件.getAsBoolean();
	}

	/** 忽略输入、恒返回该值的函数 */
	static <V> u51fdu6570<Object, V> 实例(V 值) {
		// Every call returns the same instance.
		return 输入 -> 值;
	}

	/** 忽略键、每次提供新值的函数 */
	static <K, V> u51fdu6570<K, V> 函数(Supplier<? extends V> 提供) {
		// The supplier runs again on each call.
		return 键 -> 提供.get();
	}
}
