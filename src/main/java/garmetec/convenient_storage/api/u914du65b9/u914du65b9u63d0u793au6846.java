package garmetec.convenient_storage.api.u914du65b9;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

/**
 * 配方提示框，在提示框中显示一条配方记录的图像
 *
 * @param 记录 显示的配方记录
 */
public record u914du65b9u63d0u793au6846(u914du65b9u8bb0u5f55 记录) implements TooltipComponent {
}
