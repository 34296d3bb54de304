// Stand-in for Minecraft 1.21.1 (net.minecraft.server.players.PlayerList): holds only what Convenient Storage calls; the server's joined players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	public void placeNewPlayer(ServerPlayer player) {
		// Only lists and spawns the player; Minecraft also sends login packets.
		players.add(player);
		player.level().addFreshEntity(player);
	}
	public void remove(ServerPlayer player) {
		players.remove(player);
		player.discard();
	}
	public List<ServerPlayer> getPlayers() {
		return players;
	}
	public ServerPlayer getPlayer(UUID uuid) {
		return players.stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
	}
}
