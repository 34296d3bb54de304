/*
 * Keeps, for each item, a set of component patches that are marked for pickup, each with an ignore
 * flag. When the flag is true, a stack of that item matches whatever its components are. 点击
 * changes the table from inventory clicks, 符合 and 获取 read it, and 工具集 stores it as a flat list of
 * key and "Ignore" pairs that the constructor reads back.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.Object2BooleanMap;
import it.unimi.dsi.fastutil.objects.Object2BooleanMaps;
import it.unimi.dsi.fastutil.objects.Object2BooleanOpenHashMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMaps;

import java.util.List;
import java.util.Set;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class u62feu53d6u914du7f6e {
	public static final u7f16u7801u5de5u5177u96c6<u62feu53d6u914du7f6e> 工具集 = u8868u7f16u7801u5de5u5177u96c6
			.构建(u7269u54c1u952e.编码集.表编码工具, u7269u54c1u952e.编码集.流编码工具, u51fdu6570.getFirst(),
					Codec.BOOL.fieldOf("Ignore"), ByteBufCodecs.BOOL, u51fdu6570.getSecond(), u51fdu6570.newPair()).命名("拾取工具集")
			.编码工具集().列表()
			.映射(u62feu53d6u914du7f6e::new, 配置 -> 配置.拾取表.reference2ReferenceEntrySet().stream()
					.flatMap(拾取对 -> 拾取对.getValue().object2BooleanEntrySet().stream()
							.map(组件对 -> new Pair<>(u7269u54c1u952e.创建(拾取对.getKey(), 组件对.getKey()), 组件对.getBooleanValue()))).toList());
	
	/**
	 * Inner maps start as unmodifiable singletons and become hash maps once a second patch is
	 * added; an item with no patches has no entry at all.
	 */
	private final Reference2ReferenceMap<Item, Object2BooleanMap<DataComponentPatch>> 拾取表 = u68c0u7d22u8868.RR();
	
	/**
	 * With the empty-map default, lookups for unlisted items give an empty map instead of null, so
	 * 符合 and 获取 need no null check.
	 */
	public u62feu53d6u914du7f6e(List<Pair<u7269u54c1u952e, Boolean>> 数据) { 拾取表.defaultReturnValue(Object2BooleanMaps.emptyMap());
		for(Pair<u7269u54c1u952e, Boolean> 物品对 : 数据) { if(!物品对.getFirst().空()) { 添加(物品对.getFirst(), 物品对.getSecond()); } }
	}
	
	public void 点击(u7269u54c1u952e 键, u7269u54c1u952e 拾起键, int 鼠标按键, ClickType 点击方式) {
		// A non-empty carried key is added with ignore true on mouse button 0. If nothing is
		// carried, clicking a listed key flips its flag.
		if(点击方式 == ClickType.PICKUP) { if(!拾起键.空()) { 添加(拾起键, 鼠标按键 == 0); }
			else if(!键.空()) { 拾取表.computeIfPresent(键.物品(), (物品, 表) -> { DataComponentPatch 组件 = 键.组件();
				// A singleton can't be changed, so the flag is flipped by building a new
				// singleton: {A:false} becomes {A:true}. A single entry for another patch is left
				// as it is.
				if(表.size() == 1) { return 表.containsKey(组件) ? Object2BooleanMaps.singleton(组件, 表.containsValue(false)) : 表; }
				else { 表.computeBooleanIfPresent(组件, (值, 忽略) -> !忽略); return 表; }
			});}
		} else if(点击方式 == ClickType.THROW) { 拾取表.computeIfPresent(键.物品(), (物品, 表) -> { DataComponentPatch 组件 = 键.组件();
			// Returning null from computeIfPresent drops the item's whole entry when its last
			// patch is thrown out.
			if(表.size() == 1) { return 表.containsKey(组件) ? null : 表; }
			表.removeBoolean(组件); return 表;
		});}
	}
	
	public boolean 符合(ItemStack 物品组) { Object2BooleanMap<DataComponentPatch> 表 = 拾取表.get(物品组.getItem());
		// Matches on an exact patch, or on any patch of the same item whose ignore flag is true.
		// Unlisted items never match.
		return 表.containsKey(物品组.getComponentsPatch()) || 表.containsValue(true);
	}
	
	/**
	 * Unlisted items or patches read as false, the empty map's default value.
	 */
	public boolean 获取(u7269u54c1u952e 键) { return 拾取表.get(键.物品()).getBoolean(键.组件()); }
	
	public Set<u7269u54c1u952e> 拾取集() {
		Set<u7269u54c1u952e> 拾取集 = u68c0u7d22u8868.O();
		for(Reference2ReferenceMap.Entry<Item, Object2BooleanMap<DataComponentPatch>> 物品对 : Reference2ReferenceMaps.fastIterable(拾取表)) { Item 物品 = 物品对.getKey();
			for(DataComponentPatch 组件 : 物品对.getValue().keySet()) { 拾取集.add(u7269u54c1u952e.创建(物品, 组件)); }
		}
		return 拾取集;
	}
	
	/**
	 * Adding a patch that is already listed keeps its old flag; the new flag is dropped.
	 */
	public void 添加(u7269u54c1u952e 键, boolean 忽略) { 拾取表.compute(键.物品(), (物品, 表) -> { DataComponentPatch 组件 = 键.组件();
		if(表 == null) { return Object2BooleanMaps.singleton(组件, 忽略); }
		else if(表.containsKey(组件)) { return 表; }
		// 单元素表不可修改，先换成可写的哈希表
		else if(表.getClass() == Object2BooleanMaps.Singleton.class) { 表 = new Object2BooleanOpenHashMap<>(表, 0.625f); }
		表.put(组件, 忽略); return 表;
	});}
}
