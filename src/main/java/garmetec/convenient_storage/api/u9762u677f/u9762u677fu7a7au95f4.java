/*
 * Defines what a panel gives its pages: storages, utilities and data looked up by integer index,
 * lookup storages chosen by key class, and access to the world, player, random source, crafting
 * limit and data sync. Most default methods only route calls. Page overloads turn a page into its
 * ID and call the index lookup. Key shortcuts call 键.类型() to select the matching 检索存储 and pass the
 * key and amounts on unchanged. The world-based defaults read 世界(), so they need an implementation
 * that returns a world.
 */
package garmetec.convenient_storage.api.u9762u677f;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u6ce8u518c;
import garmetec.convenient_storage.api.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u68c0u7d22u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u80fdu91cfu6570u636e;
import garmetec.convenient_storage.api.u9875u9762.u6570u636e.u9762u677fu6570u636e;

import java.util.Collection;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.apache.maven.artifact.versioning.ArtifactVersion;

public interface u9762u677fu7a7au95f4 {

    // 挂接

    /** 获得存储 */
    <存储 extends u9762u677fu5b58u50a8> 存储 存储(int 编号);

    /** 获得功能 */
    <功能 extends u9762u677fu529fu80fd> 功能 功能(int 编号);

    /** 获得数据 */
    <数据 extends u9762u677fu6570u636e> 数据 数据(int 编号);

    /** 检索存储 */
    <类型 extends u68c0u7d22u952e> u68c0u7d22u5b58u50a8<类型, ?> 检索存储(Class<? extends u68c0u7d22u952e> 类别);

    /** 获得所有可用检索存储键类型 */
    Set<Class<? extends u68c0u7d22u952e>> 检索类型();


    // 常用组件

    /** 获得版本 */
    ArtifactVersion 版本();

    /** 获得合成上限 */
    int 合成上限();

    /** 设置合成上限 */
    void 合成上限(int 合成上限);

    /** 获得世界 */
    Level 世界();

    /** 获得玩家 */
    Player 玩家();

    /** 获得随机源 */
    RandomSource 随机源();

    /**
     * 发送数据
     *
     * @param 数据 要发送的数据
     * @param 发送器 信息发送器
     */
    void 同步数据(Object 数据, u53efu53d1u9001 发送器);

    /** 获得玩家列表 */
    Collection<ServerPlayer> 玩家列表();


    // 拓展

    /** 存储 */
    default <存储 extends u9762u677fu5b58u50a8> 存储 存储(u9762u677fu9875u9762<存储> 页面) {
        // The page's registration ID is its position in the page list it was built into; the
        // return type comes from the page's type argument, so no cast is needed at the call site.
        return 存储(页面.ID());
    }

    /** 功能 */
    default <功能 extends u9762u677fu529fu80fd> 功能 功能(u9762u677fu9875u9762<功能> 页面) {
        return 功能(页面.ID());
    }

    /** 数据 */
    default <数据 extends u9762u677fu6570u636e> 数据 数据(u9762u677fu9875u9762<数据> 页面) {
        return 数据(页面.ID());
    }

    /** 查看物品在仓库中的安全总量，快捷方法 */
    default  <类型 extends u68c0u7d22u952e> int 安全总量(类型 键) {
        // Each shortcut resolves the storage from the key's own type, so keys of different types
        // reach different storages; this one returns an int, while 精确总量 below returns a long.
        return 检索存储(键.类型()).安全总量(键);
    }

    /**
     * 查看物品在仓库中的精确总量，快捷方法；
     * {@link u9762u677fu7a7au95f4#安全总量(u68c0u7d22u952e)}
     */
    default <类型 extends u68c0u7d22u952e> long 精确总量(类型 键) {
        return 检索存储(键.类型()).精确总量(键);
    }

    /** 插入物品到仓库中，快捷方法 */
    default <类型 extends u68c0u7d22u952e> void 存入(类型 键, int 总量) {
        // The shortcut returns nothing, so callers that need a result must use 检索存储 directly.
        检索存储(键.类型()).存入(键, 总量);
    }

    /** 从仓库中提取物品，快捷方法 */
    default <类型 extends u68c0u7d22u952e> int 取出(类型 键, int 总量) {
        return 检索存储(键.类型()).取出(键, 总量);
    }

    /** 从仓库中成倍提取物品，快捷方法 */
    default <类型 extends u68c0u7d22u952e> int 成倍取出(类型 键, int 总量, int 倍数) {
        // 总量 and 倍数 are passed through unchanged; how they combine is decided by the resolved
        // storage.
        return 检索存储(键.类型()).成倍取出(键, 总量, 倍数);
    }

    /** 从仓库中查询物品是否存在，快捷方法 */
    default <类型 extends u68c0u7d22u952e> boolean 存在(类型 键) {
        return 检索存储(键.类型()).存在(键);
    }

    /** 从仓库中查询物品是否存在指定总量，快捷方法 */
    default <类型 extends u68c0u7d22u952e> boolean 存在(类型 键, int 总量) {
        return 检索存储(键.类型()).存在(键, 总量);
    }

    /**
     * 是否为客户端
     */
    default boolean 客户端() {
        // This reads the flag from the current world, so it depends on 世界() being non-null.
        return 世界().isClientSide;
    }

    /**
     * 获取注册
     *
     * @return 注册映射
     */
    default RegistryAccess 注册() {
        return 世界().registryAccess();
    }

    /**
     * 发送数据，数据自身作为发送器
     *
     * @param 数据 要发送的数据
     */
    default void 同步数据(u53efu53d1u9001 数据) {
        // The same object serves as both payload and sender, for data types that can send
        // themselves.
        同步数据(数据, 数据);
    }


    // 常用界面

    /** 物品仓库 */
    default u7269u54c1u5b58u50a8 物品() {
        // The type argument of the registered page constant fixes the returned storage type at
        // compile time.
        return 存储(u6ce8u518c.物品);
    }

    /** 流体仓库 */
    default u6d41u4f53u5b58u50a8 流体() {
        return 存储(u6ce8u518c.流体);
    }

    /** 经验仓库 */
    default u7ecfu9a8cu5b58u50a8 经验() {
        return 存储(u6ce8u518c.经验);
    }

    /** 能量组 */
    default u80fdu91cfu6570u636e 能量() {
        // This goes through the data overload, so 能量 must be a page typed for 能量数据 data.
        return 数据(u6ce8u518c.能量);
    }
}
