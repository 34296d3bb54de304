// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.energy.IEnergyStorage): holds only what Convenient Storage calls.
package net.neoforged.neoforge.energy;

public interface IEnergyStorage {
	int receiveEnergy(int toReceive, boolean simulate);
	int extractEnergy(int toExtract, boolean simulate);
	int getEnergyStored();
	int getMaxEnergyStored();
	boolean canExtract();
	boolean canReceive();
}
