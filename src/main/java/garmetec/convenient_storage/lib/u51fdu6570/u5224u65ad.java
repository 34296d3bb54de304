/*
 * Lets one lambda serve as a Predicate, as a Function returning a boxed Boolean, and as a Consumer
 * that drops the result. Its factories wrap Collection add and contains and bind a BiPredicate's
 * right argument.
 */
package garmetec.convenient_storage.lib.u51fdu6570;

import java.util.Collection;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/** 判断，同时可作为返回布尔值的函数和忽略结果的消耗 */
@FunctionalInterface
public interface u5224u65ad<T> extends Predicate<T>, Function<T, Boolean>, Consumer<T> {
	/** 作为函数返回判断结果 */
	@Override
	default Boolean apply(T 值) {
		return test(值);
	}

	/** 作为消耗执行判断并忽略结果 */
	@Override
	default void accept(T 值) {
		test(值);
	}

	/** 转换为忽略结果的消耗 */
	default u6d88u8017<T> 排空() {
		return this::test;
	}

	/** 加入集合 */
	static <E> u5224u65ad<E> add(Collection<? super E> 集合) {
		// Reports whether the collection changed, so a duplicate added to a Set tests false.
		return 集合::add;
	}

	/** 集合是否包含 */
	static <E> u5224u65ad<E> contains(Collection<?> 集合) {
		return 集合::contains;
	}

	/** 绑定二元判断的第二个参数 */
	static <A, U> u5224u65ad<A> 参数(BiPredicate<? super A, ? super U> 判断, U 右值) {
		return 左值 -> 判断.test(左值, 右值);
	}
}
