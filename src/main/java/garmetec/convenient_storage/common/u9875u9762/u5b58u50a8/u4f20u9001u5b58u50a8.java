/*
 * A stateless singleton implementation of u9762u677fu5b58u50a8: 页面 returns u6ce8u518c.传送, 空间
 * returns null, and 序列化 yields the empty u6570u636eu5b58u50a8u5668 or writes nothing to the
 * buffer.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class u4f20u9001u5b58u50a8 implements u9762u677fu5b58u50a8 {

    private static final u4f20u9001u5b58u50a8 实例 = new u4f20u9001u5b58u50a8();

    @SuppressWarnings("unused")
    public static u4f20u9001u5b58u50a8 获取(Object tag, Object world) {
        return 实例;
    }

    @Override
    public u9762u677fu7a7au95f4 空间() {
        return null;
    }

    @Override
    public u9762u677fu9875u9762<u4f20u9001u5b58u50a8> 页面() {
        return u6ce8u518c.传送;
    }

    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        return u6570u636eu5b58u50a8u5668.空;
    }

    @Override
    public void 序列化(RegistryFriendlyByteBuf 数据) {
    }


}
