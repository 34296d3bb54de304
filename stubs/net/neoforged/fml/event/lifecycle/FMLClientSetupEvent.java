// Stand-in for NeoForge FML (net.neoforged.fml.event.lifecycle.FMLClientSetupEvent): posted on the mod buses when the client sets up; the stand-in loader posts it on the main thread, so enqueued work runs at once.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		return CompletableFuture.runAsync(work, Runnable::run);
	}
}
