/*
 * Implements NeoForge's IEnergyStorage on top of three abstract operations: 存入 adds energy, 取出
 * removes it and 总量 reports the stored amount. Both directions are always allowed, and capacity is
 * reported as Integer.MAX_VALUE.
 */
package garmetec.convenient_storage.api.u9875u9762.u6570u636e;

import garmetec.convenient_storage.lib.u5de5u5177.u53efu53d8u6574u6570;

import net.neoforged.neoforge.energy.IEnergyStorage;

public interface u80fdu91cfu6570u636e extends IEnergyStorage, u9762u677fu6570u636e {

    void 存入(int 数量);

    int 取出(int 数量);

    u53efu53d8u6574u6570 总量();

    @Override
    default boolean canExtract() {
        return true;
    }

    @Override
    default boolean canReceive() {
        return true;
    }

    @Override
    default int extractEnergy(int 能量, boolean 模拟) {
        // A simulated extraction only caps the request at the stored amount and does not call 取出.
        return 模拟 ? Math.min(getEnergyStored(), 能量) : 取出(能量);
    }

    @Override
    default int getEnergyStored() {
        return 总量().intValue();
    }

    @Override
    default int getMaxEnergyStored() {
        return Integer.MAX_VALUE;
    }

    @Override
    default int receiveEnergy(int 能量, boolean 模拟) {
        // Receiving always reports the full amount as accepted, and it deposits only when not
        // simulating.
        if (!模拟) {
            存入(能量);
        }
        return 能量;
    }
}
