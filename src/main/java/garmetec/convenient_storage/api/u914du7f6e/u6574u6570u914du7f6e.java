/*
 * An integer setting whose stored values always pass through a 修复器 operator first. The
 * constructors choose that operator: identity, wrapping by 循环余数 against a fixed or supplied
 * divisor, or clamping to a range. Each instance joins the shared 配置表 list. Its value is an
 * element of the config's integer array. Every set posts a u914du7f6eu53d8u5316 event, even when
 * the value is unchanged.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_storage.api.u4e8bu4ef6.u914du7f6eu53d8u5316;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu6ce8u518c;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;
import java.util.function.IntSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.common.NeoForge;

/**
 * 整数配置
 */
public final class u6574u6570u914du7f6e extends u53efu6ce8u518c {
    public static final List<u6574u6570u914du7f6e> 配置表 = new ReferenceArrayList<>();
    /**
     * One shared identity operator, so settings without a rule store the value exactly as given.
     */
    private static final IntUnaryOperator 修复 = IntUnaryOperator.identity();
    public final int 默认值;
    private final IntUnaryOperator 修复器;

    public u6574u6570u914du7f6e(ResourceLocation 命名空间, int 默认值) {
        this(命名空间, 默认值, u6574u6570u914du7f6e.修复);
    }

    public u6574u6570u914du7f6e(ResourceLocation 命名空间, int 默认值, int 除数) {
        this(命名空间, 默认值, 值 -> u5e38u91cf.循环余数(值, 除数));
    }

    public u6574u6570u914du7f6e(ResourceLocation 命名空间, int 默认值, int 下限, int 上限) {
        // Both bounds are inclusive; with 1 and 10, an input of 15 is stored as 10 and -3 as 1.
        this(命名空间, 默认值, 值 -> Mth.clamp(值, 下限, 上限));
    }

    public u6574u6570u914du7f6e(ResourceLocation 命名空间, int 默认值, IntSupplier 除数) {
        // The supplier is read again on every set, so the divisor can differ between calls.
        this(命名空间, 默认值, 值 -> u5e38u91cf.循环余数(值, 除数.getAsInt()));
    }

    public u6574u6570u914du7f6e(ResourceLocation 命名空间, int 默认值, IntUnaryOperator 修复器) {
        super(配置表.size(), 命名空间);
        this.默认值 = 默认值;
        this.修复器 = 修复器;
        配置表.add(this);
    }

    public int 获取() {
        return 获取(u4fbfu6377u5b58u50a8.配置());
    }

    public int 获取(u9762u677fu914du7f6e 配置) {
        return 配置.整数()[ID()];
    }

    public void 设置(int 值) {
        设置(u4fbfu6377u5b58u50a8.配置(), 值);
        // The packet carries 获取() rather than 值, so it sends the corrected value; with bounds 1 to
        // 10, setting 15 sends 10.
        u6570u636eu5305u6ce8u518c.配置整数.创建并发送(ID(), 获取());
    }

    public void 设置(u9762u677fu914du7f6e 配置, int 值) {
        // The correction runs before the array write, so the array never holds an uncorrected
        // input.
        配置.整数()[ID()] = 修复器.applyAsInt(值);
        NeoForge.EVENT_BUS.post(new u914du7f6eu53d8u5316<>(配置, this));
    }
}
