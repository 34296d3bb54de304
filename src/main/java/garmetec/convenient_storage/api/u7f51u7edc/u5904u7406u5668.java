/*
 * Builds NeoForge payload handlers from plain callbacks. The menu-based factories read the
 * sender's open container, drop the packet unless it is a u9762u677fu83dcu5355, and queue the
 * callback on the main thread. The storage and feature variants also require the menu's current
 * part to match a given page. 同步 runs its callback on whatever thread calls the handler. 主线程 wraps
 * a handler so it runs on the main thread instead.
 */
package garmetec.convenient_storage.api.u7f51u7edc;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.handling.MainThreadPayloadHandler;

import org.apache.commons.lang3.function.TriConsumer;

/**
 * 处理器
 * <br><br>
 * 数据包的处理方式
 */
public interface u5904u7406u5668<类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> extends IPayloadHandler<类型> {
    /**
     * @see #主线程
     */
    default IPayloadHandler<类型> 主线程() {
        // Lets the u5904u7406u5668 values returned by 配置 and 同步 be chained into a main-thread
        // handler.
        return 主线程(this);
    }

    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> IPayloadHandler<类型> 菜单(BiConsumer<类型, u9762u677fu83dcu5355> 源) {
        return (数据, 信息) -> {
            // The check runs before queuing. The captured menu is used later even if the player's
            // open menu changes in between.
            if (信息.player().containerMenu instanceof u9762u677fu83dcu5355 菜单)
            信息.enqueueWork(() -> 源.accept(数据, 菜单));
        };
    }
    
    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305, 存储 extends u9762u677fu5b58u50a8> IPayloadHandler<类型> 存储(TriConsumer<类型, u9762u677fu83dcu5355, 存储> 源, u9762u677fu9875u9762<存储> 页面) {
        return (数据, 信息) -> {
            if (信息.player().containerMenu instanceof u9762u677fu83dcu5355 菜单) {
                信息.enqueueWork(() -> {
                // The storage is read when the queued work runs, not when the packet arrives.
                u9762u677fu5b58u50a8 存储 = 菜单.存储();
                // The cast below is unchecked, so this page check is what keeps a storage of
                // another type from reaching 源.
                if (存储.符合(页面))
                源.accept(数据, 菜单, (存储) 存储);
                });
            }
        };
    }
    
    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305, 功能 extends u9762u677fu529fu80fd> IPayloadHandler<类型> 功能(TriConsumer<类型, u9762u677fu83dcu5355, 功能> 源, u9762u677fu9875u9762<功能> 页面) {
        return (数据, 信息) -> {
            if (信息.player().containerMenu instanceof u9762u677fu83dcu5355 菜单) {
                信息.enqueueWork(() -> {
                // The feature is read and page-checked when the work runs, which guards the
                // unchecked cast below.
                u9762u677fu529fu80fd 功能 = 菜单.功能();
                if (功能.符合(页面))
                源.accept(数据, 菜单, (功能) 功能);
                });
            }
        };
    }

    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> u5904u7406u5668<类型> 配置(BiConsumer<类型, u9762u677fu914du7f6e> 源) {
        // There is no menu check. The sender's config is looked up when the queued work runs.
        return (数据, 信息) -> 信息.enqueueWork(() -> 源.accept(数据, u5e38u91cf.获取配置(信息.player())));
    }

    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> u5904u7406u5668<类型> 同步(Consumer<类型> 源) {
        // 源 gets only the packet, with no context, and runs on the calling thread.
        return (数据, 信息) -> 源.accept(数据);
    }
    
    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> IPayloadHandler<类型> 主线程同步(Consumer<类型> 源) {
        // 同步 returns a u5904u7406u5668, so the default 主线程() wraps it.
        return 同步(源).主线程();
    }

    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> IPayloadHandler<类型> 玩家(BiConsumer<类型, Player> 源) {
        // 源 receives the player from the packet context. The wrapping means it runs on the main
        // thread.
        return 主线程((数据, 信息) -> 源.accept(数据, 信息.player()));
    }

    /**
     * 主线程
     * <br><br>
     * 转交主线程执行
     */
    static <类型 extends u6570u636eu5305u7c7bu578b<?>.u57fau7840u6570u636eu5305> IPayloadHandler<类型> 主线程(IPayloadHandler<类型> 源) {
        // The whole inner handler runs on the main thread, including its reads of the context.
        return new MainThreadPayloadHandler<>(源);
    }
}
