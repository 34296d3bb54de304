/*
 * Panel data can serialize into a returned 数据存储器 or straight into a network buffer.
 */
package garmetec.convenient_storage.api.u9875u9762.u6570u636e;

import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface u9762u677fu6570u636e {

    u6570u636eu5b58u50a8u5668 序列化();

    void 序列化(RegistryFriendlyByteBuf 缓冲);
}
