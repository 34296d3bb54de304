/*
 * Holds an ordered list of u4f20u9001u70b9 entries and edits it in place by index: it can teleport
 * a player to an entry, rename an entry, move one up, insert one at the player's block position,
 * or remove one. Both codecs carry only the list and convert it through the record constructor and
 * the 传送表 accessor. The editing methods need that list to be mutable.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u4f20u9001u70b9;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;

public record u4f20u9001u914du7f6e(List<u4f20u9001u70b9> 传送表) {
	private static final Function<List<u4f20u9001u70b9>, u4f20u9001u914du7f6e> 构建器 = u4f20u9001u914du7f6e::new;
	private static final Function<u4f20u9001u914du7f6e, List<u4f20u9001u70b9>> 列表函数 = u4f20u9001u914du7f6e::传送表;
	
	public static final Codec<u4f20u9001u914du7f6e> 编码工具 = u7f16u7801u5668u5de5u5177.列表(u4f20u9001u70b9.编码工具).xmap(u4f20u9001u914du7f6e.构建器, u4f20u9001u914du7f6e.列表函数);
	public static final StreamCodec<ByteBuf, u4f20u9001u914du7f6e> 流编码工具 = u7f16u7801u5668u5de5u5177.列表(u4f20u9001u70b9.流编码工具).map(u4f20u9001u914du7f6e.构建器, u4f20u9001u914du7f6e.列表函数);
	
	public void 传送(int 索引, Player 玩家) { if(有效索引(索引)) { 传送表.get(索引).传送(玩家); } }
	
	public void 命名(int 索引, String 名称) { if(有效索引(索引)) { 传送表.get(索引).名称 = 名称; } }
	/**
	 * Swaps the entry with the one before it, so index 0 or an index past the end leaves the list
	 * unchanged; for example, index 2 of [A, B, C] gives [A, C, B].
	 */
	public void 上移(int 索引) { if(索引 > 0 && 索引 < 传送表.size()) { Collections.swap(传送表, 索引 - 1, 索引); } }
	
	public void 添加(int 索引, int 颜色, Player 玩家, String 名称) { BlockPos 位置 = 玩家.blockPosition();
		// An index beyond the end is clamped to the size, so with 3 entries an index of 7 appends
		// at position 3.
		传送表.add(Math.min(索引, 传送表.size()), new u4f20u9001u70b9(位置.getX(), 位置.getY(), 位置.getZ(), 颜色, 玩家.level(), 名称));
	}
	public void 移除(int 索引) { if(有效索引(索引)) { 传送表.remove(索引); } }
	
	public boolean 有效索引(int 索引) { return u5217u8868.在范围内(传送表, 索引); }
}
