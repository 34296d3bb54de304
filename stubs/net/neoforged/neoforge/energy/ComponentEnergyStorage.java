// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.energy.ComponentEnergyStorage): an item's energy kept in an integer data component, the ready IEnergyStorage mods register as an item capability.
package net.neoforged.neoforge.energy;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

public class ComponentEnergyStorage implements IEnergyStorage {
	private final ItemStack parent;
	private final DataComponentType<Integer> energyComponent;
	private final int capacity;
	public ComponentEnergyStorage(ItemStack parent, DataComponentType<Integer> energyComponent, int capacity) {
		this.parent = parent;
		this.energyComponent = energyComponent;
		this.capacity = capacity;
	}
	public int receiveEnergy(int toReceive, boolean simulate) {
		int received = Math.max(Math.min(capacity - getEnergyStored(), toReceive), 0);
		if (!simulate && received > 0) parent.set(energyComponent, getEnergyStored() + received);
		return received;
	}
	public int extractEnergy(int toExtract, boolean simulate) {
		int extracted = Math.max(Math.min(getEnergyStored(), toExtract), 0);
		if (!simulate && extracted > 0) parent.set(energyComponent, getEnergyStored() - extracted);
		return extracted;
	}
	public int getEnergyStored() {
		return parent.getOrDefault(energyComponent, 0);
	}
	public int getMaxEnergyStored() {
		return capacity;
	}
	/**
	 * Both checks are always true here. NeoForge answers from its receive and extract limits, and
	 * its three-argument constructor sets those to the capacity, so a capacity of 0 gives false
	 * there.
	 */
	public boolean canExtract() {
		return true;
	}
	public boolean canReceive() {
		return true;
	}
}
