/*
 * A stateless singleton u9762u677fu5b58u50a8 whose only behaviour is in 移动物品: it builds a key from
 * the given stack, adds it to the 拾取内容 entry looked up from the player's config, and hands the
 * same stack back. Like its sibling, it has a null space, empty stored data and no buffer output.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * 拾取的物品存入表
 */
public class u62feu53d6u5b58u50a8 implements u9762u677fu5b58u50a8 {
    private static final u62feu53d6u5b58u50a8 拾取 = new u62feu53d6u5b58u50a8();

    /**
     * The tag and world are ignored; every call returns the same instance.
     */
    public static u62feu53d6u5b58u50a8 获取(Object tag, Object world) {
        return 拾取;
    }

    @Override
    public u9762u677fu9875u9762<u62feu53d6u5b58u50a8> 页面() {
        return u6ce8u518c.拾取;
    }

    @Override
    public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
        u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(玩家))
                .添加(u7269u54c1u952e.创建(物品组), 鼠标按键 == 0);
        return 物品组;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return null;
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        return u6570u636eu5b58u50a8u5668.空;
    }

    @Override
    public void 序列化(RegistryFriendlyByteBuf 数据) {
    }
}
