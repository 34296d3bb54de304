// Stand-in for NeoForge (net.neoforged.neoforge.event.entity.player.PlayerEvent): holds only what Convenient Storage calls.
package net.neoforged.neoforge.event.entity.player;

import java.io.File;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
	private final Player player;

	protected PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	/** Fired when a player's data is read from or written to the world's player folder. */
	private abstract static class PlayerFileEvent extends PlayerEvent {
		private final File playerDirectory;

		PlayerFileEvent(Player player, File playerDirectory) {
			super(player);
			this.playerDirectory = playerDirectory;
		}

		public File getPlayerDirectory() {
			return playerDirectory;
		}

		public String getPlayerUUID() {
			return getEntity().getUUID().toString();
		}

		/**
		 * Accepts any suffix, including dat, which NeoForge rejects as reserved for the player's
		 * own data.
		 */
		public File getPlayerFile(String suffix) {
			return new File(playerDirectory, getPlayerUUID() + "." + suffix);
		}
	}

	public static class LoadFromFile extends PlayerFileEvent {
		public LoadFromFile(Player player, File playerDirectory) {
			super(player, playerDirectory);
		}
	}

	public static class SaveToFile extends PlayerFileEvent {
		public SaveToFile(Player player, File playerDirectory) {
			super(player, playerDirectory);
		}
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) {
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(Player player) {
			super(player);
		}
	}
}
