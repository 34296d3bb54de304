// Stand-in for Minecraft 1.21.1 (net.minecraft.client.multiplayer.ClientPacketListener): holds only what Convenient Storage calls; a game builds it around its connection.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;
import net.minecraft.world.item.crafting.RecipeManager;

public class ClientPacketListener {
	private final Connection connection;
	private final ServerData serverData;
	private final RecipeManager recipeManager;
	public ClientPacketListener(Connection connection, ServerData serverData, RecipeManager recipeManager) {
		this.connection = connection;
		this.serverData = serverData;
		this.recipeManager = recipeManager;
	}
	public Connection getConnection() {
		return connection;
	}
	public ServerData getServerData() {
		return serverData;
	}
	public RecipeManager getRecipeManager() {
		return recipeManager;
	}
}
