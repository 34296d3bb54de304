/*
 * Runs the panel's automatic features on the server from player events. These are storing
 * picked-up items, fluids and experience in the player's space, pulling nearby items and orbs
 * within a pickup range, eating stored food when hunger is low, and using a stored totem on death.
 * Each feature first finds a storage panel in the player's inventory through 面板; with the 限制面板
 * rule on, the panel's storage component must also list the needed page, and most features then
 * read their switches from the player's settings. 打开面板 and 存储栏位 back the packets that open the
 * carried panel and move menu slots into the item page.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u5de5u5177.u9762u677fu63d0u4f9bu5668;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityEvent;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * 自动功能: 拾取、拾取范围、自动进食与自动图腾, 以及物品栏、箱子按钮和按键在服务端的动作
 */
@EventBusSubscriber
public class u81eau52a8u529fu80fd {
    /** 玩家物品栏中带有该存储页(null为任意)的面板, 按面板物品的方式检查; 没有时为null */
    static ItemStack 面板(Player 玩家, u9762u677fu9875u9762<?> 页面) {
        var 物品栏 = 玩家.getInventory();
        for (int 格 = 0; 格 < 物品栏.getContainerSize(); 格++) {
            var 物品组 = 物品栏.getItem(格);
            // The first matching stack in slot order is returned; with 限制面板 off any panel counts
            // for any page, and a null 页面 accepts any panel.
            if (物品组.is(u9762u677fu7269u54c1.存储面板) && (页面 == null || !u6ce8u518c.限制面板.逻辑值() || u6ce8u518c.存储组件.获取(物品组).contains(页面))) return 物品组;
        }
        return null;
    }

    /** 带着有该页的面板且选项开启; 手持面板时由手持选项代替 */
    private static boolean 开启(Player 玩家, u903bu8f91u914du7f6e 选项, u903bu8f91u914du7f6e 手持选项, u9762u677fu9875u9762<?> 页面) {
        // While a panel is held in either hand the handheld option alone decides, e.g. with 物品拾取
        // on but 手持物品拾取 off, item pickup stops while a panel is held.
        return 面板(玩家, 页面) != null && (玩家.isHolding(u9762u677fu7269u54c1.存储面板) ? 手持选项 : 选项).获取(u5e38u91cf.获取配置(玩家));
    }

    /** 拾起的流体容器先倒入流体页, 再按拾取页的筛选存入物品页; 有变化时由此处理, 不进物品栏 */
    @SubscribeEvent
    public static void 拾取物品(ItemEntityPickupEvent.Pre 事件) {
        var 玩家 = 事件.getPlayer();
        var 实体 = 事件.getItemEntity();
        ItemStack 物品组 = 实体.getItem(), 剩余 = 物品组;
        if (开启(玩家, u6ce8u518c.流体拾取, u6ce8u518c.手持流体拾取, u6ce8u518c.流体)) 剩余 = u5e38u91cf.获取空间(玩家).流体().存入(物品组, 玩家);
        if (开启(玩家, u6ce8u518c.物品拾取, u6ce8u518c.手持物品拾取, u6ce8u518c.物品)) {
            var 配置 = u5e38u91cf.获取配置(玩家);
            var 物品 = 配置.空间().物品();
            // The filter result is compared with the blacklist flag, so a match is stored in
            // whitelist mode and a non-match in blacklist mode; 拾取存在物品 further limits pickup to
            // items the page already holds.
            if (u6ce8u518c.拾取内容.获取(配置).符合(剩余) != u6ce8u518c.物品拾取黑名单.获取(配置) && (!u6ce8u518c.拾取存在物品.获取(配置) || 物品.存在(u7269u54c1u952e.创建(剩余)))) {
                物品.拾取(剩余.copy(), 玩家, u6ce8u518c.自动合并.获取(配置));
                剩余 = ItemStack.EMPTY;
            }
        }
        // Identity, not equality, tells whether anything was taken: only when a step replaced 剩余
        // is vanilla pickup cancelled and the entity discarded or set to the remainder.
        if (剩余 != 物品组) {
            事件.setCanPickup(TriState.FALSE);
            if (剩余.isEmpty()) 实体.discard();
            else 实体.setItem(剩余);
        }
    }

    @SubscribeEvent
    public static void 拾取经验(PlayerXpEvent.PickupXp 事件) {
        var 玩家 = 事件.getEntity();
        if (开启(玩家, u6ce8u518c.经验拾取, u6ce8u518c.手持经验拾取, u6ce8u518c.经验)) {
            // 合并的经验球按其数量计入
            u5e38u91cf.获取空间(玩家).经验().存入(事件.getOrb().getValue() * 事件.getOrb().saveWithoutId(new CompoundTag()).getInt("Count"));
            事件.getOrb().discard();
            事件.setCanceled(true);
        }
    }

    /** 拾取范围(不超过规则maxPickupRange)内的物品与经验球被触碰拾起; 饱食度与饱和度之和低于阈值时吃一个存储的食物 */
    @SubscribeEvent
    public static void 玩家刻(PlayerTickEvent.Post 事件) {
        if (!(事件.getEntity() instanceof ServerPlayer 玩家) || 面板(玩家, null) == null) return;
        var 配置 = u5e38u91cf.获取配置(玩家);
        // The setting is capped by the 最大范围 rule, e.g. a setting of 12 with a cap of 8 inflates
        // the hitbox by 8; zero or less skips the scan.
        int 范围 = Math.min(u6ce8u518c.拾取范围.获取(配置), u6ce8u518c.最大范围.整数值());
        if (范围 > 0) for (var 实体 : 玩家.level().getEntities(玩家, 玩家.getBoundingBox().inflate(范围)))
            if (实体 instanceof ItemEntity || 实体 instanceof ExperienceOrb) 实体.playerTouch(玩家);
        var 食物 = 玩家.getFoodData();
        // Eats when food level plus saturation falls below the threshold, e.g. 14 food and 2.5
        // saturation give 16.5, which is below a threshold of 18.
        if (食物.getFoodLevel() + 食物.getSaturationLevel() < u6ce8u518c.自动进食.获取(配置) && 面板(玩家, u6ce8u518c.物品) != null) {
            var 物品 = 配置.空间().物品();
            // At most one item per tick is eaten: the first key in 存储集 order that has the FOOD
            // component. Whatever finishUsingItem returns, such as a bowl, is stored back.
            for (var 键 : 物品.存储集()) if (键.物品组().has(DataComponents.FOOD)) {
                var 剩余 = 物品.取出组(键, 1).finishUsingItem(玩家.level(), 玩家);
                if (!剩余.isEmpty()) 物品.存入(剩余, 玩家);
                break;
            }
        }
    }

    /** 致命一击时用掉一个存储的不死图腾, 效果同手持图腾 */
    @SubscribeEvent
    public static void 死亡(LivingDeathEvent 事件) {
        if (事件.getEntity() instanceof ServerPlayer 玩家 && 面板(玩家, u6ce8u518c.物品) != null && u6ce8u518c.自动图腾.获取(u5e38u91cf.获取配置(玩家))
                && u5e38u91cf.获取空间(玩家).物品().取出(u7269u54c1u952e.创建(Items.TOTEM_OF_UNDYING), 1) == 1) {
            玩家.setHealth(1);
            玩家.removeAllEffects();
            玩家.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
            玩家.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1));
            玩家.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 0));
            玩家.level().broadcastEntityEvent(玩家, EntityEvent.PROTECTED_FROM_DEATH);
            事件.setCanceled(true);
        }
    }

    /** 打开玩家带着的面板, 同使用面板物品时 */
    public static void 打开面板(Player 玩家) {
        var 面板 = 面板(玩家, null);
        if (面板 == null) return;
        // With 限制面板 on, the menu gets only the page IDs stored on the panel and nothing opens if
        // either list is empty; the same arrays are written to the opening buffer for the client.
        if (u6ce8u518c.限制面板.逻辑值()) {
            int[] 存储 = 映射(u6ce8u518c.存储组件.获取(面板)), 功能 = 映射(u6ce8u518c.功能组件.获取(面板));
            if (存储.length != 0 && 功能.length != 0) 玩家.openMenu(new u9762u677fu63d0u4f9bu5668(存储, 功能), 数据 -> 数据.writeVarIntArray(存储).writeVarIntArray(功能));
        } else {
            var 配置 = u5e38u91cf.获取配置(玩家);
            // Without the rule the default provider opens, after entry 0 of both page maps is set
            // to true.
            u6ce8u518c.存储页面.获取(配置).映射表[0] = true;
            u6ce8u518c.功能页面.获取(配置).映射表[0] = true;
            玩家.openMenu(u9762u677fu63d0u4f9bu5668.默认);
        }
    }

    private static int[] 映射(List<? extends u9762u677fu9875u9762<?>> 页面表) {
        return 页面表.stream().mapToInt(u53efu6ce8u518c.ID函数).toArray();
    }

    /** 把菜单中该栏位的物品存入物品页; 编号为负时存入容器的全部栏位(玩家物品栏除外) */
    public static void 存储栏位(Player 玩家, int 编号) {
        var 菜单 = 玩家.containerMenu;
        // An index at or past the slot count is ignored. A negative index walks every slot but
        // skips those of the player inventory, and panels stay in their slots when 阻止存入面板 is set.
        if (面板(玩家, u6ce8u518c.物品) == null || 编号 >= 菜单.slots.size()) return;
        var 配置 = u5e38u91cf.获取配置(玩家);
        for (var 格 : 编号 < 0 ? 菜单.slots : List.of(菜单.getSlot(编号)))
            if ((编号 >= 0 || 格.container != 玩家.getInventory()) && 格.hasItem() && !(格.getItem().is(u9762u677fu7269u54c1.存储面板) && u6ce8u518c.阻止存入面板.获取(配置)))
                配置.空间().物品().存入(格.safeTake(Integer.MAX_VALUE, Integer.MAX_VALUE, 玩家), 玩家);
    }
}
