// Stand-in for Minecraft 1.21.1 (net.minecraft.server.MinecraftServer): holds only what Convenient Storage calls; a headless server with world data, registries (tags bound from data), three levels and a player list.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.TagLoader;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.PrimaryLevelData;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final PrimaryLevelData worldData;
	private final RegistryAccess registryAccess;
	private final RecipeManager recipeManager;
	private final PotionBrewing potionBrewing = new PotionBrewing();
	private final ProfilerFiller profiler = new ProfilerFiller() {};
	private final PlayerList playerList = new PlayerList();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Path worldFolder;
	public MinecraftServer(Path worldFolder) {
		this.worldFolder = worldFolder;
		worldData = new PrimaryLevelData();
		// Only the void biome is registered here, while Minecraft fills the biome registry from
		// data packs.
		MappedRegistry<Biome> biomes = new MappedRegistry<>(Registries.BIOME, null);
		biomes.register(Biomes.THE_VOID, new Biome());
		MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT, null);
		Enchantments.bootstrap(enchantments);
		registryAccess = new RegistryAccess.ImmutableRegistryAccess(List.of(biomes, enchantments));
		recipeManager = new RecipeManager();
		TagLoader.bindAll();
		// Only the three vanilla dimensions exist here; Minecraft also creates any dimension a
		// data pack defines.
		for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) levels.put(key, new ServerLevel(this, worldData, key));
	}
	/** Queues a task for the server thread; it runs at the start of the next tick. */
	public CompletableFuture<Void> submit(Runnable task) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		// A task that throws leaves the returned future incomplete and escapes from runAllTasks,
		// while Minecraft's future completes exceptionally.
		tasks.add(() -> {
			task.run();
			done.complete(null);
		});
		return done;
	}
	protected void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
	}
	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}
	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}
	public GameRules getGameRules() {
		return worldData.getGameRules();
	}
	public RegistryAccess registryAccess() {
		return registryAccess;
	}
	public RecipeManager getRecipeManager() {
		return recipeManager;
	}
	public PotionBrewing potionBrewing() {
		return potionBrewing;
	}
	public ProfilerFiller getProfiler() {
		return profiler;
	}
	public PlayerList getPlayerList() {
		return playerList;
	}
	public Path getWorldPath(LevelResource resource) {
		return worldFolder.resolve(resource.id()).normalize();
	}
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}
}
