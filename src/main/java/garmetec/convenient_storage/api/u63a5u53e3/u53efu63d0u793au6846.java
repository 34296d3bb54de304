/*
 * Contract for objects that supply tooltip lines, an optional tooltip image, and a switch that can
 * turn the tooltip off.
 */
package garmetec.convenient_storage.api.u63a5u53e3;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/**
 * 可提示框，拥有提示框的对象
 */
public interface u53efu63d0u793au6846 {
    /** 提示框文本，返回可修改的列表 */
    List<Component> 提示框(Player 玩家, boolean 高级);

    /** 提示框图像 */
    default Optional<TooltipComponent> 提示框() {
        // No image by default; implementers override this to attach one.
        return Optional.empty();
    }

    /** 是否渲染提示框 */
    default boolean 渲染提示框() {
        return true;
    }
}
