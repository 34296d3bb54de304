/*
 * Connects the mod to the game lifecycle. The constructor initialises static registries and
 * auto-loaded classes and hooks registry registration. Static event handlers maintain two shared
 * maps in u5e38u91cf: 空间表 holds named spaces and 配置表 holds per-player settings keyed by UUID.
 * Spaces are read from the world folder before the server starts, ticked and synced every server
 * tick, and written on overworld saves; settings follow the player file load and save events. On
 * login a player joins the space of their settings and is sent settings, space, game rules and
 * heat sources, and both maps are emptied when the server stops.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u4e8bu4ef6.u8bbeu7f6eu7a7au95f4;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.common.u5de5u5177.u4e07u80fdu914du65b9;
import garmetec.convenient_storage.common.u5de5u5177.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.common.u7f51u7edc.u53efu540cu6b65u89c4u5219;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.lib.u5de5u5177.u81eau52a8u52a0u8f7d;

import java.nio.file.Path;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模组入口
 */
@Mod(u5e38u91cf.MODID)
@EventBusSubscriber
public class u4fbfu6377u5b58u50a8 {
    private static final Logger 日志 = LoggerFactory.getLogger(u5e38u91cf.MODID);
    private static Path 空间文件夹;

    public u4fbfu6377u5b58u50a8(IEventBus 模组总线, ModContainer 容器) {
        //先加载common注册，api注册复制其中的页面
        u6ce8u518c.物品.ID();
        //加载数据包等标记为自动加载的类
        garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8.寻找注解类(u5e38u91cf.MODID, u81eau52a8u52a0u8f7d.class, u4fbfu6377u5b58u50a8::加载类);
        NeoForgeMod.enableMilkFluid();
        // Registration goes through one RegisterEvent listener; event.register runs a supplier
        // only when the event is for that registry key, so each supplier is called during its own
        // registry's event.
        模组总线.addListener(RegisterEvent.class, u4fbfu6377u5b58u50a8::注册);
    }

    /**
     * Class.forName with initialize set to true runs the class's static initialisers, which
     * creates the constant fields of auto-loaded interfaces such as 数据包注册; a missing class becomes
     * an unchecked exception that aborts mod construction.
     */
    private static void 加载类(String 名称) {
        try {
            Class.forName(名称, true, u4fbfu6377u5b58u50a8.class.getClassLoader());
        } catch (ClassNotFoundException 异常) {
            throw new IllegalStateException(异常);
        }
    }

    private static void 注册(RegisterEvent 事件) {
        事件.register(Registries.ITEM, u5e38u91cf.命名空间("storage_tablet"), () -> u9762u677fu7269u54c1.存储面板);
        事件.register(Registries.DATA_COMPONENT_TYPE, u5e38u91cf.命名空间("storage"), () -> u6ce8u518c.存储组件);
        事件.register(Registries.DATA_COMPONENT_TYPE, u5e38u91cf.命名空间("utility"), () -> u6ce8u518c.功能组件);
        事件.register(Registries.MENU, u5e38u91cf.命名空间("storage_tablet"), () -> u9762u677fu83dcu5355.存储菜单);
        事件.register(Registries.CREATIVE_MODE_TAB, u5e38u91cf.命名空间("creative_mode_tab"), () -> u9762u677fu7269u54c1.便捷物品);
        事件.register(Registries.RECIPE_SERIALIZER, u4e07u80fdu914du65b9.ID, () -> u4e07u80fdu914du65b9.读取器);
        事件.register(Registries.RECIPE_SERIALIZER, u5e38u91cf.命名空间("smithing_tablet"), () -> u5347u7ea7u914du65b9.读取器);
        事件.register(Registries.RECIPE_TYPE, u4e07u80fdu914du65b9.ID, () -> u4e07u80fdu914du65b9.类型);
    }

    /**
     * 将玩家移入配置指定的空间
     */
    public static void 设置空间(ServerPlayer 玩家, u9762u677fu7a7au95f4 空间, u9762u677fu914du7f6e 配置) {
        // A null 空间 is treated as a space that does not exist yet: one is built from the empty tag
        // and stored in 空间表 under 配置.空间名称 before the player is moved.
        if (空间 == null) u5e38u91cf.空间表.put(配置.空间名称, 空间 = new u9762u677fu7a7au95f4(u5e38u91cf.空标签));
        // The player is taken off the old space's list before 配置.空间 is replaced, and the event and
        // sync packet are sent only after the new list holds them.
        配置.空间.玩家列表().remove(玩家);
        (配置.空间 = 空间).玩家列表().add(玩家);
        u5e38u91cf.发送事件(new u8bbeu7f6eu7a7au95f4(玩家, 空间));
        u6570u636eu5305u6ce8u518c.同步空间.创建(空间).发送至客户端(玩家);
    }

    /** 读取模组自带的热源表 */
    @SubscribeEvent
    public static void 读取热源(ServerAboutToStartEvent 事件) {
        u70edu6e90u8868.读取(u4fbfu6377u5b58u50a8.class.getResourceAsStream("/data/" + u5e38u91cf.MODID + "/heat_sources.json"));
    }

    /** 在虚拟层级创建后读取所有空间 */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void 加载空间(ServerAboutToStartEvent 事件) {
        空间文件夹 = 事件.getServer().getWorldPath(LevelResource.ROOT).resolve(u5e38u91cf.MODID);
        if (空间文件夹.toFile().isDirectory()) for (var 文件 : 空间文件夹.toFile().listFiles()) {
            // A trailing .dat is stripped to get the space name, e.g. base.dat loads as base; when
            // 读取 returns null that file is skipped and the rest still load.
            var 名称 = 文件.getName().replaceFirst("\\.dat$", "");
            var 数据 = u5e38u91cf.读取(文件.toPath(), 日志, "Loaded space {}", "Failed to load space {}", 名称);
            if (数据 != null) u5e38u91cf.空间表.put(名称, new u9762u677fu7a7au95f4(数据));
        }
    }

    /** 随世界保存所有空间 */
    @SubscribeEvent
    public static void 保存空间(LevelEvent.Save 事件) {
        // Save fires once per loaded dimension, so filtering on the overworld writes each space
        // file once per save, into the folder set by 加载空间.
        if (事件.getLevel() instanceof Level 世界 && 世界.dimension() == Level.OVERWORLD)
            u5e38u91cf.空间表.forEach((名称, 空间) -> u5e38u91cf.写入(((u9762u677fu7a7au95f4) 空间).序列化(), 空间文件夹.resolve(名称 + ".dat"), 空间文件夹,
                    日志, "Saved space {}", "Failed to save space {}", 名称));
    }

    @SubscribeEvent
    public static void 读取配置(PlayerEvent.LoadFromFile 事件) {
        var 数据 = u5e38u91cf.读取(事件.getPlayerFile(u5e38u91cf.MODID).toPath(), 日志, "Loaded settings of {}", "No settings of {}", 事件.getPlayerUUID());
        // Without a saved file the settings are built from the empty tag, so the player still gets
        // an entry in 配置表.
        u5e38u91cf.配置表.put(事件.getEntity().getUUID(), new u9762u677fu914du7f6e(数据 == null ? u5e38u91cf.空标签 : 数据));
    }

    @SubscribeEvent
    public static void 保存配置(PlayerEvent.SaveToFile 事件) {
        var 配置 = (u9762u677fu914du7f6e) u5e38u91cf.配置表.get(事件.getEntity().getUUID());
        if (配置 != null) u5e38u91cf.写入(配置.序列化(), 事件.getPlayerFile(u5e38u91cf.MODID).toPath(), 事件.getPlayerDirectory().toPath(),
                日志, "Saved settings of {}", "Failed to save settings of {}", 事件.getPlayerUUID());
    }

    @SubscribeEvent
    public static void 玩家登录(PlayerEvent.PlayerLoggedInEvent 事件) {
        var 玩家 = (ServerPlayer) 事件.getEntity();
        var 配置 = (u9762u677fu914du7f6e) u5e38u91cf.获取配置(玩家);
        配置.空间.玩家列表().add(玩家);
        // The settings packet goes before the space packet because the space packet's client
        // handler stores the decoded space into the settings held in u5ba2u6237u7aef.配置.
        u6570u636eu5305u6ce8u518c.同步配置.创建(配置).发送至客户端(玩家);
        u6570u636eu5305u6ce8u518c.同步空间.创建(配置.空间).发送至客户端(玩家);
        u53efu540cu6b65u89c4u5219.创建(玩家.server.getGameRules()).发送至客户端(玩家);
        u6570u636eu5305u6ce8u518c.同步热源.创建(u70edu6e90u8868.配方表).发送至客户端(玩家);
    }

    @SubscribeEvent
    public static void 玩家登出(PlayerEvent.PlayerLoggedOutEvent 事件) {
        // A logout without loaded settings does nothing; the entry stays in 配置表 until the server
        // stops.
        var 配置 = (u9762u677fu914du7f6e) u5e38u91cf.配置表.get(事件.getEntity().getUUID());
        if (配置 != null) 配置.空间.玩家列表().remove(事件.getEntity());
    }

    @SubscribeEvent
    public static void 服务器刻(ServerTickEvent.Post 事件) {
        // Every space in 空间表 is ticked and then synced once per server tick, whether or not any
        // player is in it.
        for (var 空间 : u5e38u91cf.空间表.values()) {
            ((u9762u677fu7a7au95f4) 空间).刻();
            ((u9762u677fu7a7au95f4) 空间).同步();
        }
    }

    @SubscribeEvent
    public static void 服务器停止(ServerStoppedEvent 事件) {
        // Emptying both maps keeps the spaces and settings of one world from carrying into the
        // next server started in the same process.
        u5e38u91cf.空间表.clear();
        u5e38u91cf.配置表.clear();
    }
}
