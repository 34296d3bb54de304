// Stand-in for NeoForge FML (net.neoforged.fml.event.IModBusEvent): marks the events that go to the mod buses.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
