/*
 * Defines a shaped recipe over a grid container. It is read from JSON as a tick count, a result, a
 * character-to-ingredient key and a row pattern, or from the network as width, height, tick,
 * result and one ingredient per cell. Both constructors fill one row-major cell array, and
 * matching, cell lookup and the network writer all index it the same way. The consumed-input
 * totals, the catalyst totals and a key-only input container are derived together on first use of
 * any of their three getters, then cached. Matching needs exact dimensions and an equal key in
 * every cell.
 */
package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_storage.api.u5de5u5177.u914du65b9u7f16u7801u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu7ec4;
import garmetec.convenient_storage.api.u7f16u7801u5668.u7f16u7801u5668u5de5u5177;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.lib.u5de5u5177.u68c0u7d22u8868;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public final class u4e07u80fdu914du65b9 implements Recipe<u914du65b9u5bb9u5668> {
    public static final ResourceLocation ID = u5e38u91cf.命名空间("crafting_typed");
    public static final RecipeSerializer<u4e07u80fdu914du65b9> 读取器 = new u914du65b9u7f16u7801u5668<>(
            u7f16u7801u5668u5de5u5177.映射表(u7f16u7801u5668u5de5u5177.整数字段("tick").forGetter(null),
                    u68c0u7d22u952eu7ec4.编码工具.fieldOf("result").forGetter(null),
                    ExtraCodecs.strictUnboundedMap(Codec.STRING, u952eu578bu539fu6599.编码工具).fieldOf("key").forGetter(null),
                    Codec.list(Codec.STRING).fieldOf("pattern").forGetter(null),
                    u4e07u80fdu914du65b9::new),
            StreamCodec.of((数据包, 配方) -> {
                // Write order must mirror the network constructor: width, height, tick, result,
                // then exactly width times height ingredients, because the reader sizes its array
                // from the two leading numbers.
                数据包.writeVarInt(配方.宽度).writeVarInt(配方.高度).writeVarInt(配方.刻);
                u68c0u7d22u952eu7ec4.流编码工具.encode(数据包, 配方.输出);
                for (u952eu578bu539fu6599 原料 : 配方.原料表) {
                    u952eu578bu539fu6599.流编码工具.encode(数据包, 原料);
                }
            }, u4e07u80fdu914du65b9::new)
    );
    public static final RecipeType<u4e07u80fdu914du65b9> 类型 = RecipeType.simple(ID);
    public final int  宽度, 高度, 刻;
    public final u68c0u7d22u952eu7ec4 输出;
    public final u952eu578bu539fu6599[] 原料表;
    private Object2IntMap<u68c0u7d22u952e> 输入表, 催化表;
    private u914du65b9u5bb9u5668 输入;

    private u4e07u80fdu914du65b9(int 刻, u68c0u7d22u952eu7ec4 输出, Map<String, u952eu578bu539fu6599> 键表, List<String> 模板) {
        this.刻 = 刻;
        this.输出 = 输出;
        // Width comes from the first row only. With pattern rows "AB" and "C " and keys A, B and
        // C, width 2 and height 2 give cells A, B, C and empty, since the space falls back to the
        // empty ingredient unless the key maps it. An empty pattern throws from getFirst, a row
        // shorter than the first throws from charAt, and extra characters in longer rows are
        // ignored.
        宽度 = 模板.getFirst().length();
        高度 = 模板.size();
        原料表 = new u952eu578bu539fu6599[宽度 * 高度];
        int 索引 = 0;
        for (int y = 0; y < 高度; ++y) {
            String 行 = 模板.get(y);
            for (int x = 0; x < 宽度; ++x) {
                原料表[索引++] = 键表.getOrDefault(String.valueOf(行.charAt(x)), u952eu578bu539fu6599.空);
            }
        }
    }

    /**
     * Reads fields in the order the stream encoder writes them, taking the cell count as width
     * times height.
     */
    private u4e07u80fdu914du65b9(RegistryFriendlyByteBuf 数据包) {
        宽度 = 数据包.readVarInt();
        高度 = 数据包.readVarInt();
        刻 = 数据包.readVarInt();
        输出 = u68c0u7d22u952eu7ec4.流编码工具.decode(数据包);
        原料表 = new u952eu578bu539fu6599[宽度 * 高度];
        for (int 索引 = 0; 索引 < 原料表.length; ++索引) {
            原料表[索引] = u952eu578bu539fu6599.流编码工具.decode(数据包);
        }
    }

    // Lazily splits the ingredients into consumed inputs and non-consumed catalysts
    private void 初始化() {
        var 催化表 = u68c0u7d22u8868.OI();
        var 输入表 = u68c0u7d22u8868.OI();
        // Holds one key per cell, left null for empty ingredients, so the container built below
        // has the recipe's shape.
        var 输入组 = new u68c0u7d22u952e[原料表.length];
        for (int 索引 = 0; 索引 < 输入组.length; 索引++) {
            var 原料 = 原料表[索引];
            if (!原料.空()) {
                输入组[索引] = 原料.键;
                // Totals are summed per key across cells: two consumed cells with the same key and
                // totals 2 and 3 give an input entry of 5. A key can land in both maps if some of
                // its cells consume and others don't.
                if (原料.消耗)
                    输入表.addTo(原料.键, 原料.总量);
                else
                    催化表.addTo(原料.键, 原料.总量);
            }
        }
        // Shrinks each map's backing storage to fit its entries before it is cached.
        催化表.trim();
        输入表.trim();
        // All three caches are assigned in one pass, so whichever getter runs first also fills the
        // other two.
        this.催化表 = 催化表;
        this.输入表 = 输入表;
        输入 = u914du65b9u5bb9u5668.创建(宽度, 高度, Arrays.asList(输入组));
    }

    public Object2IntMap<u68c0u7d22u952e> 催化表() {
        if (催化表 == null) 初始化();
        return 催化表;
    }

    public Object2IntMap<u68c0u7d22u952e> 输入表() {
        if (输入表 == null) 初始化();
        return 输入表;
    }

    public u914du65b9u5bb9u5668 输入容器() {
        if (输入 == null) 初始化();
        return 输入;
    }

    /**
     * The cell index is x plus y times width, so in a recipe 3 wide, (1, 2) reads cell 7; the only
     * bounds check is the array's own.
     */
    public u952eu578bu539fu6599 原料(int x, int y) {
        return 原料表[x + y * 宽度];
    }

    @Override
    public ItemStack assemble(u914du65b9u5bb9u5668 容器, HolderLookup.Provider 注册通道) {
        // Hands out a copy of the stack from getResultItem; the container and registries are not
        // consulted.
        return getResultItem(注册通道).copy();
    }

    @Override
    public boolean canCraftInDimensions(int 宽度, int 高度) {
        // Accepts any grid at least as large as the pattern, while matches below requires the
        // container size to equal it exactly.
        return (宽度 >= this.宽度 && 高度 >= this.高度);
    }

    @Override
    public boolean matches(u914du65b9u5bb9u5668 容器, Level 世界) {
        if (容器.宽度 != 宽度 || 容器.高度 != 高度) return false;
        for (int 索引 = 0; 索引 < 原料表.length; ++索引) {
            // Empty cells hold the empty ingredient's key, so the container must report an equal
            // key at those indexes too.
            if (!原料表[索引].键.equals(容器.获取键(索引))) return false;
        }
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider 注册通道) {
        return 输出.键.物品组();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return 读取器;
    }

    @Override
    public RecipeType<?> getType() {
        return 类型;
    }
}
