/*
 * Keeps one static table from item to heat-source speed, shared by every caller. 读取 rebuilds it
 * from a JSON object. 获取 and 存在 look up a stack's item in it. 流编码器 can transfer a whole table over
 * the network.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import it.unimi.dsi.fastutil.objects.Reference2IntMap;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 热源表，物品对应的烧炼热源速度
 */
public final class u70edu6e90u8868 {
    /** 物品到热源速度的表 */
    public static final Reference2IntMap<Item> 配方表 = new Reference2IntOpenHashMap<>();
    /** 热源表的流编码器 */
    public static final StreamCodec<? super RegistryFriendlyByteBuf, Reference2IntMap<Item>> 流编码器 =
            ByteBufCodecs.<RegistryFriendlyByteBuf, Item, Integer, Reference2IntMap<Item>>map(Reference2IntOpenHashMap::new, u7269u54c1u952e.物品编码集.流编码工具, ByteBufCodecs.VAR_INT);

    private u70edu6e90u8868() {
    }

    /** 清除热源表 */
    public static void 清除() {
        配方表.clear();
    }

    /** 读取json热源表(物品ID → 速度)，跳过未知的物品 */
    public static void 读取(InputStream 数据) {
        // Clears the table first, so items from an earlier load do not carry over into the new
        // one.
        清除();
        try (var 读取器 = new InputStreamReader(数据, StandardCharsets.UTF_8)) {
            // The root must be a JSON object whose keys parse as resource locations. An ID missing
            // from the item registry is skipped, so {"minecraft:coal": 2} adds coal→2 only if coal
            // is registered.
            for (var 项 : JsonParser.parseReader(读取器).getAsJsonObject().entrySet())
                BuiltInRegistries.ITEM.getHolder(ResourceLocation.parse(项.getKey())).ifPresent(物品 -> 配方表.put(物品.value(), 项.getValue().getAsInt()));
        } catch (IOException 异常) {
            // I/O failures, including failures from closing the reader, are rethrown unchecked.
            throw new UncheckedIOException(异常);
        }
    }

    /** 物品组的热源速度，非热源为0 */
    public static int 获取(ItemStack 物品组) {
        // Absent items give the map's default return value, which is 0 because nothing here
        // changes it.
        return 配方表.getInt(物品组.getItem());
    }

    /** 物品组是否为热源 */
    public static boolean 存在(ItemStack 物品组) {
        // Uses containsKey, so an item listed with speed 0 still counts as a heat source.
        return 配方表.containsKey(物品组.getItem());
    }
}
