package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.*;

import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/**
 * 面板测试: 打开面板
 */
class u9762u677fu6d4bu8bd5 extends u6e38u620f {
    @Test
    void 打开面板() {
        玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        玩家.gameMode.useItem(玩家, 玩家.level(), 玩家.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        服务器.tick();
        assertInstanceOf(u9762u677fu83dcu5355.class, 玩家.containerMenu);
    }
}
