/*
 * Keeps one long experience total for a storage panel and moves experience between it and a
 * player. The constructors load the total from a numeric NBT tag or a var-long in a buffer. All
 * changes go through 设置, which recomputes the level; on the client it also recomputes points into
 * the level and points needed, and on the server it sends a sync packet with the new total. The
 * deposit and withdraw methods change the total and then post a change event on the NeoForge bus.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u4e8bu4ef6.u7ecfu9a8cu53d8u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u5e38u91cf;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;

/**
 * 经验存储
 */
public class u7ecfu9a8cu5b58u50a8 implements garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8 {
    private final u9762u677fu7a7au95f4 空间;
    private long 经验值;
    private int 经验等级;
    private int 经验点数;
    private int 经验需求;

    public u7ecfu9a8cu5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        // A missing or non-numeric tag leaves the total at 0.
        if (数据 instanceof NumericTag 经验) 经验值 = 经验.getAsLong();
        经验等级 = (int) u5e38u91cf.计算经验等级(经验值);
    }

    public u7ecfu9a8cu5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        经验值 = 数据.readVarLong();
        经验等级 = (int) u5e38u91cf.计算经验等级(经验值);
        计算经验();
    }

    private void 计算经验() {
        // Points already earned inside the current level are the total minus the cumulative
        // experience needed to reach that level.
        经验点数 = (int) (经验值 - u5e38u91cf.计算经验值(经验等级));
        // Cost of the next level in three bands, for example level 10 gives 27, level 20 gives 62
        // and level 30 gives 112.
        经验需求 = 经验等级 < 15 ? (经验等级 << 1) + 7 : 经验等级 < 30 ? 经验等级 * 5 - 38 : 经验等级 * 9 - 158;
    }

    @Override
    public u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 页面() {
        return u6ce8u518c.经验;
    }

    @Override
    public void 存入(int 点数) {
        if (点数 != 0) {
            设置(经验值 + 点数);
            发送事件(null);
        }
    }

    @Override
    public void 存入(int 等级, Player 玩家) {
        long 经验值 = this.经验值;
        // The player's partial progress is turned into points. If there is any, all of it is
        // banked and it uses up one of the requested levels.
        int 经验点数 = (int) (玩家.experienceProgress * 玩家.getXpNeededForNextLevel());
        if (经验点数 != 0) {
            经验值 += 经验点数;
            玩家.experienceProgress = 0;
            --等级;
        }
        if (等级 > 0)
         经验值 += u5e38u91cf.计算经验值(玩家.experienceLevel) - u5e38u91cf.计算经验值(玩家.experienceLevel -= Math.min(等级, 玩家.experienceLevel));
        // The event fires only if something was actually banked.
        if (this.经验值 != 经验值) {
            设置(经验值);
            发送事件(玩家);
        }
    }

    @Override
    public void 取出(int 点数) {
        if (点数 != 0) {
            设置(经验值 - 点数);
            发送事件(null);
        }
    }

    @Override
    public void 取出(int 等级, Player 玩家) {
        long 经验值 = this.经验值;
        int 经验点数 = (int) (玩家.experienceProgress * 玩家.getXpNeededForNextLevel());
        if (经验点数 != 0) {
            // Fills the player's current level to its end, capped by the stored total.
            int 获得经验值 = (int) Math.min(玩家.getXpNeededForNextLevel() - 经验点数, 经验值);
            玩家.giveExperiencePoints(获得经验值);
            经验值 -= 获得经验值;
            --等级;
        }
        if (等级 > 0 && 经验值 > 0) {
            long 玩家经验值 = u5e38u91cf.计算经验值(玩家.experienceLevel);
            long 取出经验值 = u5e38u91cf.计算经验值(玩家.experienceLevel + 等级) - 玩家经验值;
            // If storage cannot pay for every requested level, all of it goes to the player. The
            // fractional level is computed from the combined total.
            if (经验值 < 取出经验值) {
                double 玩家经验等级 = u5e38u91cf.计算经验等级(玩家经验值 + 经验值);
                玩家.experienceLevel = (int) 玩家经验等级;
                玩家.experienceProgress = (float) 玩家经验等级 - 玩家.experienceLevel;
                玩家音效(玩家, SoundEvents.PLAYER_LEVELUP, 玩家.experienceLevel > 30 ? 0.75f : 玩家.experienceLevel * 0.025f);
                经验值 = 0;
            } else {
                int 等级倍数 = 玩家.experienceLevel / 5;
                // Plays the level-up sound when a multiple of 5 is crossed (4 to 6 gives 6/5 minus
                // 4/5 = 1) and otherwise the orb sound. Volume is 0.025 per level, and above level
                // 30 it is 0.75.
                玩家音效(玩家, (玩家.experienceLevel += 等级) / 5 - 等级倍数 > 0 ? SoundEvents.PLAYER_LEVELUP : SoundEvents.EXPERIENCE_ORB_PICKUP, 玩家.experienceLevel > 30 ? 0.75f : 玩家.experienceLevel * 0.025f);
                经验值 -= 取出经验值;
            }
        }
        设置(经验值);
        发送事件(玩家);
    }

    @Override
    public boolean 设置(long 经验值) {
        // An unchanged value returns false and sends no sync.
        if (this.经验值 == 经验值) return false;
        this.经验值 = 经验值;
        经验等级 = (int) u5e38u91cf.计算经验等级(经验值);
        if (空间.客户端()) 计算经验();
        else 空间.同步数据(u6570u636eu5305u6ce8u518c.同步经验, u6570u636eu5305u6ce8u518c.同步经验.创建(经验值));
        return true;
    }

    @Override
    public long 经验值() {
        return 经验值;
    }

    @Override
    public int 经验等级() {
        return 经验等级;
    }

    @Override
    public int 经验点数() {
        return 经验点数;
    }

    @Override
    public int 经验需求() {
        return 经验需求;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return 空间;
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        return u6570u636eu5b58u50a8u5668.标签(LongTag.valueOf(经验值), 经验值 != 0);
    }

    @Override
    public void 序列化(RegistryFriendlyByteBuf 数据) {
        数据.writeVarLong(经验值);
    }

    private void 发送事件(Player 玩家) {
        // Point-only changes pass a null player.
        NeoForge.EVENT_BUS.post(new u7ecfu9a8cu53d8u5316(玩家, this));
    }

    private static void 玩家音效(Player 玩家, SoundEvent 音效, float 音量) {
        玩家.level().playSound(null, 玩家.getX(), 玩家.getY(), 玩家.getZ(), 音效, 玩家.getSoundSource(), 音量, 1.0F);
    }
}
