/*
 * A client-only function that turns an object of a given type into entries for a
 * ContainerObjectSelectionList. 注册 keeps one such function per Class in the shared 条目表. As with
 * any Map put, registering the same class again replaces the earlier function.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 条目配置
 */
@FunctionalInterface
@OnlyIn(Dist.CLIENT)
public interface u6761u76eeu914du7f6e<类型> extends Function<类型, Collection<? extends ContainerObjectSelectionList.Entry<?>>> {
    Map<Class<?>, u6761u76eeu914du7f6e<?>> 条目表 = u68c0u7d22u8868.RR();

    static <类型> void 注册(Class<类型> 类, u6761u76eeu914du7f6e<类型> 条目) {
        u6761u76eeu914du7f6e.条目表.put(类, 条目);
    }
}
