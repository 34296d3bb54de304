// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.GameRules): holds only what Convenient Storage calls; values are made on first use from the registered types.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new HashMap<>();
	public static final Key<BooleanValue> RULE_WATER_SOURCE_CONVERSION = register("waterSourceConversion", Category.UPDATES, BooleanValue.create(true, (server, value) -> {}));
	public static final Key<BooleanValue> RULE_LAVA_SOURCE_CONVERSION = register("lavaSourceConversion", Category.UPDATES, BooleanValue.create(false, (server, value) -> {}));
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();
	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		// Values are made on first lookup here, whereas Minecraft creates all registered rules
		// when GameRules is built, so later registrations never reach an existing instance there.
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).create());
	}
	/**
	 * Takes any key and casts, so a key of the wrong kind fails at run time, where Minecraft's
	 * typed parameter rejects it at compile time.
	 */
	public boolean getBoolean(Key<?> key) {
		return ((BooleanValue) getRule(key)).get();
	}
	public int getInt(Key<?> key) {
		return ((IntegerValue) getRule(key)).get();
	}
	public record Key<T extends Value<T>>(String id, Category category) {
	}
	public enum Category {
		PLAYER, MOBS, UPDATES, MISC
	}
	public static final class Type<T extends Value<T>> {
		private final Function<Type<T>, T> factory;
		private final BiConsumer<MinecraftServer, T> callback;
		Type(Function<Type<T>, T> factory, BiConsumer<MinecraftServer, T> callback) {
			this.factory = factory;
			this.callback = callback;
		}
		T create() {
			return factory.apply(this);
		}
	}
	public abstract static class Value<T extends Value<T>> {
		protected final Type<T> type;
		protected Value(Type<T> type) {
			this.type = type;
		}
		@SuppressWarnings("unchecked")
		protected void onChanged(MinecraftServer server) {
			if (server != null) type.callback.accept(server, (T) this);
		}
	}
	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;
		private BooleanValue(Type<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}
		public static Type<BooleanValue> create(boolean value, BiConsumer<MinecraftServer, BooleanValue> callback) {
			return new Type<>(type -> new BooleanValue(type, value), callback);
		}
		public boolean get() {
			return value;
		}
		public void set(boolean value, MinecraftServer server) {
			this.value = value;
			onChanged(server);
		}
	}
	public static class IntegerValue extends Value<IntegerValue> {
		private int value;
		private IntegerValue(Type<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}
		public static Type<IntegerValue> create(int value, BiConsumer<MinecraftServer, IntegerValue> callback) {
			return new Type<>(type -> new IntegerValue(type, value), callback);
		}
		public int get() {
			return value;
		}
		public void set(int value, MinecraftServer server) {
			this.value = value;
			onChanged(server);
		}
	}
}
