// Stand-in for Minecraft 1.21.1 (net.minecraft.client.server.IntegratedServer): the single-player server.
// With the client of the same JVM (Minecraft.getInstance()) it makes the stand-in game that tests and the example drive:
// start a world folder, let players join (server and client side), tick, leave, save and stop, firing NeoForge's events
// where the game fires them. Payloads pass between the sides as bytes through their stream codecs on a network thread.
package net.minecraft.client.server;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundContainerSetDataPacket;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.network.protocol.game.ServerboundContainerClosePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.handling.ClientPayloadContext;
import net.neoforged.neoforge.network.handling.ServerPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class IntegratedServer extends MinecraftServer {
	private ServerPlayer player;

	public IntegratedServer(Path worldFolder) {
		super(worldFolder);
	}

	/** Loads the mods (once), then starts a server on the world folder. */
	public static IntegratedServer start(Path worldFolder) {
		ModLoader.load(Dist.CLIENT);
		IntegratedServer server = new IntegratedServer(worldFolder);
		NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
		Minecraft.getInstance().singleplayerServer = server;
		return server;
	}

	/** Logs a player in on the server and on the client; returns the server's player. */
	public ServerPlayer join(String name) {
		Minecraft minecraft = Minecraft.getInstance();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer joined = new ServerPlayer(overworld(), profile);
		ClientPacketListener listener = new ClientPacketListener(new Connection(registryAccess(), message -> {
			if (message instanceof byte[] bytes) NetworkRegistry.handle(bytes, registryAccess(), id -> new ServerPayloadContext(joined));
			else if (message instanceof ServerboundContainerClickPacket click) submit(() -> {
				if (joined.containerMenu.containerId == click.containerId()) joined.containerMenu.clicked(click.slotNum(), click.buttonNum(), click.clickType(), joined);
			});
			else if (message instanceof ServerboundContainerClosePacket close) submit(() -> {
				if (joined.containerMenu.containerId == close.containerId()) joined.closeContainer();
			});
		}), null, getRecipeManager());
		joined.connection = new ServerGamePacketListenerImpl(new Connection(registryAccess(), message -> {
			if (message instanceof byte[] bytes) NetworkRegistry.handle(bytes, registryAccess(), id -> new ClientPayloadContext(listener, id));
			else if (message instanceof ClientboundOpenScreenPacket open) minecraft.submit(() -> openMenu(open));
			else if (message instanceof ClientboundContainerSetSlotPacket set) minecraft.submit(() -> setSlot(set));
			else if (message instanceof ClientboundContainerSetDataPacket data) minecraft.submit(() -> {
				if (minecraft.player != null && minecraft.player.containerMenu.containerId == data.containerId()) minecraft.player.containerMenu.setData(data.id(), data.value());
			});
		}));
		NeoForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(joined, playerFolder().toFile()));
		getPlayerList().placeNewPlayer(joined);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
		ServerLevel level = overworld();
		minecraft.level = new ClientLevel(listener, level.getLevelData(), Level.OVERWORLD, registryAccess(), level.dimensionTypeRegistration(), potionBrewing());
		minecraft.player = new LocalPlayer(minecraft.level, profile, listener);
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(minecraft.player));
		Connection.flush();
		minecraft.runAllTasks();
		return player = joined;
	}

	/** Makes the client's menu and opens the screen bound to its type. */
	@SuppressWarnings("unchecked")
	private void openMenu(ClientboundOpenScreenPacket open) {
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer local = minecraft.player;
		AbstractContainerMenu menu = local.containerMenu = open.type().create(open.containerId(), local.getInventory(), open.extraData() == null ? null
				: new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(open.extraData()), registryAccess()));
		MenuScreens.getScreenFactory((MenuType<AbstractContainerMenu>) open.type())
				.ifPresent(factory -> minecraft.setScreen(factory.create(menu, local.getInventory(), open.title())));
	}

	/** Puts a slot or the carried stack the server sent into the client's menu of the same id. */
	private void setSlot(ClientboundContainerSetSlotPacket set) {
		LocalPlayer local = Minecraft.getInstance().player;
		if (local == null) return;
		// Minecraft also takes id -2 as a slot of the player's own inventory; this stub ignores
		// that id.
		if (set.containerId() == -1) local.containerMenu.setCarried(set.item());
		else if (set.containerId() == local.containerMenu.containerId) local.containerMenu.setItem(set.slot(), set.item());
		else if (set.containerId() == 0) local.inventoryMenu.setItem(set.slot(), set.item());
	}

	/** One game tick: the server runs its queued work and ticks, sends each player's menus' changes, then the client handles what arrived and ticks its screen. */
	public void tick() {
		Connection.flush();
		runAllTasks();
		for (ServerPlayer joined : getPlayerList().getPlayers())
			joined.tick();
		for (ServerLevel level : getAllLevels())
			level.tick(() -> true);
		// Only the Post event is fired, unlike NeoForge, which also fires ServerTickEvent.Pre
		// before the tick.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		for (ServerPlayer joined : getPlayerList().getPlayers()) {
			joined.containerMenu.broadcastChanges(joined);
			if (joined.containerMenu != joined.inventoryMenu) joined.inventoryMenu.broadcastChanges(joined);
		}
		Connection.flush();
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.runAllTasks();
		if (minecraft.screen != null)
			minecraft.screen.tick();
		Connection.flush();
	}

	/** Saves the players' data and every level. */
	public void save() {
		for (ServerPlayer joined : getPlayerList().getPlayers())
			NeoForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(joined, playerFolder().toFile()));
		for (ServerLevel level : getAllLevels())
			NeoForge.EVENT_BUS.post(new LevelEvent.Save(level));
	}

	/** Logs the player out on both sides; as in NeoForge, the logout event comes before their data is saved. */
	public void leave() {
		Minecraft minecraft = Minecraft.getInstance();
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(minecraft.player));
		minecraft.player = null;
		minecraft.level = null;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		NeoForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(player, playerFolder().toFile()));
		getPlayerList().remove(player);
		player = null;
		Connection.flush();
	}

	/** Saves and stops the server. */
	public void stop() {
		if (player != null)
			leave();
		save();
		// Only the stopped event is fired, unlike NeoForge, which fires ServerStoppingEvent before
		// the server shuts down.
		NeoForge.EVENT_BUS.post(new ServerStoppedEvent(this));
		Minecraft.getInstance().singleplayerServer = null;
	}

	private Path playerFolder() {
		return getWorldPath(LevelResource.PLAYER_DATA_DIR);
	}
}
