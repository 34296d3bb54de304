// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.Level): holds only what Convenient Storage calls; blocks, block entities and entities are kept in plain maps (no chunks, lighting or ticking).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.LevelTicks;

/**
 * Reads see writes at once, since blocks, block entities and entities sit in this object's maps;
 * entity lookups skip entries that are removed or report another level, and listing calls prune
 * them. Unlike Minecraft, clip steps through whole cells, and the sound, event and update hooks do
 * nothing.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final WritableLevelData levelData;
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final Holder<DimensionType> dimensionType;
	private final Supplier<ProfilerFiller> profiler;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
	private final Map<UUID, Entity> entitiesByUuid = new HashMap<>();
	private final Map<MapId, MapItemSavedData> maps = new HashMap<>();
	private final LevelTicks<Block> blockTicks = new LevelTicks<>();
	private final LevelTicks<Fluid> fluidTicks = new LevelTicks<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private final TickRateManager tickRateManager = new TickRateManager();
	private float dayTimeFraction, dayTimePerTick = -1;
	protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler, boolean isClientSide, boolean isDebug, long biomeZoomSeed, int maxChainedNeighborUpdates) {
		this.levelData = levelData;
		this.dimension = dimension;
		this.registryAccess = registryAccess;
		this.dimensionType = dimensionType;
		this.profiler = profiler;
		this.isClientSide = isClientSide;
	}
	private static ResourceKey<Level> key(String id) {
		return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(id));
	}
	public WritableLevelData getLevelData() {
		return levelData;
	}
	public Holder<DimensionType> dimensionTypeRegistration() {
		return dimensionType;
	}
	public RegistryAccess registryAccess() {
		return registryAccess;
	}
	public ResourceKey<Level> dimension() {
		return dimension;
	}
	public DimensionType dimensionType() {
		return dimensionType.value();
	}
	public GameRules getGameRules() {
		return levelData.getGameRules();
	}
	public Supplier<ProfilerFiller> getProfilerSupplier() {
		return profiler;
	}
	public MinecraftServer getServer() {
		return null;
	}
	public abstract RecipeManager getRecipeManager();
	public abstract PotionBrewing potionBrewing();
	public abstract ChunkSource getChunkSource();
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}
	/**
	 * Unlike Minecraft, flags reach only the empty sendBlockUpdated, no neighbor, shape, onPlace
	 * or onRemove updates run, and a null from newBlockEntity is not skipped.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		if (state.isAir()) blocks.remove(pos);
		else blocks.put(pos, state);
		if (old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock block) {
				BlockEntity blockEntity = block.newBlockEntity(pos, state);
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		sendBlockUpdated(pos, old, state, flags);
		return true;
	}
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		// Unlike Minecraft, dropBlock is ignored: nothing drops and no break effect or game event
		// follows.
		return !state.isAir() && setBlock(pos, state.getFluidState().createLegacyBlock(), 3);
	}
	/**
	 * Unlike Minecraft, the Block mode is ignored and a hit gives where the ray enters the cell,
	 * not the shape; a start-cell hit gives the start point and face UP.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.from, to = context.to;
		double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
		int x = Mth.floor(from.x), y = Mth.floor(from.y), z = Mth.floor(from.z);
		double tx = crossing(from.x, x, dx), ty = crossing(from.y, y, dy), tz = crossing(from.z, z, dz), t = 0;
		Direction face = Direction.UP;
		while (t <= 1) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState state = getBlockState(pos);
			if (!state.getCollisionShape(this, pos).isEmpty() || context.fluid.canPick(state.getFluidState())) return new BlockHitResult(new Vec3(from.x + dx * t, from.y + dy * t, from.z + dz * t), face, pos, false);
			if (tx <= ty && tx <= tz) {
				t = tx;
				tx += Math.abs(1 / dx);
				x += dx > 0 ? 1 : -1;
				face = dx > 0 ? Direction.WEST : Direction.EAST;
			} else if (ty <= tz) {
				t = ty;
				ty += Math.abs(1 / dy);
				y += dy > 0 ? 1 : -1;
				face = dy > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = tz;
				tz += Math.abs(1 / dz);
				z += dz > 0 ? 1 : -1;
				face = dz > 0 ? Direction.NORTH : Direction.SOUTH;
			}
		}
		return BlockHitResult.miss(to, face, BlockPos.containing(to.x, to.y, to.z));
	}
	private static double crossing(double start, int cell, double delta) {
		return delta > 0 ? (cell + 1 - start) / delta : delta < 0 ? (start - cell) / -delta : Double.POSITIVE_INFINITY;
	}
	public boolean addFreshEntity(Entity entity) {
		if (getEntities().get(entity.getUUID()) != null) return false;
		entitiesById.put(entity.getId(), entity);
		entitiesByUuid.put(entity.getUUID(), entity);
		return true;
	}
	public Entity getEntity(int id) {
		return getEntities().get(id);
	}
	protected LevelEntityGetter<Entity> getEntities() {
		return entities;
	}
	public List<Entity> getEntities(Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		getEntities().get(box, entity -> {
			if (entity != except) found.add(entity);
		});
		return found;
	}
	public List<? extends Player> players() {
		return live().stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}
	private List<Entity> live() {
		entitiesById.values().removeIf(this::gone);
		entitiesByUuid.values().removeIf(this::gone);
		return List.copyOf(entitiesById.values());
	}
	private boolean gone(Entity entity) {
		return entity == null || entity.isRemoved() || entity.level() != this;
	}
	private final LevelEntityGetter<Entity> entities = new LevelEntityGetter<>() {
		public Entity get(int id) {
			Entity entity = entitiesById.get(id);
			return gone(entity) ? null : entity;
		}
		public Entity get(UUID uuid) {
			Entity entity = entitiesByUuid.get(uuid);
			return gone(entity) ? null : entity;
		}
		public Iterable<Entity> getAll() {
			return live();
		}
		public void get(AABB box, Consumer<Entity> action) {
			live().stream().filter(inside(box)).forEach(action);
		}
		public <U extends Entity> void get(EntityTypeTest<Entity, U> test, AABB box, AbortableIterationConsumer<U> action) {
			for (Entity entity : live()) {
				U found = inside(box).test(entity) ? test.tryCast(entity) : null;
				if (found != null && action.accept(found).shouldAbort()) return;
			}
		}
		public <U extends Entity> void get(EntityTypeTest<Entity, U> test, AbortableIterationConsumer<U> action) {
			get(test, null, action);
		}
		// Unlike Minecraft, which tests bounding boxes, an entity matches only if its position
		// lies in the box; getEntities(except, box) also keeps spectators, which Minecraft leaves
		// out.
		private Predicate<Entity> inside(AABB box) {
			return entity -> box == null || box.contains(entity.getX(), entity.getY(), entity.getZ());
		}
	};
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSeededSound(player, x, y, z, Holder.direct(sound), source, volume, pitch, random.nextLong());
	}
	public void playSeededSound(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
	}
	public void playSeededSound(Player player, Entity entity, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch, long seed) {
	}
	public void gameEvent(Entity entity, Holder<GameEvent> event, BlockPos pos) {
		gameEvent(event, new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), new GameEvent.Context(entity, getBlockState(pos)));
	}
	public void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {
	}
	public void levelEvent(Player player, int type, BlockPos pos, int data) {
	}
	public void broadcastEntityEvent(Entity entity, byte state) {
	}
	public void destroyBlockProgress(int breakerId, BlockPos pos, int progress) {
	}
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}
	/**
	 * Always the vanilla set, unlike Minecraft, which reports the world's enabled features.
	 */
	public FeatureFlagSet enabledFeatures() {
		return FeatureFlags.VANILLA_SET;
	}
	public String gatherChunkSourceStats() {
		return getChunkSource().gatherStats();
	}
	public LevelTickAccess<Block> getBlockTicks() {
		return blockTicks;
	}
	public LevelTickAccess<Fluid> getFluidTicks() {
		return fluidTicks;
	}
	public float getDayTimeFraction() {
		return dayTimeFraction;
	}
	public void setDayTimeFraction(float fraction) {
		dayTimeFraction = fraction;
	}
	public float getDayTimePerTick() {
		return dayTimePerTick;
	}
	public void setDayTimePerTick(float perTick) {
		dayTimePerTick = perTick;
	}
	/**
	 * The id is the stored map count and reserves nothing: two calls before setMapData match,
	 * unlike Minecraft, whose counter rises per call.
	 */
	public MapId getFreeMapId() {
		return new MapId(maps.size());
	}
	public MapItemSavedData getMapData(MapId id) {
		return maps.get(id);
	}
	public void setMapData(MapId id, MapItemSavedData data) {
		maps.put(id, data);
	}
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
	public float getShade(Direction direction, boolean shade) {
		return 1;
	}
	public Holder<Biome> getUncachedNoiseBiome(int x, int y, int z) {
		return registryAccess.registryOrThrow(Registries.BIOME).getHolderOrThrow(Biomes.THE_VOID);
	}
	public TickRateManager tickRateManager() {
		return tickRateManager;
	}
}
