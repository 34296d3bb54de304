/*
 * Holds shared static values and helpers: food and saturation caps measured once in the static
 * block, a custom Rarity proxy, a growing list of creative-tab entries, a config accessor and
 * annotation scanning. 寻找注解 first scans the given mod's own file, then the file of each loaded mod
 * that declares a dependency on that mod ID. It passes each annotation whose type matches to the
 * consumer, and 寻找注解类 reuses it to hand over member names.
 */
package garmetec.convenient_storage.api;

import garmetec.convenient_storage.api.u5de5u5177.u7269u54c1u7ec4u5bb9u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;

import com.google.common.base.Predicates;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Rarity;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;
import net.neoforged.neoforgespi.language.IModInfo;
import net.neoforged.neoforgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class u4fbfu6377u5b58u50a8 {
	/**
	 * Assigned in the static block rather than written as a constant, so it follows whatever clamp
	 * FoodData applies.
	 */
	public static final int 饱食度上限;
	public static final float 饱和度上限;
	
	public static final EnumProxy<Rarity> 传奇 = new EnumProxy<>(Rarity.class, -1, "convenient_storage:legendary", ChatFormatting.GOLD);
	
	public static final List<u7269u54c1u7ec4u5bb9u5668> 创造栏物品 = new ReferenceArrayList<>();
	
	/**
	 * Appends rather than replaces, so repeated calls accumulate and duplicate entries are kept.
	 */
	public static void 添加创造栏(List<u7269u54c1u7ec4u5bb9u5668> 物品表) {
		创造栏物品.addAll(物品表);
	}
	
	public static u9762u677fu914du7f6e 配置() {
		return u5ba2u6237u7aef.配置.get();
	}
	
	public static void 寻找注解(String ModID, Class<? extends Annotation> 类, Consumer<ModFileScanData.AnnotationData> 执行) {
		Type 类型 = Type.getType(类);
		Predicate<ModFileScanData.AnnotationData> 注解筛选 = Predicates.compose(Predicates.equalTo(类型), ModFileScanData.AnnotationData::annotationType);
		
		ModList.get().getModFileById(ModID).getFile().getScanResult().getAnnotations().stream().filter(注解筛选).forEach(执行);
		Predicate<IModInfo.ModVersion> 附属筛选 = Predicates.compose(Predicates.equalTo(ModID), IModInfo.ModVersion::getModId);
		
		//also scan mods that depend on the given mod
		for(IModInfo 模组: ModList.get().getMods()) {
			// anyMatch makes a dependent mod's file scanned once even if several dependency
			// entries name the mod ID.
			if(模组.getDependencies().stream().anyMatch(附属筛选))
				模组.getOwningFile().getFile().getScanResult().getAnnotations().stream().filter(注解筛选).forEach(执行);
		}
	}
	
	public static void 寻找注解类(String ModID, Class<? extends Annotation> 类, Consumer<String> 执行) {
		// Maps each AnnotationData to its memberName before calling 执行; for a class-level
		// annotation this is the annotated class name.
		寻找注解(ModID, 类, u51fdu6570.消耗(ModFileScanData.AnnotationData::memberName, 执行));
	}
	
	static {
		//eat an unbounded amount to read the clamped maximum food and saturation levels
		FoodData 数据 = new FoodData();
		数据.setFoodLevel(0);
		数据.eat(Integer.MAX_VALUE, Float.POSITIVE_INFINITY);
		饱食度上限 = 数据.getFoodLevel();
		// Read only after eat, so both caps reflect the clamping done there.
		饱和度上限 = 数据.getSaturationLevel();
	}
}
