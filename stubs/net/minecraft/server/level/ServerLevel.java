// Stand-in for Minecraft 1.21.1 (net.minecraft.server.level.ServerLevel): holds only what Convenient Storage calls; a server-side Level of a MinecraftServer.
package net.minecraft.server.level;

import java.util.OptionalLong;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.storage.WritableLevelData;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final PoiManager poiManager = new PoiManager();
	public ServerLevel(MinecraftServer server, WritableLevelData levelData, ResourceKey<Level> dimension) {
		super(levelData, dimension, server.registryAccess(), type(dimension == NETHER), server::getProfiler, false, false, 0, 1000000);
		this.server = server;
	}
	private static Holder<DimensionType> type(boolean nether) {
		return Holder.direct(new DimensionType(OptionalLong.empty(), !nether, nether, nether, !nether, nether ? 8 : 1, !nether, nether, nether ? 0 : -64, nether ? 256 : 384, nether ? 128 : 384, null, BuiltinDimensionTypes.OVERWORLD_EFFECTS, nether ? 0.1F : 0, new DimensionType.MonsterSettings(nether, !nether, ConstantInt.ZERO, nether ? 15 : 0)));
	}
	/** Ticks every entity but the players (the server ticks those). */
	public void tick(BooleanSupplier hasTimeLeft) {
		for (Entity entity : getEntities().getAll()) if (!(entity instanceof Player)) entity.tick();
	}
	@Override
	public MinecraftServer getServer() {
		return server;
	}
	@Override
	public RecipeManager getRecipeManager() {
		return server.getRecipeManager();
	}
	@Override
	public PotionBrewing potionBrewing() {
		return server.potionBrewing();
	}
	public PoiManager getPoiManager() {
		return poiManager;
	}
	@Override
	public ChunkSource getChunkSource() {
		return chunkSource;
	}
	private final ChunkSource chunkSource = new ChunkSource() {
		private final LevelLightEngine lightEngine = new LevelLightEngine(this, true, true);
		// Each call builds a new view that reads the level's block states, and status and load are
		// ignored; no chunk is kept, loaded or generated, unlike the game's chunk cache.
		public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) {
			return new ChunkAccess() {
				public BlockState getBlockState(BlockPos pos) {
					return ServerLevel.this.getBlockState(pos);
				}
			};
		}
		public BlockGetter getLevel() {
			return ServerLevel.this;
		}
		public LevelLightEngine getLightEngine() {
			return lightEngine;
		}
		public String gatherStats() {
			return "ServerChunkCache: 0";
		}
		public int getLoadedChunksCount() {
			return 0;
		}
		// Does nothing here, while the game's chunk source ticks its chunks.
		public void tick(BooleanSupplier hasTimeLeft, boolean tickChunks) {
		}
	};
}
