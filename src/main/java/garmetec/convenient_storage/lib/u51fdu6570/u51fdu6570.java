/*
 * Extends Function with static factories for Pair accessors, Pair building, Optional wrapping,
 * list creation and binding a two-argument function's right value. It also adds adapters that pipe
 * a result into a consumer. The OR and RR defaults expose the same apply as fastutil function
 * types through unchecked casts.
 */
package garmetec.convenient_storage.lib.u51fdu6570;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.Object2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;

/** 带工具方法的函数 */
@FunctionalInterface
public interface u51fdu6570<T, R> extends Function<T, R> {
	/** 取二元组的第一项 */
	static <F, S> u51fdu6570<Pair<F, S>, F> getFirst() {
		return Pair::getFirst;
	}

	/** 取二元组的第二项 */
	static <F, S> u51fdu6570<Pair<F, S>, S> getSecond() {
		return Pair::getSecond;
	}

	/** 由两项构建二元组 */
	static <F, S> BiFunction<F, S, Pair<F, S>> newPair() {
		return Pair::of;
	}

	/** 包装为可空的Optional */
	static <E> u51fdu6570<E, Optional<E>> optionalOfNullable() {
		return Optional::ofNullable;
	}

	/** 按容量创建可变列表 */
	static <E> IntFunction<List<E>> newList() {
		// The int given is the initial capacity; the list starts empty.
		return ReferenceArrayList::new;
	}

	/** 绑定二元函数的第二个参数 */
	static <A, U, B> u51fdu6570<A, B> 参数(BiFunction<? super A, ? super U, ? extends B> 函数, U 右值) {
		// Binding Integer::sum with 10 gives a function that maps 5 to 15.
		return 左值 -> 函数.apply(左值, 右值);
	}

	/** 将函数结果交给消耗 */
	static <A, B> u6d88u8017<A> 消耗(Function<? super A, ? extends B> 函数, Consumer<? super B> 消耗) {
		// Runs the function first and hands its result, null included, to the consumer; the result
		// is not returned.
		return 值 -> 消耗.accept(函数.apply(值));
	}

	/** 将本函数结果交给消耗 */
	default u6d88u8017<T> 消耗(Consumer<? super R> 消耗) {
		return 值 -> 消耗.accept(apply(值));
	}

	/** 视为fastutil的对象-引用函数 */
	@SuppressWarnings("unchecked")
	default <K, V> Object2ReferenceFunction<K, V> OR() {
		// The casts are unchecked, so a key of the wrong type is not caught here.
		return 键 -> (V) apply((T) 键);
	}

	/** 视为fastutil的引用-引用函数 */
	@SuppressWarnings("unchecked")
	default <K, V> Reference2ReferenceFunction<K, V> RR() {
		return 键 -> (V) apply((T) 键);
	}
}
