/*
 * Provides a minimal Level with one empty void chunk, no entities, ticks, maps or weather, and one
 * fake player, so code that needs a Level can run against it. One client instance and one server
 * instance are kept in static fields. Game events create them when a client logs in or a server is
 * about to start, and clear them on logout or server stop. Every instance shares the static level
 * data, game rules, scoreboard, tick access and entity getter. Sounds are not played here but are
 * forwarded to the real level of whatever player is held in 临时玩家.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;

import com.mojang.authlib.GameProfile;

import java.util.Collections;
import java.util.List;
import java.util.OptionalLong;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.Difficulty;
import net.minecraft.world.TickRateManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.EmptyLevelChunk;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.WritableLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.ticks.LevelTickAccess;
import net.minecraft.world.ticks.ScheduledTick;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

@EventBusSubscriber
public final class u865au62dfu5c42u7ea7 extends Level
{
	/**
	 * Dimension key shared by every instance and passed straight to the Level constructor.
	 */
	private static final ResourceKey<Level> 资源键= ResourceKey.create(
		Registries.DIMENSION,u5e38u91cf.命名空间("virtual"));
	/**
	 * The dimension type is built directly rather than looked up in a registry. It has fixed time
	 * 0, no sky light and no ceiling, coordinate scale 1, min y 0 with a height and logical height
	 * of 16 (y 0 to 15), overworld effects and ambient light 0.
	 */
	private static final Holder<DimensionType> 类型引用=Holder.direct(
		new DimensionType(OptionalLong.of(0),false,false,false,false,1,
			false,false,0,16,16,null,
			BuiltinDimensionTypes.OVERWORLD_EFFECTS,0,new DimensionType.MonsterSettings(
			true,false,ConstantInt.ZERO,0)));
	/**
	 * Set on client login and set to null on logout, so it is null outside a client session.
	 */
	private static u865au62dfu5c42u7ea7 客户端;
	/**
	 * Null until ServerAboutToStartEvent and again after ServerStoppedEvent.
	 */
	private static u865au62dfu5c42u7ea7 服务端;
	
	/**
	 * Highest priority means lower-priority login handlers already see the new client level.
	 */
	@SubscribeEvent(priority=EventPriority.HIGHEST)@OnlyIn(Dist.CLIENT)
	public static void 玩家加入(ClientPlayerNetworkEvent.LoggingIn 事件)
	{
		var 世界=事件.getPlayer().level();
		// Passing a null server makes the constructor mark the level as client side. The recipe
		// manager is read from the connection on each call, not captured once.
		客户端=new u865au62dfu5c42u7ea7(null,世界.potionBrewing(),世界.registryAccess(),
			世界.getProfilerSupplier(),事件.getPlayer().connection::getRecipeManager);
		// Wakes any thread waiting on the 配置 monitor now that the client level exists.
		synchronized(u5ba2u6237u7aef.配置){u5ba2u6237u7aef.配置.notifyAll();}
		try
		{
			synchronized(u5ba2u6237u7aef.空间)
			{
				// Blocks the login event thread, polling every 10 ms, until 空间.get() is non-null.
				// An interrupt ends the wait silently and login continues.
				while(u5ba2u6237u7aef.空间.get()==null){u5ba2u6237u7aef.空间.wait(10);}
			}
		}catch(InterruptedException ignored){}
	}
	/**
	 * Lowest priority keeps the instance set while other logout handlers run.
	 */
	@SubscribeEvent(priority=EventPriority.LOWEST)@OnlyIn(Dist.CLIENT)
	public static void 玩家退出(ClientPlayerNetworkEvent.LoggingOut 事件){客户端=null;}
	@SubscribeEvent(priority=EventPriority.HIGHEST)
	public static void 加载世界(ServerAboutToStartEvent 事件)
	{
		var 服务器=事件.getServer();
		// A non-null server makes this instance server side.
		服务端=new u865au62dfu5c42u7ea7(服务器,服务器.potionBrewing(),服务器.registryAccess(),
			服务器::getProfiler,服务器::getRecipeManager);
	}
	@SubscribeEvent
	public static void 设置规则(ServerStartedEvent 事件){游戏规则=事件.getServer().getGameRules();}
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public static void 卸载世界(ServerStoppedEvent 事件){服务端=null;}
	public static u865au62dfu5c42u7ea7 客户端(){return 客户端;}
	public static u865au62dfu5c42u7ea7 服务端(){return 服务端;}
	/**
	 * True returns the client instance and false the server one; either may be null.
	 */
	public static u865au62dfu5c42u7ea7 世界(boolean 本地){return 本地?客户端:服务端;}
	
	/**
	 * Created once per instance in the constructor; it is the only entry players() reports.
	 */
	public final Player 虚拟玩家;
	private final ChunkSource 区块来源;
	private final MinecraftServer 服务器;
	private final PotionBrewing 酿造;
	private final Supplier<RecipeManager> 配方管理器;
	/**
	 * Target for forwarded sounds; while it is null every sound is dropped.
	 */
	public Player 临时玩家;
	public u865au62dfu5c42u7ea7(MinecraftServer 服务器,PotionBrewing 酿造,RegistryAccess 注册,
		Supplier<ProfilerFiller> 填充器,Supplier<RecipeManager> 配方管理器)
	{
		// Passes the shared level data and is client side exactly when no server is given. Debug
		// is false, the biome zoom seed is 0 and chained neighbor updates are capped at 0.
		super(世界数据,资源键,注册,类型引用,填充器,服务器==null,false,0,0);
		this.服务器=服务器;
		this.酿造=酿造;
		this.配方管理器=配方管理器;
		虚拟玩家=new u865au62dfu73a9u5bb6(this);
		// Built last, after super has stored the registry access that the chunk source reads for
		// the void biome.
		区块来源=new u533au5757u6765u6e90(this);
	}
	
	@Override public ChunkSource getChunkSource(){return 区块来源;}
	/**
	 * Serves one empty chunk at ChunkPos.ZERO with the void biome for every coordinate, so block
	 * queries anywhere read that same chunk.
	 */
	public static class u533au5757u6765u6e90 extends ChunkSource
	{
		private final ChunkAccess 区块;
		private final LevelLightEngine 亮度引擎;
		public u533au5757u6765u6e90(u865au62dfu5c42u7ea7 层级)
		{
			区块=new EmptyLevelChunk(层级,ChunkPos.ZERO,层级.registryAccess()
				.registryOrThrow(Registries.BIOME).getHolderOrThrow(Biomes.THE_VOID));
			// Created with neither block light nor sky light.
			亮度引擎=new LevelLightEngine(this,false,false);
		}
		@Override public String gatherStats(){return "";}
		/**
		 * Ignores coordinates, status and the load flag and never returns null, so a lookup at (5,
		 * -3) gives the same chunk as (0, 0).
		 */
		@Override public ChunkAccess getChunk(int x,int z,ChunkStatus 状态,boolean 加载)
		{
			return 区块;
		}
		@Override public BlockGetter getLevel(){return 区块;}
		@Override public LevelLightEngine getLightEngine(){return 亮度引擎;}
		/**
		 * Reports zero even though getChunk always returns a chunk.
		 */
		@Override public int getLoadedChunksCount(){return 0;}
		@Override public void tick(BooleanSupplier 剩余时间,boolean 区块刻){}
	}
	@Override public void destroyBlockProgress(int ID,BlockPos 位置,int 进度){}
	@Override public FeatureFlagSet enabledFeatures(){return FeatureFlags.VANILLA_SET;}
	@Override public void gameEvent(Holder<GameEvent> 事件,Vec3 位置,GameEvent.Context 信息){}
	@Override public String gatherChunkSourceStats(){return "";}
	@Override public float getDayTimeFraction(){return 0;}
	@Override public float getDayTimePerTick(){return 0;}
	/**
	 * One untyped object shared by all instances and cast to both block and fluid tick access. It
	 * holds no ticks and discards scheduled ones, and the casts work because no method uses the
	 * type argument.
	 */
	public static final LevelTickAccess<?> 刻通道=new LevelTickAccess<>()
	{
		@Override public boolean hasScheduledTick(BlockPos 位置,Object 类型){return false;}
		@Override public int count(){return 0;}
		@Override public void schedule(ScheduledTick<Object> 刻){}
		@Override public boolean willTickThisTick(BlockPos 位置,Object 类型){return false;}
	};
	@SuppressWarnings("unchecked") @Override public LevelTickAccess<Block> getBlockTicks()
	{
		return (LevelTickAccess<Block>)刻通道;
	}
	/**
	 * Shared, always-empty entity lookup: by id or UUID it returns null, and area or type queries
	 * call no consumer.
	 */
	public static final LevelEntityGetter<Entity> 实体容器=new LevelEntityGetter<>()
	{
		@Override public Entity get(int ID){return null;}
		@Override public Iterable<Entity> getAll(){return Collections.emptySet();}
		@Override public void get(AABB 碰撞箱,Consumer<Entity> 执行){}
		@Override public <U extends Entity> void get(EntityTypeTest<Entity,U> 条件,AABB 碰撞箱,
			AbortableIterationConsumer<U> 执行){}
		@Override public <U extends Entity> void get(EntityTypeTest<Entity,U> 条件,
			AbortableIterationConsumer<U> 执行){}
		@Override public Entity get(UUID uuid){return null;}
	};
	@Override protected LevelEntityGetter<Entity> getEntities(){return 实体容器;}
	@Override public Entity getEntity(int ID){return null;}
	@SuppressWarnings("unchecked") @Override public LevelTickAccess<Fluid> getFluidTicks()
	{
		return (LevelTickAccess<Fluid>)刻通道;
	}
	/**
	 * Every request gets id 0, and map data is neither stored nor returned.
	 */
	private static final MapId 地图=new MapId(0);
	@Override public MapId getFreeMapId(){return 地图;}
	@Override public MapItemSavedData getMapData(MapId ID){return null;}
	/**
	 * Reads the supplier on each call, so the result follows the current client connection or
	 * server.
	 */
	@Override public RecipeManager getRecipeManager(){return 配方管理器.get();}
	/**
	 * One scoreboard shared by every instance, client and server alike.
	 */
	private static final Scoreboard 计分板=new Scoreboard();
	@Override public Scoreboard getScoreboard(){return 计分板;}
	@Override public MinecraftServer getServer(){return 服务器;}
	@Override public float getShade(Direction 方向,boolean 阴影){return 1;}
	@Override public Holder<Biome> getUncachedNoiseBiome(int x,int y,int z)
	{
		return Holder.direct(null);
	}
	@Override public void levelEvent(Player 玩家,int 类型,BlockPos 位置,int 数据){}
	@Override public List<? extends Player> players(){return Collections.singletonList(虚拟玩家);}
	/**
	 * Plays at the temporary player's position in that player's own level. The coordinates, player
	 * and entity passed to the overloads are discarded.
	 */
	private void 播放音效(Holder<SoundEvent> 事件,SoundSource 音源,float 响度,float 音高,long 种子)
	{
		if(临时玩家!=null){临时玩家.level().playSeededSound(null,临时玩家.getX(),临时玩家.getY(),临时玩家.getZ(),
			事件,音源,响度,音高,种子);}
	}
	@Override public void playSeededSound(Player 玩家,double x,double y,double z,
		Holder<SoundEvent> 事件,SoundSource 音源,float 响度,float 音高,long 种子)
	{
		播放音效(事件,音源,响度,音高,种子);
	}
	@Override public void playSeededSound(Player 玩家,Entity 实体,Holder<SoundEvent> 事件,
		SoundSource 音源,float 响度,float 音高,long 种子)
	{
		播放音效(事件,音源,响度,音高,种子);
	}
	@Override public PotionBrewing potionBrewing(){return 酿造;}
	@Override public void sendBlockUpdated(BlockPos 位置,BlockState 旧状态,BlockState 新状态,int 类型){}
	@Override public void setDayTimeFraction(float 时间){}
	@Override public void setDayTimePerTick(float 时间){}
	@Override public void setMapData(MapId ID,MapItemSavedData 数据){}
	/**
	 * A new manager is returned on each call, so changes made to it are not kept.
	 */
	@Override public TickRateManager tickRateManager(){return new TickRateManager();}
	public static GameRules 游戏规则=new GameRules();
	/**
	 * Fixed values: time 0, normal difficulty, spawn at the origin, no rain or thunder. The
	 * setters change nothing.
	 */
	public static final WritableLevelData 世界数据=new WritableLevelData()
	{
		@Override public long getDayTime(){return 0;}
		@Override public Difficulty getDifficulty(){return Difficulty.NORMAL;}
		@Override public GameRules getGameRules(){return 游戏规则;}
		@Override public long getGameTime(){return 0;}
		@Override public float getSpawnAngle(){return 0;}
		@Override public BlockPos getSpawnPos(){return BlockPos.ZERO;}
		@Override public boolean isDifficultyLocked(){return false;}
		@Override public boolean isHardcore(){return false;}
		@Override public boolean isRaining(){return false;}
		@Override public boolean isThundering(){return false;}
		@Override public void setRaining(boolean 下雨){}
		@Override public void setSpawn(BlockPos 位置,float 角度){}
	};
	/**
	 * Fake player placed at the origin with one fixed profile shared by all instances.
	 */
	public static class u865au62dfu73a9u5bb6 extends Player
	{
		private static final GameProfile 信息=new GameProfile(new UUID(0,0),"");
		public u865au62dfu73a9u5bb6(u865au62dfu5c42u7ea7 世界)
		{
			super(世界,BlockPos.ZERO,0,信息);
			// Gets the ability set of creative mode, yet the overrides below report the player as
			// neither creative nor spectator.
			GameType.CREATIVE.updatePlayerAbilities(getAbilities());
		}
		@Override public boolean isCreative(){return false;}
		@Override public boolean isSpectator(){return false;}
	}
}
