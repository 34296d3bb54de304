/*
 * Anvil output slot that allows pickup only when the base output checks pass and the function's
 * experience cost is positive. The cost must also be covered by instant-build ability, the
 * player's level or the level held in the given experience store.
 */
package garmetec.convenient_storage.common.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u8f93u51fau680fu4f4d;
import garmetec.convenient_storage.common.u9875u9762.u529fu80fd.u953bu9020u529fu80fd;

import net.minecraft.world.entity.player.Player;

/**
 * 锻造栏位，铁砧的输出栏位，经验等级不足时可用存储的经验支付
 */
public class u953bu9020u680fu4f4d extends u8f93u51fau680fu4f4d<u953bu9020u529fu80fd> {
    private final u7ecfu9a8cu5b58u50a8 经验;

    /** 经验为支付消耗的经验存储 */
    public u953bu9020u680fu4f4d(int 编号, int x, int y, u7ecfu9a8cu5b58u50a8 经验, u953bu9020u529fu80fd 功能) {
        super(编号, x, y, 功能);
        this.经验 = 经验;
    }

    /** 有经验消耗，且玩家或经验存储的等级足够时才能取出 */
    @Override
    public boolean mayPickup(Player 玩家) {
        // A cost of 0 blocks pickup; with a cost of 5, a player at level 3 still qualifies when
        // the store holds level 5 or more.
        int 消耗 = 容器().经验消耗();
        return super.mayPickup(玩家) && 消耗 > 0
                && (玩家.getAbilities().instabuild || 玩家.experienceLevel >= 消耗 || 经验.经验等级() >= 消耗);
    }
}
