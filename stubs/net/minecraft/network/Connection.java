// Stand-in for Minecraft 1.21.1 (net.minecraft.network.Connection): holds only what Convenient Storage calls.
// One end of the stand-in game's link between its server and client: a payload is encoded to bytes through its
// registered stream codec when it is sent, and handed to the other side's receiver on the one network thread.
package net.minecraft.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class Connection {
	private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "Netty Stand-in IO");
		thread.setDaemon(true);
		return thread;
	});
	private static final AtomicReference<Throwable> failure = new AtomicReference<>();
	private final RegistryAccess access;
	private final Consumer<Object> receiver;

	/** @param receiver gets, on the network thread, the encoded bytes of a payload or any other packet as it is */
	public Connection(RegistryAccess access, Consumer<Object> receiver) {
		this.access = access;
		this.receiver = receiver;
	}

	public void send(Packet<?> packet) {
		Object message = packet instanceof CustomPacketPayload.VanillaPacket vanilla ? NetworkRegistry.encode(vanilla.payload(), access) : packet;
		NETWORK.execute(() -> {
			try {
				receiver.accept(message);
			} catch (Throwable e) {
				failure.compareAndSet(null, e);
			}
		});
	}

	/** Waits until every packet sent so far has been handled; rethrows the first failure of a handler. */
	public static void flush() {
		try {
			NETWORK.submit(() -> {}).get();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		Throwable e = failure.getAndSet(null);
		if (e != null)
			throw new IllegalStateException("Packet handling failed", e);
	}
}
