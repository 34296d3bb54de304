/*
 * Keeps client-side settings for each singleplayer world or server in a file under the game
 * directory's "local" folder. Entries are registered by key, each with a callback that loads a tag
 * and a supplier that gives data to save. On login, a file name is derived from the world folder
 * or the server address, the file is read, and each entry's callback gets its tag. On logout,
 * every supplier's output is gathered into one composite, written back, and the name is cleared.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMaps;

import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 本地配置
 */
@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(Dist.CLIENT)
public class u672cu5730u914du7f6e {
    private static final Logger LOGGER = LoggerFactory.getLogger("本地配置");
    private static final Object2ReferenceMap<ResourceLocation, u672cu5730u914du7f6e> 配置表 = u68c0u7d22u8868.OR();
    /**
     * Current file name; null means no session is open, and logout then saves nothing.
     */
    private static String 名称;
    private final Consumer<? super Tag> 构建;
    private final Supplier<? extends u6570u636eu5b58u50a8u5668> 序列化;

    @SubscribeEvent
    public static void 加入世界(ClientPlayerNetworkEvent.LoggingIn 事件) {
        if (u5ba2u6237u7aef.游戏.hasSingleplayerServer()) {
            // The world folder's last path segment names the file, e.g. a folder "New World" gives
            // "New World.dat".
            名称 = u5ba2u6237u7aef.游戏.getSingleplayerServer().getWorldPath(LevelResource.ROOT).normalize().getFileName() + ".dat";
        } else {
            // With no server data, nothing is loaded and the name is left unchanged.
            if (事件.getPlayer().connection.getServerData() == null) {
                return;
            }
            // Characters other than letters, digits, underscore, dot and hyphen become "_", e.g.
            // "mc.example.net:25565" gives "mc.example.net_25565.dat".
            名称 = 事件.getPlayer().connection.getServerData().ip.replaceAll("[^\\w.-]", "_") + ".dat";
        }
        final Path 配置目录 = Path.of(u5ba2u6237u7aef.游戏.gameDirectory.getPath(), "local");
        final CompoundTag 数据 = u5e38u91cf.读取(配置目录.resolve(名称), LOGGER, "成功读取本地配置: {}", "无法读取本地配置: {}", 名称);
        if (数据 != null) {
            for (Object2ReferenceMap.Entry<ResourceLocation, u672cu5730u914du7f6e> 配置对 : Object2ReferenceMaps.fastIterable(配置表)) {
                // A key missing from the file gives the callback null, just as when the file could
                // not be read.
                配置对.getValue().构建.accept(数据.get(配置对.getKey().toString()));
            }
        } else {
            for (u672cu5730u914du7f6e 配置 : 配置表.values()) {
                配置.构建.accept(null);
            }
        }
    }

    /**
     * HIGH priority saves before NORMAL-priority listeners of the same logout event run.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void 退出世界(ClientPlayerNetworkEvent.LoggingOut 事件) {
        if (名称 == null) {
            return;
        }
        final u590du5408u5b58u50a8u5668 数据 = new u590du5408u5b58u50a8u5668();
        for (Object2ReferenceMap.Entry<ResourceLocation, u672cu5730u914du7f6e> 配置对 : Object2ReferenceMaps.fastIterable(配置表)) {
            数据.存储(配置对.getKey().toString(), 配置对.getValue().序列化.get());
        }
        final Path 配置目录 = Path.of(u5ba2u6237u7aef.游戏.gameDirectory.getPath(), "local");
        u5e38u91cf.写入(数据.数据(), 配置目录.resolve(名称), 配置目录, LOGGER, "成功保存本地配置: {}", "无法保存本地配置: {}", 名称);
        // Clearing the name stops a repeated logout without a new login from writing the file
        // again.
        名称 = null;
    }

    private u672cu5730u914du7f6e(Consumer<? super Tag> 构建, Supplier<? extends u6570u636eu5b58u50a8u5668> 序列化) {
        this.构建 = 构建;
        this.序列化 = 序列化;
    }

    public static void 添加(Consumer<? super Tag> 构建, Supplier<? extends u6570u636eu5b58u50a8u5668> 序列化, ResourceLocation 命名空间) {
        // A key that is already registered is replaced; an entry added after login misses that
        // load but is still saved on logout.
        u672cu5730u914du7f6e.配置表.put(命名空间, new u672cu5730u914du7f6e(构建, 序列化));
    }
}
