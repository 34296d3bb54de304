// Stand-in for Minecraft 1.21.1 (net.minecraft.server.level.ServerPlayer, with NeoForge's openMenu extra-data form): holds only what Convenient Storage calls; made from a ServerLevel and a GameProfile.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private int containerCounter;
	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, BlockPos.ZERO, 0, profile);
		server = level.getServer();
	}
	/** Closes the open menu, as the server does when the client closes its screen. */
	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}
	/**
	 * Both modes are read from the abilities, while the game asks the player's game mode; here any
	 * flying player who may not build counts as a spectator.
	 */
	public boolean isCreative() {
		return getAbilities().instabuild;
	}
	public boolean isSpectator() {
		return getAbilities().flying && !getAbilities().mayBuild;
	}
	@Override
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != inventoryMenu) {
			containerMenu.removed(this);
			containerMenu = inventoryMenu;
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null) return OptionalInt.empty();
		byte[] bytes = null;
		if (extraData != null) {
			RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
			extraData.accept(data);
			data.readBytes(bytes = new byte[data.readableBytes()]);
		}
		containerMenu = menu;
		connection.send(new ClientboundOpenScreenPacket(containerCounter, menu.getType(), provider.getDisplayName(), bytes));
		return OptionalInt.of(containerCounter);
	}
}
