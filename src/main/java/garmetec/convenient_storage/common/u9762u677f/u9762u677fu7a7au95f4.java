/*
 * Holds one storage space's page components: one component per registered storage, function and
 * data page, built in registry order from a saved tag or from a network buffer. Instances built
 * from a tag keep that tag, a player collection and a keyed map of pending packets. 同步数据 only
 * queues into that map, so changes reach players when 同步 runs. 刻 advances the components, 序列化
 * writes them back into a copy of the tag, and 流编码工具 sends the same arrays plus the craft limit.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_storage.api.u4e8bu4ef6.u7a7au95f4u521bu5efa;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u9762u677fu6570u636e;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public final class u9762u677fu7a7au95f4 implements garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4 {
	/**
	 * Writes every storage, then every function, then every data component, then the craft limit;
	 * the buffer constructor reads in exactly this order, so reordering either side misreads
	 * everything after the first mismatch.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, u9762u677fu7a7au95f4> 流编码工具 = StreamCodec.of((数据包, 空间) -> {
		for(int i = 0; i < 空间.存储表.length; ++i)
			空间.存储表[i].序列化(数据包);
		for(int i = 0; i < 空间.功能表.length; ++i)
			空间.功能表[i].序列化(数据包);
		for(int i = 0; i < 空间.数据表.length; ++i)
			空间.数据表[i].序列化(数据包);
		数据包.writeVarInt(空间.合成上限);
	}, 数据包 -> new u9762u677fu7a7au95f4(数据包));
	private final Collection<ServerPlayer> 玩家列表;
	private final CompoundTag 数据;
	private final Map<Class<? extends u68c0u7d22u952e>, u68c0u7d22u5b58u50a8<?,?>> 检索存储表 = u68c0u7d22u8868.RR();
	/**
	 * A second put under the same key replaces the first, so only the latest value per key is
	 * sent.
	 */
	private final Map<Object, u53efu53d1u9001> 数据包表;
	private final RandomSource 随机源 = RandomSource.create();
	private final u9762u677fu5b58u50a8[] 存储表 = new u9762u677fu5b58u50a8[u9762u677fu9875u9762.存储数()];
	private final u9762u677fu529fu80fd[] 功能表 = new u9762u677fu529fu80fd[u9762u677fu9875u9762.功能数()];
	private final u9762u677fu6570u636e[] 数据表 = new u9762u677fu6570u636e[u9762u677fu9875u9762.数据数()];
	private final u865au62dfu5c42u7ea7 世界;
	private int 合成上限;
	
	public u9762u677fu7a7au95f4(CompoundTag 数据) {
		this.数据 = 数据;
		玩家列表 = u68c0u7d22u8868.O(1);
		数据包表 = u68c0u7d22u8868.OR();
		世界 = u865au62dfu5c42u7ea7.服务端();
		// Component i comes from the page at registry position i and receives this half-built
		// space; 序列化 later indexes by 页面.ID(), which relies on ID matching that position.
		for(int i = 0; i < 存储表.length; ++i)
			存储表[i] = u9762u677fu9875u9762.存储表.get(i).构建(数据, this);
		for(int i = 0; i < 功能表.length; ++i)
			功能表[i] = u9762u677fu9875u9762.功能表.get(i).构建(数据, this);
		for(int i = 0; i < 数据表.length; ++i)
			数据表[i] = u9762u677fu9875u9762.数据表.get(i).构建(数据, this);
		// Two retrieval storages with the same 类型 leave only the later one in the map.
		for(var 存储 : 存储表)
			if(存储 instanceof u68c0u7d22u5b58u50a8<?,?> 检索)
				检索存储表.put(检索.序列化工具().类型, 检索);
		// A tag without craft_limit gives 0, as CompoundTag.getInt does for missing keys.
		合成上限 = 数据.getInt("craft_limit");
		// Posted last, so listeners see all components and the craft limit already set.
		NeoForge.EVENT_BUS.post(new u7a7au95f4u521bu5efa(this));
	}
	/**
	 * No tag, player list or packet map here, so 序列化, 版本 and 同步 need an instance built from a tag.
	 */
	public u9762u677fu7a7au95f4(RegistryFriendlyByteBuf 数据) {
		this.数据 = null;
		玩家列表 = null;
		数据包表 = null;
		世界 = u865au62dfu5c42u7ea7.客户端();
		for(int i = 0; i < 存储表.length; ++i)
			存储表[i] = u9762u677fu9875u9762.存储表.get(i).构建(数据, this);
		for(int i = 0; i < 功能表.length; ++i)
			功能表[i] = u9762u677fu9875u9762.功能表.get(i).构建(数据, this);
		for(int i = 0; i < 数据表.length; ++i)
			数据表[i] = u9762u677fu9875u9762.数据表.get(i).构建(数据, this);
		for(var 存储 : 存储表)
			if(存储 instanceof u68c0u7d22u5b58u50a8<?,?> 检索)
				检索存储表.put(检索.序列化工具().类型, 检索);
		合成上限 = 数据.readVarInt();
		NeoForge.EVENT_BUS.post(new u7a7au95f4u521bu5efa(this));
	}
	
	/**
	 * Storages tick before functions; data components are not ticked.
	 */
	public void 刻() {
		for(var 存储 : 存储表)
			存储.刻();
		for(var 功能 : 功能表)
			功能.刻();
	}
	public CompoundTag 序列化() {
		// Works on a copy, so the held tag is unchanged and 版本 keeps returning the version it was
		// loaded with.
		var 数据 = this.数据.copy();
		数据.putString("version", u5e38u91cf.版本.toString());
		for(var 页面 : u9762u677fu9875u9762.存储表)
			存储表[页面.ID()].序列化().序列化(数据, 页面.名称());
		for(var 页面 : u9762u677fu9875u9762.功能表)
			功能表[页面.ID()].序列化().序列化(数据, 页面.名称());
		for(var 页面 : u9762u677fu9875u9762.数据表)
			数据表[页面.ID()].序列化().序列化(数据, 页面.名称());
		数据.putInt("craft_limit", 合成上限);
		return 数据;
	}
	@SuppressWarnings("unchecked")
	@Override
	public <存储 extends u9762u677fu5b58u50a8> 存储 存储(int ID) {
		return (存储)存储表[ID];
	}
	@SuppressWarnings("unchecked")
	@Override
	public <功能 extends u9762u677fu529fu80fd> 功能 功能(int ID) {
		return (功能)功能表[ID];
	}
	@SuppressWarnings("unchecked")
	@Override
	public <数据 extends u9762u677fu6570u636e> 数据 数据(int ID) {
		return (数据)数据表[ID];
	}
	@SuppressWarnings("unchecked")
	@Override
	public <类型 extends u68c0u7d22u952e> u68c0u7d22u5b58u50a8<类型, ?> 检索存储(Class<? extends u68c0u7d22u952e> 类) {
		// Null when no retrieval storage uses 类; the unchecked cast means the caller's 类型 must
		// match the stored key type.
		return (u68c0u7d22u5b58u50a8<类型, ?>)检索存储表.get(类);
	}
	@Override
	public Set<Class<? extends u68c0u7d22u952e>> 检索类型() {
		return 检索存储表.keySet();
	}
	@Override
	public ArtifactVersion 版本() {
		return new DefaultArtifactVersion(数据.getString("version"));
	}
	@Override
	public int 合成上限() {
		return 合成上限;
	}
	@Override
	public void 合成上限(int 值) {
		// Queues a sync only on a real change, so setting the same value again sends nothing.
		if(合成上限 != 值) {
			合成上限 = 值;
			同步数据(u6570u636eu5305u6ce8u518c.同步上限, u6570u636eu5305u6ce8u518c.同步上限.创建(值));
		}
	}
	@Override
	public u865au62dfu5c42u7ea7 世界() {
		return 世界;
	}
	@Override
	public Player 玩家() {
		return 世界.虚拟玩家;
	}
	@Override
	public RandomSource 随机源() {
		return 随机源;
	}
	@Override
	public Collection<ServerPlayer> 玩家列表() {
		return 玩家列表;
	}
	@Override
	public void 同步数据(Object 键, u53efu53d1u9001 数据) {
		if(!客户端())
			数据包表.put(键, 数据);
	}
	public void 同步() {
		// Each pending packet goes to each player, then the map is cleared so nothing is resent
		// next call.
		if(!数据包表.isEmpty()) {
			for(var 数据 : 数据包表.values())
				玩家列表.forEach(数据::发送至客户端);
			数据包表.clear();
		}
	}
}
