/*
 * Keeps a user-defined order for a fixed page list, either the storage pages or the function
 * pages. 顺序 maps a position to a page id and 反序 maps an id back to its position, and every change
 * keeps the two arrays inverse to each other. Each codec saves the pages in display order and
 * rebuilds the order from that list with its own page table.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u987au5e8fu6761u76ee;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u5217u8868.u5217u8868;

import it.unimi.dsi.fastutil.ints.IntArrays;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class u987au5e8fu914du7f6e {
	public static final u7f16u7801u5de5u5177u96c6<u987au5e8fu914du7f6e> 存储编码集;
	public static final u7f16u7801u5de5u5177u96c6<u987au5e8fu914du7f6e> 功能编码集;
	
	static { final Function 序列化 = (Function<u987au5e8fu914du7f6e, List<?>>) 配置 -> Arrays.stream(配置.顺序).mapToObj(配置.页面表).toList();
		final BiFunction<? super List<? extends u9762u677fu9875u9762<?>>, ? super u5217u8868<? extends u9762u677fu9875u9762<?>>, u987au5e8fu914du7f6e> 创建 = u987au5e8fu914du7f6e::new;
		// The argument helper binds the page table, so a decoded list is always read against 存储表
		// or 功能表.
		存储编码集 = u9762u677fu9875u9762.存储编码集.列表().映射(u51fdu6570.参数(创建, u9762u677fu9875u9762.存储表), 序列化);
		功能编码集 = u9762u677fu9875u9762.功能编码集.列表().映射(u51fdu6570.参数(创建, u9762u677fu9875u9762.功能表), 序列化);
	}
	
	private final u5217u8868<? extends u9762u677fu9875u9762<?>> 页面表;
	private final int[] 顺序, 反序;
	
	@SuppressWarnings("unchecked")
	private u987au5e8fu914du7f6e(List<? extends u9762u677fu9875u9762<?>> 数据, u5217u8868<? extends u9762u677fu9875u9762<?>> 页面表) { this.页面表 = 页面表;
		// Both arrays hold one slot per page, so every page gets exactly one position.
		顺序 = new int[页面表.size()]; 反序 = new int[顺序.length];
		boolean[] 存在 = new boolean[顺序.length];
		
		int 索引 = 0;
		for(u9762u677fu9875u9762<?> 页面 : 数据) { if(页面 != null) { int 编号 = 页面.ID();
			// Null pages, negative ids and repeated ids are skipped, so a saved list that is
			// partial or dirty still gives a full permutation.
			if(编号 >= 0 && !存在[编号]) { 反序[编号] = 索引; 顺序[索引++] = 编号; 存在[编号] = true; }
		} }
		// 未列出的页面按编号顺序追加到末尾
		for(int 指针 = -1; ++指针 < 顺序.length; ) { if(!存在[指针]) {
			反序[指针] = 索引; 顺序[索引++] = 指针;
		} }
	}
	
	/**
	 * A null or full-length request returns a copy of the whole order. Otherwise the given ids are
	 * sorted in place by position: with 顺序 [2,0,1], the request [0,2] becomes [2,0].
	 */
	public int[] 获取映射(int[] 映射) { if(映射 == null || 映射.length == 顺序.length) { return 顺序.clone(); }
		IntArrays.mergeSort(映射, (甲, 乙) -> Integer.compare(反序[甲], 反序[乙])); return 映射;
	}
	public void 上移(int 位置) { if(位置 > 0 && 位置 < 顺序.length) {
		// 反序 is updated before the swap because it reads the old 顺序 entries. Moving position 2 in
		// [2,0,1] gives [2,1,0].
		反序[顺序[位置]] = 位置 - 1; 反序[顺序[位置 - 1]] = 位置; IntArrays.swap(顺序, 位置 - 1, 位置);
	} }
	
	@SuppressWarnings("unchecked")
	@OnlyIn(Dist.CLIENT) public List<u987au5e8fu6761u76ee> 条目() {
		List<u987au5e8fu6761u76ee> 条目表 = new ReferenceArrayList<>();
		// The flag is true for any page table other than 存储表.
		final boolean 类型 = u9762u677fu9875u9762.存储表 != 页面表;
		int 索引 = 0;
		// Index 0 is read without a check, so there must be at least one page.
		u987au5e8fu6761u76ee 前 = new u987au5e8fu6761u76ee(类型, 索引, 页面表.get(顺序[索引]));
		条目表.add(前);
		while(++索引 < 顺序.length) {
			u987au5e8fu6761u76ee 条目 = new u987au5e8fu6761u76ee(类型, 索引, 页面表.get(顺序[索引]));
			// Joins the entries as a doubly linked chain in display order.
			条目.前 = 前; 前.后 = 条目; 前 = 条目;
			条目表.add(条目);
		}
		return 条目表;
	}
}
