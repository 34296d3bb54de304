/*
 * Supplier that builds one ItemStack from its item on the first get and hands back that same
 * instance on every later call.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * 物品组容器，首次获取时创建的图标物品组
 */
public final class u7269u54c1u7ec4u5bb9u5668 implements Supplier<ItemStack> {
    private final ItemLike 物品;
    private ItemStack 物品组;

    private u7269u54c1u7ec4u5bb9u5668(ItemLike 物品) {
        this.物品 = 物品;
    }

    /** 以物品创建容器 */
    public static u7269u54c1u7ec4u5bb9u5668 物品(ItemLike 物品) {
        return new u7269u54c1u7ec4u5bb9u5668(物品);
    }

    @Override
    public ItemStack get() {
        // The stack is created lazily rather than in the constructor, and is then shared. A caller
        // that changes it changes what every later get returns.
        if (物品组 == null) 物品组 = new ItemStack(物品);
        return 物品组;
    }
}
