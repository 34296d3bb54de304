/*
 * A string setting that registers itself in a shared static list when it is built. Its value lives
 * in the string array of a u9762u677fu914du7f6e. The forms without arguments use the config
 * returned by u4fbfu6377u5b58u50a8.配置(). A write posts a u914du7f6eu53d8u5316 event on the
 * NeoForge bus. The argument-free setter also sends the value through 配置字符, but only when the
 * stored string actually changed.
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

/**
 * 字符配置
 */
public final class u5b57u7b26u914du7f6e extends u53efu6ce8u518c {
    public static final List<u5b57u7b26u914du7f6e> 配置表 = new ReferenceArrayList<>();
    public final String 默认值;

    public u5b57u7b26u914du7f6e(ResourceLocation 命名空间, String 默认值) {
        // The list size is read before this instance is added, so the first setting passes 0 to
        // the superclass and the second passes 1.
        super(配置表.size(), 命名空间);
        this.默认值 = 默认值;
        配置表.add(this);
    }

    public String 获取() {
        return 获取(u4fbfu6377u5b58u50a8.配置());
    }

    public String 获取(u9762u677fu914du7f6e 配置) {
        return 配置.字符()[ID()];
    }

    public boolean 设置(String 值) {
        // An unchanged value stops here, so no packet goes out.
        if (!设置(u4fbfu6377u5b58u50a8.配置(), 值)) {
            return false;
        }
        u6570u636eu5305u6ce8u518c.配置字符.创建并发送(ID(), 值);
        return true;
    }

    public boolean 设置(u9762u677fu914du7f6e 配置, String 值) {
        // An equal string means no write and no event, and the method returns false.
        if (值.equals(配置.字符()[ID()])) {
            return false;
        }
        配置.字符()[ID()] = 值;
        NeoForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
        return true;
    }
}
