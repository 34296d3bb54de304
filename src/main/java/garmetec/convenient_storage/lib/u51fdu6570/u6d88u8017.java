/*
 * Consumer with factories for a no-op, type-filtered consuming, binding either argument of a
 * BiConsumer, and a function that consumes and then supplies.
 */
package garmetec.convenient_storage.lib.u51fdu6570;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** 带工具方法的消耗 */
@FunctionalInterface
public interface u6d88u8017<T> extends Consumer<T> {
	/** 什么都不做的消耗 */
	static <E> u6d88u8017<E> 空() {
		return 值 -> {};
	}

	/** 只消耗指定类型的值，忽略null和其他类型 */
	static <E> u6d88u8017<Object> 转换(Consumer<? super E> 消耗, Class<E> 类型) {
		return 值 -> {
			// isInstance is false for null, so null is skipped too.
			if (类型.isInstance(值)) 消耗.accept(类型.cast(值));
		};
	}

	/** 绑定二元消耗的右参数 */
	static <A, B> u6d88u8017<A> 右参(BiConsumer<? super A, ? super B> 消耗, B 右值) {
		return 左值 -> 消耗.accept(左值, 右值);
	}

	/** 绑定二元消耗的左参数 */
	static <A, B> u6d88u8017<B> 左参(BiConsumer<? super A, ? super B> 消耗, A 左值) {
		return 右值 -> 消耗.accept(左值, 右值);
	}

	/** 先消耗输入，再提供新值的函数 */
	static <A, B> u51fdu6570<A, B> 函数(Consumer<? super A> 消耗, Supplier<? extends B> 提供) {
		return 值 -> {
			// The consumer runs before the supplier, and the supplied value does not depend on the
			// input.
			消耗.accept(值);
			return 提供.get();
		};
	}
}
