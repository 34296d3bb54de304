// Stand-in for Mojang's DataFixerUpper (com.mojang.datafixers.Products): holds only what Convenient Storage calls.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mojang.serialization.codecs.RecordCodecBuilder.Instance;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public interface Products {
	final class P1<O, A> {
		private final List<RecordCodecBuilder<? super O, ?>> f;
		public P1(RecordCodecBuilder<? super O, A> a) {
			f = List.of(a);
		}
		/**
		 * The instance argument is ignored and the builders are combined directly; in
		 * DataFixerUpper, apply goes through the given applicative instance.
		 */
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<? super A, ? extends R> g) {
			return RecordCodecBuilder.of(f, v -> g.apply((A) v[0]));
		}
	}
	final class P2<O, A, B> {
		private final List<RecordCodecBuilder<? super O, ?>> f;
		public P2(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b) {
			f = List.of(a, b);
		}
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<? super A, ? super B, ? extends R> g) {
			return RecordCodecBuilder.of(f, v -> g.apply((A) v[0], (B) v[1]));
		}
	}
	final class P3<O, A, B, C> {
		private final List<RecordCodecBuilder<? super O, ?>> f;
		public P3(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c) {
			f = List.of(a, b, c);
		}
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function3<? super A, ? super B, ? super C, ? extends R> g) {
			return RecordCodecBuilder.of(f, v -> g.apply((A) v[0], (B) v[1], (C) v[2]));
		}
	}
	final class P4<O, A, B, C, D> {
		private final List<RecordCodecBuilder<? super O, ?>> f;
		public P4(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c, RecordCodecBuilder<? super O, D> d) {
			f = List.of(a, b, c, d);
		}
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function4<? super A, ? super B, ? super C, ? super D, ? extends R> g) {
			return RecordCodecBuilder.of(f, v -> g.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
		}
	}
	final class P5<O, A, B, C, D, E> {
		private final List<RecordCodecBuilder<? super O, ?>> f;
		public P5(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c, RecordCodecBuilder<? super O, D> d, RecordCodecBuilder<? super O, E> e) {
			f = List.of(a, b, c, d, e);
		}
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function5<? super A, ? super B, ? super C, ? super D, ? super E, ? extends R> g) {
			return RecordCodecBuilder.of(f, v -> g.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]));
		}
	}
	final class P6<O, A, B, C, D, E, F> {
		private final List<RecordCodecBuilder<? super O, ?>> f;
		public P6(RecordCodecBuilder<? super O, A> a, RecordCodecBuilder<? super O, B> b, RecordCodecBuilder<? super O, C> c, RecordCodecBuilder<? super O, D> d, RecordCodecBuilder<? super O, E> e, RecordCodecBuilder<? super O, F> g) {
			f = List.of(a, b, c, d, e, g);
		}
		public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends R> g) {
			return RecordCodecBuilder.of(f, v -> g.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5]));
		}
	}
}
