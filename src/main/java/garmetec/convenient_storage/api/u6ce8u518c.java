/*
 * Constants interface whose fields are read once, when the interface is initialised. Three come
 * from u9762u677fu9875u9762.存储映射 and one from 数据映射, each looked up by a ResourceLocation in the
 * default minecraft namespace. Two u68c0u7d22u952eu5de5u5177 instances are obtained for ItemStack
 * and FluidStack. The raw u9762u677fu9875u9762 casts let the looked-up values be assigned to the
 * typed fields. Because the fields are final, those maps must already hold these ids before this
 * interface is first touched.
 */
package garmetec.convenient_storage.api;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u80fdu91cfu6570u636e;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * 注册实例
 */
public interface u6ce8u518c {

    /** 物品项目 */
    u9762u677fu9875u9762<u7269u54c1u5b58u50a8> 物品 = (u9762u677fu9875u9762) u9762u677fu9875u9762.存储映射
            .get(ResourceLocation.withDefaultNamespace("item"));
    /** 流体项目 */
    u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 流体 = (u9762u677fu9875u9762) u9762u677fu9875u9762.存储映射
            .get(ResourceLocation.withDefaultNamespace("fluid"));
    /** 经验项目 */
    u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 经验 = (u9762u677fu9875u9762) u9762u677fu9875u9762.存储映射
            .get(ResourceLocation.withDefaultNamespace("experience"));

    /** 能量项目 */
    u9762u677fu9875u9762<u80fdu91cfu6570u636e> 能量 = (u9762u677fu9875u9762) u9762u677fu9875u9762.数据映射
            .get(ResourceLocation.withDefaultNamespace("energy"));

    /** 物品检索键工具 */
    u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 物品工具 = u68c0u7d22u952eu5de5u5177.获取(ItemStack.class);
    /** 流体检索键工具 */
    u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 流体工具 = u68c0u7d22u952eu5de5u5177.获取(FluidStack.class);

    /**
     * 存储面板
     */
    static Item 存储面板() {
        // Queried on every call rather than cached, so it reflects the item registry at that
        // moment. The id is built by u5e38u91cf.命名空间 from storage_tablet.
        return BuiltInRegistries.ITEM.get(u5e38u91cf.命名空间("storage_tablet"));
    }
}
