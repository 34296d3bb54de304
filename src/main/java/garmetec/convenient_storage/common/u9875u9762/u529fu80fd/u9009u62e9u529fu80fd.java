/*
 * Abstract base for a panel feature that picks one entry of 配方表 by index. Subclasses fill the list
 * and implement 刷新, and only the index crosses the network.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;

public abstract class u9009u62e9u529fu80fd<类型> extends u6570u636eu529fu80fd {
    public int 配方选择;
    protected List<? extends 类型> 配方表 = Collections.emptyList();

    protected u9009u62e9u529fu80fd(u9762u677fu7a7au95f4 空间) {
        super(空间);
    }

    public abstract void 刷新(boolean 刷新配方);

    public int 配方数量() {
        return 配方表.size();
    }

    /**
     * ~n equals -n - 1, so 选择 4 adds 3 and 选择 1 subtracts 1. An empty list forces index 0, and
     * 刷新(false) runs either way.
     */
    public void 切换配方(int 选择) {
        // 最低位决定方向，其余位为步长减一
        配方选择 = 同步(配方数量() != 0) ? u5e38u91cf.循环余数(
            (选择 & 1) == 0 ? 配方选择 - ~(选择 >>> 1) : 配方选择 + ~(选择 >>> 1), 配方数量()) : 0;
        刷新(false);
    }

    @Override
    public void 写入(RegistryFriendlyByteBuf 字节) {
        字节.writeVarInt(配方选择);
    }

    @Override
    public void 读取(RegistryFriendlyByteBuf 字节) {
        配方选择 = 字节.readVarInt();
    }
}
