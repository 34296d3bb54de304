/*
 * Records which panel pages are enabled as one boolean flag per page ID, with the flag array sized
 * to a fixed page list (the storage list or the function list). Each codec set encodes only the
 * pages whose flag is set. On decoding it rebuilds the flags from the pages it read, checked
 * against the matching list. Page IDs index 映射表 directly, so every ID must be below that list's
 * size.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;

import it.unimi.dsi.fastutil.ints.IntArrays;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public class u9875u9762u914du7f6e {
	public static final u7f16u7801u5de5u5177u96c6<u9875u9762u914du7f6e> 存储编码集;
	public static final u7f16u7801u5de5u5177u96c6<u9875u9762u914du7f6e> 功能编码集;
	
	static { final Function 序列化 = (Function<u9875u9762u914du7f6e, List<?>>) 配置 -> 配置.页面表.stream().filter(配置::存在).toList();
		final BiFunction<? super List<? extends u9762u677fu9875u9762<?>>, ? super List<? extends u9762u677fu9875u9762<?>>, u9875u9762u914du7f6e> 创建 = u9875u9762u914du7f6e::new;
		存储编码集 = u9762u677fu9875u9762.存储编码集.列表().映射(u51fdu6570.参数(创建, u9762u677fu9875u9762.存储表), 序列化);
		功能编码集 = u9762u677fu9875u9762.功能编码集.列表().映射(u51fdu6570.参数(创建, u9762u677fu9875u9762.功能表), 序列化);
	}
	
	private final List<? extends u9762u677fu9875u9762<?>> 页面表;
	public final boolean[] 映射表;
	
	@SuppressWarnings("unchecked")
	private u9875u9762u914du7f6e(List<? extends u9762u677fu9875u9762<?>> 数据, List<? extends u9762u677fu9875u9762<?>> 页面表) { this.页面表 = 页面表;
		// Null entries in the decoded data are skipped, and every other page sets the flag at its
		// own ID.
		映射表 = new boolean[页面表.size()]; for(u9762u677fu9875u9762<?> 页面 : 数据) { if(页面 != null) { 映射表[页面.ID()] = true; } }
	}

	public boolean 存在() { return 映射表[0]; }
	public boolean 存在(u9762u677fu9875u9762<?> 页面) { return 映射表[页面.ID()]; }
	public void 添加映射(int[] 映射) { for(int ID : 映射) { 映射表[ID] = true; } }
	public void 添加映射(List<? extends u9762u677fu9875u9762<?>> 页面表) { for(u9762u677fu9875u9762<?> 页面 : 页面表) { 映射表[页面.ID()] = true; } }
	
	/**
	 * Packs the set flags into their IDs in ascending order, so flags [true, false, true] give [0,
	 * 2].
	 */
	public int[] 映射表() {
		int 索引 = 0;
		int[] 返回值 = new int[映射表.length];
		for(int 编号 = 0; 编号 < 映射表.length; 编号++) {
			if(映射表[编号]) { 返回值[索引++] = 编号; }
		}
		return IntArrays.trim(返回值, 索引);
	}
}
