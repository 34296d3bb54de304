/*
 * A boolean setting that registers itself in the shared 配置表 list. Its value is an element of the
 * config's boolean array. Each set posts a u914du7f6eu53d8u5316 event.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_storage.api.u4e8bu4ef6.u914du7f6eu53d8u5316;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.NeoForge;

public final class u903bu8f91u914du7f6e extends u53efu6ce8u518c {
    public static final List<u903bu8f91u914du7f6e> 配置表 = new ReferenceArrayList<>();
    public final boolean 默认值;

    public u903bu8f91u914du7f6e(ResourceLocation 命名空间, boolean 默认值) {
        // The list size is taken before the add at the end of the constructor, so the order of
        // constructions decides what the superclass receives.
        super(配置表.size(), 命名空间);
        this.默认值 = 默认值;
        配置表.add(this);
    }

    public boolean 获取() {
        return 获取(u4fbfu6377u5b58u50a8.配置());
    }

    public boolean 获取(u9762u677fu914du7f6e 配置) {
        return 配置.逻辑()[ID()];
    }

    public void 设置(boolean 值) {
        设置(u4fbfu6377u5b58u50a8.配置(), 值);
        // There is no equality check as in the string setting, so the event and the 配置逻辑 packet
        // are sent even when the value is unchanged.
        u6570u636eu5305u6ce8u518c.配置逻辑.创建并发送(ID(), 值);
    }

    public void 设置(u9762u677fu914du7f6e 配置, boolean 值) {
        配置.逻辑()[ID()] = 值;
        NeoForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
    }
}
