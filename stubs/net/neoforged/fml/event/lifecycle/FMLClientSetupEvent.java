// Stand-in for NeoForge FML (net.neoforged.fml.event.lifecycle.FMLClientSetupEvent): posted on the mod buses when the client sets up.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
