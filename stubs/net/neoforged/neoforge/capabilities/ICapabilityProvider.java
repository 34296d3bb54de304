// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.capabilities.ICapabilityProvider): gives the capability of an object.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	T getCapability(O object, C context);
}
