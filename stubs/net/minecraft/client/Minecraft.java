// Stand-in for Minecraft 1.21.1 (net.minecraft.client.Minecraft): holds only what Convenient Storage calls; headless (work submitted to the client thread waits for runAllTasks), a game sets player/level/server through the fields.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.io.File;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
	/**
	 * Created when this class loads, so the client thread is whichever thread first touches it;
	 * the game's instance is set when the client starts.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final Thread thread = Thread.currentThread();
	private boolean runningTasks;
	public final Font font = new Font();
	public final Options options = new Options();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler();
	public File gameDirectory = new File(".");
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public IntegratedServer singleplayerServer;
	private final Window window = new Window();
	/**
	 * Always reports a partial tick of 1, where the game's timer gives the fraction of the current
	 * tick that has passed.
	 */
	private final DeltaTracker timer = paused -> 1;
	private final SoundManager soundManager = new SoundManager();
	private final ModelManager modelManager = new ModelManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final MobEffectTextureManager mobEffectTextures = new MobEffectTextureManager();
	public static Minecraft getInstance() {
		return INSTANCE;
	}
	public void setScreen(Screen next) {
		// Calls no removed() on the old screen and opens no title or death screen for null, both
		// of which the game's setScreen does.
		screen = next;
		if (next != null) next.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}
	/** Runs a task at once on the client thread outside a queued task, else queues it; the stand-in game runs the queue on each client tick. */
	public CompletableFuture<Void> submit(Runnable task) {
		if (Thread.currentThread() == thread && !runningTasks) {
			task.run();
			return CompletableFuture.completedFuture(null);
		}
		CompletableFuture<Void> done = new CompletableFuture<>();
		tasks.add(() -> {
			task.run();
			done.complete(null);
		});
		return done;
	}
	public void runAllTasks() {
		runningTasks = true;
		try {
			for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		} finally {
			runningTasks = false;
		}
	}
	public ClientPacketListener getConnection() {
		return player == null ? null : player.connection;
	}
	public boolean hasSingleplayerServer() {
		return singleplayerServer != null;
	}
	public IntegratedServer getSingleplayerServer() {
		return singleplayerServer;
	}
	public Window getWindow() {
		return window;
	}
	public DeltaTracker getTimer() {
		return timer;
	}
	public SoundManager getSoundManager() {
		return soundManager;
	}
	public ModelManager getModelManager() {
		return modelManager;
	}
	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}
	public BlockRenderDispatcher getBlockRenderer() {
		return blockRenderer;
	}
	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}
	public EntityModelSet getEntityModels() {
		return entityModels;
	}
	public MobEffectTextureManager getMobEffectTextures() {
		return mobEffectTextures;
	}
}
