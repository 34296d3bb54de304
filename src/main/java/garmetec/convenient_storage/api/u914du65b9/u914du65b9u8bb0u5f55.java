/*
 * Each recipe kept in recipe storage is a record under this contract. A record belongs to a
 * recorder that supplies its grid size and codec. It exposes inputs, catalysts and outputs as
 * key-count maps and can auto-craft against a panel space. 使用(空间, 信息) asks 可合成次数 how many crafts
 * the stocks allow, then removes inputs and stores outputs. Search ID and description come from
 * the output while the record is valid, and from the recipe ID otherwise.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u7f16u7801u5668.u8868u7f16u7801u5de5u5177u96c6;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * 配方记录，配方存储中记录的一个配方
 */
public interface u914du65b9u8bb0u5f55 extends u53efu641cu7d22 {
    /** 按记录器分派的编码集，记录器ID写在"type"键下 */
    u8868u7f16u7801u5de5u5177u96c6<u914du65b9u8bb0u5f55> 编码集 = u914du65b9u8bb0u5f55u5668.编码集.分表(u914du65b9u8bb0u5f55::记录器, 记录器 -> 记录器.编码器);
    /** 获取宽度的函数 */
    Function<u914du65b9u8bb0u5f55, Integer> 宽度函数 = u914du65b9u8bb0u5f55::宽度;
    /** 获取高度的函数 */
    Function<u914du65b9u8bb0u5f55, Integer> 高度函数 = u914du65b9u8bb0u5f55::高度;

    /** 所属的记录器 */
    u914du65b9u8bb0u5f55u5668 记录器();

    /** 重新查找配方并计算输出 */
    void 刷新(Level 世界, Player 玩家);

    /** 配方是否仍然有效 */
    boolean 有效();

    /** 输出的检索键，无效时可能为null */
    u68c0u7d22u952e 输出();

    /** 每次合成的输出总量 */
    int 输出总量();

    /** 输入网格中的检索键，网格外为空键 */
    u68c0u7d22u952e 输入(int x, int y);

    /** 每次合成消耗的输入 */
    Object2IntMap<? extends u68c0u7d22u952e> 输入表();

    /** 需要存在但不消耗的催化剂 */
    default Object2IntMap<? extends u68c0u7d22u952e> 催化剂() {
        return Object2IntMaps.emptyMap();
    }

    /** 每次合成产出的输出 */
    default Object2IntMap<? extends u68c0u7d22u952e> 输出表() {
        // By default the output map holds only 输出() with a count of 输出总量().
        return Object2IntMaps.singleton(输出(), 输出总量());
    }

    /** 输入网格宽度 */
    default int 宽度() {
        return 记录器().宽度;
    }

    /** 输入网格高度 */
    default int 高度() {
        return 记录器().高度;
    }

    /** 每次自动合成的耗时：0为每刻，正数为刻数，-1为永不 */
    default int 耗时(u9762u677fu7a7au95f4 空间) {
        // By default a valid record crafts every tick and an invalid one never.
        return 有效() ? 0 : -1;
    }

    /** 按输入、保留下限、催化剂与合成上限可以合成的次数 */
    private int 可合成次数(u9762u677fu7a7au95f4 空间, u914du65b9u4fe1u606f 信息) {
        if (!有效()) return 0;
        // Stocks are read as long so that the arithmetic below cannot overflow int.
        long 存量 = 空间.安全总量(输出());
        if (存量 >= 信息.合成上限) return 0;
        // This is the rounded-up number of crafts needed to reach the limit. With limit 64, stock
        // 10 and 4 per craft: (64 - 10 + 3) / 4 = 14. Math.max guards against dividing by an
        // output count of 0.
        long 次数 = (信息.合成上限 - 存量 + 输出总量() - 1) / Math.max(输出总量(), 1);
        for (var 对 : 输入表().object2IntEntrySet()) {
            // Each consumed input caps the count at (stock - reserve) / per-craft. For example,
            // stone stock 30, reserve 5 and 2 per craft give 12. A stock below the reserve makes
            // this negative, and the final clamp turns that into 0.
            if (对.getIntValue() > 0) 次数 = Math.min(次数, (空间.安全总量(对.getKey()) - (long) 信息.保留下限) / 对.getIntValue());
        }
        for (var 对 : 催化剂().object2IntEntrySet()) {
            // Catalysts are not consumed, but a single one below its required amount blocks
            // crafting entirely.
            if (空间.安全总量(对.getKey()) < 对.getIntValue()) return 0;
        }
        for (var 对 : 输出表().object2IntEntrySet()) {
            // The cap keeps each output count times the craft count within int, for the products
            // formed in 使用.
            if (对.getIntValue() > 0) 次数 = Math.min(次数, Integer.MAX_VALUE / 对.getIntValue());
        }
        return (int) Math.max(次数, 0);
    }

    /** 当前是否可以自动合成 */
    default boolean 启用(u9762u677fu7a7au95f4 空间, u914du65b9u4fe1u606f 信息) {
        return 可合成次数(空间, 信息) > 0;
    }

    /** 按配方信息自动合成，计时配方每个周期只合成一次 */
    default void 使用(u9762u677fu7a7au95f4 空间, u914du65b9u4fe1u606f 信息) {
        int 次数 = 可合成次数(空间, 信息);
        // Records with a positive 耗时 craft once per call; the others craft every possible time at
        // once.
        if (次数 > 0) 使用(空间, 耗时(空间) > 0 ? 1 : 次数);
    }

    /** 取出输入并存入输出若干次 */
    default void 使用(u9762u677fu7a7au95f4 空间, int 次数) {
        // All inputs are removed before any output is stored. Each amount is the per-craft value
        // times 次数.
        for (var 对 : 输入表().object2IntEntrySet()) 空间.取出(对.getKey(), 对.getIntValue() * 次数);
        for (var 对 : 输出表().object2IntEntrySet()) 空间.存入(对.getKey(), 对.getIntValue() * 次数);
    }

    /** 有效时为输出的ID，否则为-1 */
    @Override
    default int ID() {
        // Invalid records, or those without an output, report ID -1.
        return 有效() && 输出() != null ? 输出().ID() : -1;
    }

    /** 有效时为输出的名称，否则为配方ID */
    @Override
    default Component 描述() {
        return 有效() && 输出() != null ? 输出().描述() : Component.literal(命名空间().toString());
    }

    /** 名称之后附上记录器的描述 */
    @Override
    default List<Component> 提示框(Player 玩家, boolean 高级) {
        var 提示框 = u53efu641cu7d22.super.提示框(玩家, 高级);
        // The recorder's description goes in as the second line. The list from the super method
        // must already hold at least one line, or List.add throws.
        提示框.add(1, 记录器().描述);
        return 提示框;
    }
}
