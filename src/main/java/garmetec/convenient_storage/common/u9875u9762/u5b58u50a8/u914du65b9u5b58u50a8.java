/*
 * Keeps an ordered map of records to their info for one panel space. The map loads from saved tags
 * or a network buffer, and writes back both ways. Each change to an entry, made through a click,
 * 设置, 添加, 反转 or 移除, sends a sync packet through 空间. Each 刻 runs the entries marked 自动 and counts
 * progress against each record's 耗时. The map keeps insertion order, so iteration, saves and sends
 * follow it, and CLONE moves an entry to the front.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u4fe1u606f;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMaps;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.EndTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.Level;

/** 配方存储 */
public class u914du65b9u5b58u50a8 implements u9762u677fu5b58u50a8 {
	/** 存储表 */
	public final Object2ReferenceLinkedOpenHashMap<u914du65b9u8bb0u5f55, u914du65b9u4fe1u606f> 存储表 = u68c0u7d22u8868.ORL();
	/** 无效数据 */
	private final ListTag 无效数据 = new ListTag();
	/** 空间 */
	private final u9762u677fu7a7au95f4 空间;

	/** 从数据读取器读取 */
	public u914du65b9u5b58u50a8(final Tag 数据, final u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		for (final CompoundTag 标签 : u6570u636eu8bfbu53d6u5668.标签表(数据)) {
			final u914du65b9u8bb0u5f55 配方 = u914du65b9u8bb0u5f55.编码集.parse(NbtOps.INSTANCE, 标签)
				.result()
				.orElse(null);
			if (配方 == null) {
				// An entry that fails to parse is kept as a raw tag, so 序列化 writes it back
				// unchanged instead of dropping it.
				无效数据.add(标签);
				continue;
			}
			// The info is read from the same compound as the record, because 序列化 merges both into
			// one map.
			添加(配方, u914du65b9u4fe1u606f.读取(标签));
		}
	}

	/** 从数据缓冲读取 */
	public u914du65b9u5b58u50a8(final RegistryFriendlyByteBuf 数据, final u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		// Reads a VarInt count, then that many record and info pairs. The pre-decrement runs the
		// body exactly count times, and not at all for zero.
		for (int 长度 = 数据.readVarInt(); --长度 >= 0;) {
			添加(u914du65b9u8bb0u5f55.编码集.流编码工具.decode(数据), u914du65b9u4fe1u606f.读取(数据));
		}
	}

	/** 点击配方 */
	public void 点击(final u914du65b9u8bb0u5f55 配方, final int 鼠标按键, final ClickType 点击方式, final u9762u677fu83dcu5355 菜单) {
		switch (点击方式) {
			case PICKUP:
				反转(配方);
				u5e38u91cf.点击音效(菜单.玩家());
				break;
			case CLONE:
				// Moves the entry to the front of the linked order, so it comes first in later
				// iteration, saves and sends.
				存储表.getAndMoveToFirst(配方);
				u5e38u91cf.点击音效(菜单.玩家());
				break;
			case THROW:
				移除(配方);
				break;
			default:
				break;
		}
	}

	/** 同步配方状态 */
	private void 同步配方(final u914du65b9u8bb0u5f55 配方, final u914du65b9u4fe1u606f 信息) {
		空间.同步数据(配方, u6570u636eu5305u6ce8u518c.同步配方.创建(配方, 信息));
	}

	/** 刷新所有配方 */
	public void 刷新(final Level 世界, final Player 玩家) {
		for (final u914du65b9u8bb0u5f55 记录 : 存储表.keySet()) {
			记录.刷新(世界, 玩家);
		}
	}

	/** 设置配方合成上限与保留下限 */
	public void 设置(final u914du65b9u8bb0u5f55 配方, final int 合成上限, final int 保留下限) {
		final u914du65b9u4fe1u606f 信息 = 存储表.get(配方);
		if (信息 != null) {
			信息.合成上限 = 合成上限;
			// Only the lower bound is clamped, so -5 becomes 0, while 合成上限 is stored as given.
			信息.保留下限 = Math.max(保留下限, 0);
			同步配方(配方, 信息);
		}
	}

	/** 添加配方 */
	public void 添加(final u914du65b9u8bb0u5f55 配方, final u914du65b9u4fe1u606f 信息) {
		// The record is refreshed before it is stored. Putting an existing key replaces its info
		// but keeps its place in the order.
		配方.刷新(空间.世界(), 空间.玩家());
		存储表.put(配方, 信息);
		同步配方(配方, 信息);
	}

	/** 禁用/启动配方 */
	public void 反转(final u914du65b9u8bb0u5f55 配方) {
		final u914du65b9u4fe1u606f 信息 = 存储表.get(配方);
		if (信息 != null) {
			// Turning 自动 off resets 进度 to 0, so turning it back on starts a fresh cycle.
			if (信息.自动)信息.进度 = 0;
			信息.自动 = !信息.自动;
			同步配方(配方, 信息);
		}
	}

	/** 移除配方 */
	public void 移除(final u914du65b9u8bb0u5f55 配方) {
		配方.刷新(空间.世界(), 空间.玩家());
		存储表.remove(配方);
		// The removal packet is sent even when the record was not in the map.
		空间.同步数据(配方, u6570u636eu5305u6ce8u518c.移除配方.创建(配方));
	}

	@Override
	public void 刻() {
		for (final var 记录对 : Object2ReferenceMaps.fastIterable(存储表)) {
			final u914du65b9u8bb0u5f55 记录 = 记录对.getKey();
			final u914du65b9u4fe1u606f 信息 = 记录对.getValue();
			// A 耗时 of 0 uses the record every tick, and a negative 耗时 does nothing.
			if (记录.有效() && 信息.自动) {
				final int 耗时 = 记录.耗时(空间);
				if (耗时 == 0) {
					记录.使用(空间, 信息);
				} else if (耗时 > 0 && 记录.启用(空间, 信息)) {
					// With 耗时 3 and 进度 starting at 0, 进度 goes 1, 2, 3, then 4 exceeds 耗时, so 进度
					// becomes 1 and the record is used. After that, a use comes every 3 ticks.
					if (++信息.进度 > 耗时) {
						信息.进度 = 1;
						记录.使用(空间, 信息);
					}
					// With 耗时 1, 进度 reads 1 after every tick, so no progress packet is sent.
					if (耗时 != 1) 空间.同步数据(u6570u636eu5305u6ce8u518c.同步进度.创建(记录, 信息.进度));
				}
			}
		}
	}

	@Override
	public u9762u677fu7a7au95f4 空间() {
		return 空间;
	}

	@Override
	public u9762u677fu9875u9762<u914du65b9u5b58u50a8> 页面() {
		return u6ce8u518c.配方;
	}

	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		// Starts from a copy of the unparsed tags, so they survive saving and the kept list is not
		// changed.
		final ListTag 数据 = 无效数据.copy();
		for (final var 记录对 : 存储表.object2ReferenceEntrySet()) {
			final u914du65b9u8bb0u5f55 记录 = 记录对.getKey();
			// The record's fields and then the info's fields are encoded into the same map
			// builder. An entry whose encoding fails is left out.
			u914du65b9u4fe1u606f.编码集.表编码工具.encode(记录对.getValue(), NbtOps.INSTANCE, u914du65b9u8bb0u5f55.编码集.表编码工具.encode(记录, NbtOps.INSTANCE, NbtOps.INSTANCE.mapBuilder())).build(EndTag.INSTANCE).ifSuccess(u5224u65ad.add(数据));
		}
		return u6570u636eu5b58u50a8u5668.列表(数据);
	}

	@Override
	public void 序列化(final RegistryFriendlyByteBuf 数据) {
		// The count goes first, then the pairs in map order, which is how the buffer constructor
		// reads them.
		数据.writeVarInt(存储表.size());
		for (final var 记录对 : 存储表.object2ReferenceEntrySet()) {
			u914du65b9u8bb0u5f55.编码集.流编码工具.encode(数据, 记录对.getKey());
			记录对.getValue().序列化(数据);
		}
	}
}
