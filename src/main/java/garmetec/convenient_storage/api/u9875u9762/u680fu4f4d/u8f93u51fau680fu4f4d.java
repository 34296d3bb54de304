/*
 * A u529fu80fdu680fu4f4d for containers that also implement u914du65b9u529fu80fd. Nothing can be
 * placed into it. Taking from it plays the container's sound and hands the taken stack and the
 * player to the container's 输出. Its tooltip is the item's own lines plus a blank line and a gray
 * italic hint.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class u8f93u51fau680fu4f4d<容器 extends u9762u677fu529fu80fd & u914du65b9u529fu80fd<?>> extends u529fu80fdu680fu4f4d<容器> {
    /**
     * Built once and shared by every instance, because its text and style never change.
     */
    private static final Component 合成全部 = Component.translatable("tooltip.convenient_storage.craft_all")
        .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC);

    public u8f93u51fau680fu4f4d(int 编号, int x, int y, 容器 容器) {
        super(编号, x, y, 容器);
    }

    @Override
    public List<Component> 提示框(Player 玩家, boolean 高级) {
        List<Component> 提示框 = super.提示框(玩家, 高级);
        提示框.add(CommonComponents.EMPTY);
        提示框.add(合成全部);
        return 提示框;
    }

    @Override
    public boolean mayPlace(ItemStack 物品组) {
        return false;
    }

    @Override
    public void onTake(Player 玩家, ItemStack 物品组) {
        // The sound is played before 输出 receives the stack that was taken.
        容器().播放音效(玩家);
        容器().输出(物品组, 玩家);
    }
}
