/*
 * A grid of search keys in row-major order serves here as a vanilla RecipeInput, and getItem turns
 * a key into a stack. The factory pads short lists and replaces null or empty keys with the empty
 * item key. As a result, no cell holds null. 有效容器 crops the grid to the bounding box of non-empty
 * keys of a given type and blanks the other keys inside that box.
 */
package garmetec.convenient_storage.api.u914du65b9;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

/**
 * 配方容器，按行排列的检索键网格，作为配方的输入
 */
public final class u914du65b9u5bb9u5668 implements RecipeInput {
    /** 网格宽度与高度 */
    public final int 宽度, 高度;
    private final u68c0u7d22u952e[] 键表;

    private u914du65b9u5bb9u5668(int 宽度, int 高度, u68c0u7d22u952e[] 键表) {
        this.宽度 = 宽度;
        this.高度 = 高度;
        this.键表 = 键表;
    }

    /** 以按行排列的键表创建容器，null与空键记为空物品键 */
    public static u914du65b9u5bb9u5668 创建(int 宽度, int 高度, List<? extends u68c0u7d22u952e> 键表) {
        // The array always holds 宽度 * 高度 cells whatever the list length. For a 3x3 grid built from
        // 5 keys, indices 5 to 8 become the empty item key, and list entries past 9 are ignored.
        var 数组 = new u68c0u7d22u952e[宽度 * 高度];
        for (int 索引 = 0; 索引 < 数组.length; 索引++) {
            var 键 = 索引 < 键表.size() ? 键表.get(索引) : null;
            数组[索引] = 键 == null || 键.空() ? u7269u54c1u952e.空 : 键;
        }
        return new u914du65b9u5bb9u5668(宽度, 高度, 数组);
    }

    /** 索引处的检索键，越界时为空物品键 */
    public u68c0u7d22u952e 获取键(int 索引) {
        return 索引 >= 0 && 索引 < 键表.length ? 键表[索引] : u7269u54c1u952e.空;
    }

    /** 坐标处的检索键，越界时为空物品键 */
    public u68c0u7d22u952e 获取键(int x, int y) {
        // x must be checked here, because x = 3 with y = 0 on a width of 3 would otherwise wrap to
        // cell (0, 1). An out-of-range y yields an index outside the array, which the index
        // overload turns into the empty item key.
        return x >= 0 && x < 宽度 ? 获取键(x + y * 宽度) : u7269u54c1u952e.空;
    }

    /** 索引处的物品组，非物品键时为空物品组 */
    public ItemStack 物品组(int 索引) {
        return 获取键(索引).物品组();
    }

    @Override
    public ItemStack getItem(int 索引) {
        return 物品组(索引);
    }

    @Override
    public int size() {
        return 键表.length;
    }

    /** 格数 */
    public int getContainerSize() {
        // This gives the same count as size() and is not an override.
        return 键表.length;
    }

    /** 是否所有的键都为空 */
    @Override
    public boolean isEmpty() {
        // No cell is ever null, so 空() can be called on each key without a check.
        for (var 键 : 键表) {
            if (!键.空()) return false;
        }
        return true;
    }

    /** 去除四周空行空列后的容器 */
    public u914du65b9u5bb9u5668 有效容器() {
        return 有效容器(u68c0u7d22u952e.class);
    }

    /** 只保留该类型的键，去除四周空行空列后的容器 */
    public u914du65b9u5bb9u5668 有效容器(Class<? extends u68c0u7d22u952e> 类型) {
        // The bounds start inverted. If no key matches, the new width is max(-1 - 宽度 + 1, 0) = 0
        // and the result is a 0x0 container.
        int 左 = 宽度, 上 = 高度, 右 = -1, 下 = -1;
        for (int y = 0; y < 高度; y++) {
            for (int x = 0; x < 宽度; x++) {
                var 键 = 获取键(x, y);
                if (!键.空() && 类型.isInstance(键)) {
                    左 = Math.min(左, x);
                    右 = Math.max(右, x);
                    上 = Math.min(上, y);
                    下 = Math.max(下, y);
                }
            }
        }
        // For example, in a 3x3 grid with keys only at (1, 0) and (2, 1): 左 = 1, 右 = 2, 上 = 0, 下 =
        // 1, giving a 2x2 result.
        int 新宽度 = Math.max(右 - 左 + 1, 0), 新高度 = Math.max(下 - 上 + 1, 0);
        var 数组 = new u68c0u7d22u952e[新宽度 * 新高度];
        for (int 索引 = 0; 索引 < 数组.length; 索引++) {
            // Index i maps to (左 + i % 新宽度, 上 + i / 新宽度). Keys of other types inside the box
            // become the empty item key.
            var 键 = 获取键(左 + 索引 % 新宽度, 上 + 索引 / 新宽度);
            数组[索引] = 类型.isInstance(键) ? 键 : u7269u54c1u952e.空;
        }
        return new u914du65b9u5bb9u5668(新宽度, 新高度, 数组);
    }
}
