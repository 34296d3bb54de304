// Stand-in for Minecraft 1.21.1 (net.minecraft.network.codec.ByteBufCodecs): holds only what Convenient Storage calls.
package net.minecraft.network.codec;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.ByteBufUtil;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.function.IntFunction;
import net.minecraft.core.IdMap;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.VarInt;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(VarInt::write, VarInt::read);
	StreamCodec<ByteBuf, Long> VAR_LONG = StreamCodec.of((b, v) -> {
		long l = v;
		for (; (l & ~0x7FL) != 0; l >>>= 7) b.writeByte((int) (l & 0x7F) | 0x80);
		b.writeByte((int) l);
	}, b -> {
		long l = 0;
		byte x;
		int s = 0;
		do {
			if (s >= 70) throw new RuntimeException("VarLong too big");
			x = b.readByte();
			l |= (long) (x & 0x7F) << s;
			s += 7;
		} while ((x & 0x80) != 0);
		return l;
	});
	/**
	 * No length limit is checked in this stub, while the game's STRING_UTF8 rejects strings longer
	 * than 32767 characters on both write and read.
	 */
	StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> {
		VarInt.write(b, ByteBufUtil.utf8Bytes(s));
		b.writeCharSequence(s, StandardCharsets.UTF_8);
	}, b -> b.readCharSequence(VarInt.read(b), StandardCharsets.UTF_8).toString());
	static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> codec) {
		return StreamCodec.of((b, c) -> {
			VarInt.write(b, c.size());
			for (V v : c) codec.encode(b, v);
		}, b -> {
			int n = VarInt.read(b);
			C c = factory.apply(Math.min(n, 65536));
			for (int i = 0; i < n; i++) c.add(codec.decode(b));
			return c;
		});
	}
	static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory, StreamCodec<? super B, K> key, StreamCodec<? super B, V> value) {
		return StreamCodec.of((b, m) -> {
			VarInt.write(b, m.size());
			m.forEach((k, v) -> {
				key.encode(b, k);
				value.encode(b, v);
			});
		}, b -> {
			int n = VarInt.read(b);
			M m = factory.apply(Math.min(n, 65536));
			for (int i = 0; i < n; i++) m.put(key.decode(b), value.decode(b));
			return m;
		});
	}
	static <B extends ByteBuf, L, R> StreamCodec<B, Either<L, R>> either(StreamCodec<? super B, L> left, StreamCodec<? super B, R> right) {
		return StreamCodec.of((b, e) -> e.map(l -> {
			b.writeBoolean(true);
			left.encode(b, l);
			return null;
		}, r -> {
			b.writeBoolean(false);
			right.encode(b, r);
			return null;
		}), b -> b.readBoolean() ? Either.left(left.decode(b)) : Either.right(right.decode(b)));
	}
	static <T> StreamCodec<ByteBuf, T> fromCodecTrusted(Codec<T> codec) {
		return StreamCodec.of((b, v) -> {
			try {
				NbtIo.writeAnyTag(codec.encodeStart(NbtOps.INSTANCE, v).getOrThrow(), new ByteBufOutputStream(b));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}, b -> {
			try {
				return codec.parse(NbtOps.INSTANCE, NbtIo.readAnyTag(new ByteBufInputStream(b), NbtAccounter.unlimitedHeap())).getOrThrow();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
	static <T> StreamCodec<ByteBuf, T> idMapper(IdMap<T> map) {
		// Uses getId and byId directly, while the game's idMapper goes through getIdOrThrow and
		// byIdOrThrow.
		return StreamCodec.of((b, v) -> VarInt.write(b, map.getId(v)), b -> map.byId(VarInt.read(b)));
	}
}
