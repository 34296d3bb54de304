// Stand-in for Minecraft 1.21.1 (net.minecraft.client.multiplayer.ClientLevel): holds only what Convenient Storage calls; recipes come from the connection, there are no chunks.
package net.minecraft.client.multiplayer;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.WritableLevelData;

public class ClientLevel extends Level {
	private static final ProfilerFiller PROFILER = new ProfilerFiller() {};
	private final ClientPacketListener connection;
	private final PotionBrewing potionBrewing;
	public ClientLevel(ClientPacketListener connection, WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, PotionBrewing potionBrewing) {
		super(levelData, dimension, registryAccess, dimensionType, () -> PROFILER, true, false, 0, 1000000);
		this.connection = connection;
		this.potionBrewing = potionBrewing;
	}
	@Override
	public RecipeManager getRecipeManager() {
		return connection.getRecipeManager();
	}
	@Override
	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}
	@Override
	public ChunkSource getChunkSource() {
		// Returns null here, whereas the real client level returns its client chunk cache.
		return null;
	}
}
