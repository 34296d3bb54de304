package garmetec.convenient_storage.api;

import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.google.common.base.Functions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.IOException;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforgespi.language.IModInfo;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.slf4j.Logger;

/**
 * 常量与静态工具方法
 */
public interface u5e38u91cf {
    /** 模组ID */
    String MODID = "convenient_storage";
    /** 模组版本号 */
    ArtifactVersion 版本 = ModList.get().getModContainerById(MODID).get().getModInfo().getVersion();

    /** 空的序列化NBT */
    CompoundTag 空标签 = new CompoundTag(Collections.emptyMap());

    /** 全局空间表 */
    Map<String, u9762u677fu7a7au95f4> 空间表 = u68c0u7d22u8868.OR();

    /** 玩家面板配置表 */
    Map<UUID, u9762u677fu914du7f6e> 配置表 = u68c0u7d22u8868.OR();

    /** 使用的单位符号 */
    String[] 单位符号 = {"","K","M","B","T","Qa","Qi"};

    /**
     * 将JSON转换为NBT标签
     * @param json JSON
     * @return NBT标签
     */
    static Tag Json标签(JsonPrimitive json){
        // NBT has no boolean type, so true/false become byte tags 1/0.
        if(json.isBoolean()){
            return json.getAsBoolean() ? ByteTag.ONE : ByteTag.ZERO;
        }else if(json.isNumber()){
            final var 数字 = json.getAsNumber();
            // Numbers parsed from JSON text arrive lazily; the written form picks the tag type.
            if(数字 instanceof LazilyParsedNumber){
                final var 小数 = new BigDecimal(数字.toString());
                // Fractional digits give a double, otherwise a long: "2.50" has scale 2 and gives
                // 2.5 as a double, "42" gives long 42, and "1e3" has scale -3 and gives long 1000.
                return 小数.scale() > 0 ? DoubleTag.valueOf(小数.doubleValue()):LongTag.valueOf(小数.longValue());
            }else if(数字 instanceof Integer){
                return IntTag.valueOf(数字.intValue());
            }else if(数字 instanceof Float){
                return FloatTag.valueOf(数字.floatValue());
            }else if(数字 instanceof Long){
                return LongTag.valueOf(数字.longValue());
            }else if(数字 instanceof Double){
                return DoubleTag.valueOf(数字.doubleValue());
            }else if(数字 instanceof Byte){
                return ByteTag.valueOf(数字.byteValue());
            }else if(数字 instanceof Short){
                return ShortTag.valueOf(数字.shortValue());
            }
        }
        // Strings, and any Number subtype not matched above, end up as string tags.
        return StringTag.valueOf(json.getAsString());
    }

    /**
     * 将JSON转换为NBT标签
     * @param json JSON
     * @return NBT标签列表
     */
    static ListTag Json标签(JsonArray json){
        final var 列表 = new ListTag();
        for(final var 元素 : json){
            列表.add(Json标签(元素));
        }
        return 列表;
    }

    /**
     * 将JSON转换为NBT标签
     * @param json JSON
     * @return NBT标签
     */
    static CompoundTag Json标签(JsonObject json){
        final var 标签 = new CompoundTag();
        for(final var 元素对 : json.entrySet()){
            标签.put(元素对.getKey(),Json标签(元素对.getValue()));
        }
        return 标签;
    }

    static Tag Json标签(JsonElement json){
        if(json.isJsonPrimitive()){
            return Json标签(json.getAsJsonPrimitive());
        }else if(json.isJsonArray()){
            return Json标签(json.getAsJsonArray());
        }else if(json.isJsonObject()){
            return Json标签(json.getAsJsonObject());
        }else{
            // JSON null has no NBT form; one null anywhere in an array or object aborts the whole
            // conversion.
            throw new NullPointerException();
        }
    }

    /**
     * 为玩家播放点击音效
     *
     * @param 玩家 播放者
     */
    static void 点击音效(Player 玩家) {
        玩家.playSound(SoundEvents.NOTE_BLOCK_PLING.value(), 1.0F, 2.0F);
    }

    /**
     * 读取玩家存档数据
     *
     * @param 文件   存档文件路径
     * @param 日志   日志实例
     * @param 成功   成功提示语
     * @param 失败   失败提示语
     * @param 参数   参数对象
     * @return 读取到的数据,失败时为null
     */
    static CompoundTag 读取(Path 文件, Logger 日志, String 成功, String 失败, Object 参数) {
        try {
            // No size limit is applied while reading.
            final var 数据 = NbtIo.readCompressed(文件, NbtAccounter.unlimitedHeap());
            日志.info(成功, 参数);
            return 数据;
        } catch (IOException ignored) {
            日志.warn(失败, 参数);
            return null;
        }
    }

    /**
     * 写入玩家存档数据
     *
     * @param 数据   玩家存档数据
     * @param 文件   存档文件路径
     * @param 文件夹  所在文件夹
     * @param 日志   日志实例
     * @param 成功   成功提示语
     * @param 失败   失败提示语
     * @param 参数   参数对象
     */
    static void 写入(CompoundTag 数据, Path 文件, Path 文件夹, Logger 日志, String 成功, String 失败, Object 参数) {
        try {
            // The folder must exist before writing; an existing folder is fine.
            Files.createDirectories(文件夹);
            NbtIo.writeCompressed(数据, 文件);
            日志.info(成功, 参数);
        } catch (IOException 异常) {
            // Failure is only logged, so callers cannot tell the write did not happen.
            日志.warn(失败, 参数, 异常);
        }
    }

    /**
     * 向NF事件总线发送自定义事件
     *
     * @param 事件 事件实例
     * @param <事件>  事件类型
     * @return 事件实例
     */
    static <事件 extends Event> 事件 发送事件(事件 事件) {
        // The same instance comes back so callers can read what listeners changed, such as an
        // adjusted amount.
        NeoForge.EVENT_BUS.post(事件);
        return 事件;
    }

    /**
     * 获取玩家数据(无论客户端或服务端),优先服务端
     *
     * @param 玩家 玩家实例
     * @return 玩家数据
     */
    static u9762u677fu914du7f6e 获取配置(Player 玩家) {
        // Only server players are looked up in 配置表; every other player goes through
        // u4fbfu6377u5b58u50a8.配置().
        return 玩家 instanceof ServerPlayer ?
                获取配置((ServerPlayer) 玩家) :
                u4fbfu6377u5b58u50a8.配置();
    }

    /**
     * 获取服务端缓存的玩家数据
     *
     * @param 玩家 服务器玩家实例
     * @return 玩家数据
     */
    static u9762u677fu914du7f6e 获取配置(ServerPlayer 玩家) {
        return 配置表.get(玩家.getUUID());
    }
    /**
     * 获取服务端缓存的玩家空间(无论客户端或服务端),优先服务端
     *
     * @param 玩家 玩家实例
     * @return 玩家空间
     */
    static u9762u677fu7a7au95f4 获取空间(Player 玩家) {
        return 获取配置(玩家).空间();
    }

    /**
     * 创建本模组命名空间下的资源地址
     *
     * @param 地址 资源路径
     * @return 资源地址
     */
    static ResourceLocation 命名空间(String 地址) {
        return ResourceLocation.fromNamespaceAndPath(MODID, 地址);
    }
    /**
     * 获取模组 MOD_ID 指向的模组名称
     *
     * @param 命名空间 模组命名空间
     * @return 模组显示名称
     */
    static String 模组名称(ResourceLocation 命名空间) {
        return 模组名称(命名空间.getNamespace());
    }
    /**
     * 获取模组 MOD_ID 指向的模组名称
     *
     * @param MODID 模组MODID
     * @return 模组显示名称,找不到时为Minecraft
     */
    static String 模组名称(String MODID) {
        // Any namespace with no loaded mod container shows as "Minecraft".
        return ModList.get()
                .getModContainerById(MODID)
                .map(Functions.compose(IModInfo::getDisplayName, ModContainer::getModInfo))
                .orElse("Minecraft");
    }

    /**
     * int类型向上取除法
     * <p>
     * 向负数获取 参考 Math.floorDiv
     *
     * @param 被除数 被除数
     * @param 除数  除数(不为负数、不为0)
     * @return 向上除后取整(int),等于 Math.ceil(被除数/除数)
     */
    static int 上除(int 被除数, int 除数) {
        // Correct only for 被除数 >= 0 and 除数 > 0: 上除(10,3) = 12/3 = 4 and 上除(9,3) = 11/3 = 3. The
        // sum can overflow near Integer.MAX_VALUE.
        return (被除数 + 除数 - 1) / 除数;
    }

    /**
     * 循环求余(用于循环坐标)
     *
     * @param 被除数 被除数
     * @param 除数  除数
     * @return 余数
     */
    static int 循环余数(int 被除数, int 除数) {
        // Java's % keeps the sign of the dividend, so negatives are shifted into [0, 除数):
        // 循环余数(-1,5) = 4. A zero divisor throws ArithmeticException.
        被除数 %= 除数;
        return 被除数 < 0 ? 被除数 + 除数 : 被除数;
    }

    /**
     * 过滤数组
     * 类似于函数式编程中的Filter函数
     *
     * @param 数组 需要过滤的数组
     * @param 默认 过滤结果为空时的默认返回值
     * @param 类  过滤类型
     * @return 过滤后的新数组
     */
    static <输入, 输出> 输出[] 过滤数组(输入[] 数组, 输出[] 默认, Class<输出> 类) {
        // The array is built with the runtime type 类, so elements are real instances of 输出.
        final 输出[] 返回值 = Arrays.stream(数组)
                .filter(类::isInstance)
                .toArray(长度 -> (输出[]) Array.newInstance(类, 长度));
        // An empty result returns 默认 itself, not a new empty array.
        return 返回值.length == 0 ? 默认 : 返回值;
    }

    /**
     * 映射数组
     * 类似于函数式编程中的Map/Collect操作
     *
     * @param 数组 输入数组
     * @param 映射 映射操作
     * @param 类  输出类
     * @return 输出数组
     */
    static <输入, 输出> 输出[] 映射数组(输入[] 数组, Function<输入, 输出> 映射, Class<输出> 类) {
        // Output has the same length as the input; 映射 runs once per element, in index order.
        final 输出[] 返回值 = (输出[]) Array.newInstance(类, 数组.length);
        for (int 索引 = 0; 索引 < 数组.length; 索引++) {
            返回值[索引] = 映射.apply(数组[索引]);
        }
        return 返回值;
    }

    /**
     * 判断点是否位于一个矩形中
     *
     * @param 点x  点x坐标
     * @param 点y  点y坐标
     * @param 矩形x 矩形x坐标
     * @param 矩形y 矩形y坐标
     * @param 宽度 矩形宽度
     * @param 高度 矩形高度
     * @return 点是否位于矩形中
     */
    static boolean 在矩形内(int 点x, int 点y, int 矩形x, int 矩形y, int 宽度, int 高度) {
        // Half-open bounds: with 矩形x=10 and 宽度=5, x 10 through 14 is inside and 15 is not.
        return 点x >= 矩形x && 点x < 矩形x + 宽度 && 点y >= 矩形y && 点y < 矩形y + 高度;
    }
}
