/*
 * Keeps a space's energy total as an unbounded unsigned integer, read from an int-array tag or a
 * packet byte array, plus a signed long of net energy stored. Deposits add the amount one set bit
 * at a time. Withdrawals clamp the request to the total, then subtract bit by bit. Each change
 * that moves energy pushes the total's byte form through the space's sync. Saving passes the
 * trimmed int words, with a flag for whether the total is nonzero, to the storage helper.
 */
package garmetec.convenient_storage.common.u9875u9762.u6570u636e;

import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;

import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;

/**
 * 能量数据，空间的能量存储，总量不设上限
 */
public class u80fdu91cfu6570u636e implements garmetec.convenient_storage.api.u9875u9762.u6570u636e.u80fdu91cfu6570u636e {
    /** 上次清零后净存入的能量 */
    public long 能量变化;
    private final u9762u677fu7a7au95f4 空间;
    private u53efu53d8u6574u6570 总量;

    /** 从标签读取，标签缺失时为零 */
    public u80fdu91cfu6570u636e(Tag 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        // Any tag that is not an int array, null included, starts the total at zero.
        总量 = 数据 instanceof IntArrayTag 数组 ? new u53efu53d8u6574u6570(数组.getAsIntArray()) : new u53efu53d8u6574u6570();
    }

    /** 从数据包读取 */
    public u80fdu91cfu6570u636e(RegistryFriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
        this.空间 = 空间;
        总量 = new u53efu53d8u6574u6570(数据.readByteArray());
    }

    /** 客户端设置服务端发来的总量 */
    public void 设置(byte[] 字节) {
        总量 = new u53efu53d8u6574u6570(字节);
    }

    /** 服务端的总量变化后发给客户端 */
    private void 同步() {
        空间.同步数据(u6570u636eu5305u6ce8u518c.同步能量, u6570u636eu5305u6ce8u518c.同步能量.创建(总量.字节()));
    }

    /** 存入能量 */
    @Override
    public void 存入(int 数量) {
        if (数量 <= 0) return;
        // Only bits 0 to 30 can be set in a positive int, so a deposit of 5 adds 2^0 and 2^2.
        for (int 位 = 0; 位 < 31; 位++) {
            if ((数量 >>> 位 & 1) != 0) 总量.加位(位);
        }
        能量变化 += 数量;
        同步();
    }

    /** 取出能量，返回实际取出的数量 */
    @Override
    public int 取出(int 数量) {
        // Negative requests become 0, and the total is read through intValue, which caps at
        // Integer.MAX_VALUE; a total of 3 and a request of 5 take 3.
        int 实际数量 = Math.min(Math.max(数量, 0), 总量.intValue());
        // 由高位到低位减去，余量始终不小于剩余的位
        for (int 位 = 31; --位 >= 0; ) {
            // The pre-decrement makes bit 30 the first one tested, and the sign bit is never set
            // because the amount is not negative.
            if ((实际数量 >>> 位 & 1) != 0) 总量.减位(位);
        }
        能量变化 -= 实际数量;
        // A zero withdrawal changes nothing and sends no sync.
        if (实际数量 != 0) 同步();
        return 实际数量;
    }

    /** 当前的能量总量 */
    @Override
    public u53efu53d8u6574u6570 总量() {
        return 总量;
    }

    /** 总量非零时写入整数数组标签 */
    @Override
    public u6570u636eu5b58u50a8u5668 序列化() {
        return u6570u636eu5b58u50a8u5668.标签(new IntArrayTag(总量.值()), !总量.零());
    }

    /** 以字节数组写入总量 */
    @Override
    public void 序列化(RegistryFriendlyByteBuf 缓冲) {
        缓冲.writeByteArray(总量.字节());
    }
}
