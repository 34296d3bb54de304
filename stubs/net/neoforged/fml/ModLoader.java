// Stand-in for NeoForge FML's mod loading (net.neoforged.fml.ModLoader): holds only what Convenient Storage needs to start.
// It finds each folder on the class path that holds META-INF/neoforge.mods.toml, scans its classes with ASM,
// builds each @Mod class with its own event bus, registers the @EventBusSubscriber classes on NeoForge.EVENT_BUS (or on
// their mod's bus), fires RegisterEvent and, on the client, the client setup events on the mod buses.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforgespi.language.IModFileInfo;
import net.neoforged.neoforgespi.language.IModInfo;
import net.neoforged.neoforgespi.language.ModFileScanData;
import net.neoforged.neoforgespi.locating.IModFile;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class ModLoader {
	private static final List<LoadedMod> loaded = new ArrayList<>();
	private static final List<JsonObject> enumExtensions = new ArrayList<>();
	private static final Map<Class<?>, Integer> extendedCount = new HashMap<>();

	private ModLoader() {
	}

	/** Loads every mod on the class path for the given side; returns the mod list. */
	public static synchronized ModList load(Dist dist) {
		if (ModList.get() != null)
			return ModList.get();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml")))
				readModFile(url);
			new ModList(new ArrayList<>(loaded));
			// Mods are built in class-path order; NeoForge sorts them by their declared
			// dependencies first.
			for (LoadedMod mod : loaded)
				construct(mod, dist, loader);
			for (LoadedMod mod : loaded)
				for (ModFileScanData.AnnotationData data : mod.file.getScanResult().getAnnotations())
					if (data.annotationType().equals(Type.getType(EventBusSubscriber.class)) && sides(data).contains(dist.name()))
						("MOD".equals(data.annotationData().get("bus")) ? mod.bus : NeoForge.EVENT_BUS).register(Class.forName(data.memberName(), true, loader));
			// One RegisterEvent stands for every registry and no common setup event is posted;
			// NeoForge posts a RegisterEvent per registry and FMLCommonSetupEvent on both sides.
			postModBusEvent(new RegisterEvent());
			if (dist == Dist.CLIENT) {
				postModBusEvent(new RegisterMenuScreensEvent());
				postModBusEvent(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
				postModBusEvent(new FMLClientSetupEvent());
			}
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		return ModList.get();
	}

	/** Posts a lifecycle event on every mod's event bus. */
	public static void postModBusEvent(Event event) {
		for (LoadedMod mod : loaded)
			mod.bus.post(event);
	}

	/**
	 * Makes the extra enum value that an enum extension entry declares for this proxy, as NeoForge's enum extender
	 * does: the entry's parameters name the static field that holds the proxy, its constructor descriptor picks the
	 * enum constructor, and the proxy's arguments are passed to it.
	 */
	public static synchronized Object extendEnum(Object proxy, Class<?> enumClass, List<Object> arguments) {
		try {
			for (JsonObject entry : enumExtensions) {
				JsonObject parameters = entry.getAsJsonObject("parameters");
				if (!entry.get("enum").getAsString().equals(Type.getInternalName(enumClass)))
					continue;
				Class<?> owner = Class.forName(parameters.get("class").getAsString().replace('/', '.'), true, enumClass.getClassLoader());
				if (owner.getField(parameters.get("field").getAsString()).get(null) != proxy)
					continue;
				MethodType type = MethodType.fromMethodDescriptorString(entry.get("constructor").getAsString(), enumClass.getClassLoader())
						.insertParameterTypes(0, String.class, int.class);
				int ordinal = enumClass.getEnumConstants().length + extendedCount.merge(enumClass, 1, Integer::sum) - 1;
				List<Object> all = new ArrayList<>(List.of(entry.get("name").getAsString(), ordinal));
				all.addAll(arguments);
				// The new constant is not added to the enum's values(), unlike NeoForge, whose
				// class transformer adds it when the enum loads.
				return MethodHandles.privateLookupIn(enumClass, MethodHandles.lookup()).findConstructor(enumClass, type).invokeWithArguments(all);
			}
		} catch (Throwable e) {
			throw new IllegalStateException("Enum extension failed for " + enumClass, e);
		}
		throw new IllegalStateException("No enum extension entry for a proxy of " + enumClass);
	}

	private static void readModFile(URL url) throws Exception {
		Config toml;
		try (InputStream in = url.openStream()) {
			toml = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Path root = Path.of(url.toURI()).getParent().getParent();
		ModFile file = new ModFile(scan(root));
		for (Config mod : toml.<List<Config>>get("mods")) {
			String id = mod.get("modId");
			String extensions = mod.get("enumExtensions");
			if (extensions != null)
				for (JsonElement entry : JsonParser.parseString(Files.readString(root.resolve(extensions))).getAsJsonObject().getAsJsonArray("entries"))
					enumExtensions.add(entry.getAsJsonObject());
			// Dependencies keep only their mod id; version ranges, ordering and type from the file
			// are ignored.
			List<Config> deps = toml.getOrElse(List.of("dependencies", id), List.of());
			List<Dependency> dependencies = deps.stream().map(dep -> new Dependency(dep.get("modId"))).toList();
			loaded.add(new LoadedMod(new ModInfo(id, mod.getOrElse("displayName", id),
					new DefaultArtifactVersion(mod.get("version")), dependencies, file), file));
		}
	}

	private static void construct(LoadedMod mod, Dist dist, ClassLoader loader) throws Exception {
		Type modType = Type.getType(Mod.class);
		ModFileScanData.AnnotationData data = mod.file.getScanResult().getAnnotations().stream()
				.filter(a -> a.annotationType().equals(modType) && mod.getModInfo().getModId().equals(a.annotationData().get("value")))
				.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + mod.getModInfo().getModId()));
		// Takes the first public constructor and hands the container to any parameter that is
		// neither IEventBus nor Dist; NeoForge needs exactly one public constructor and rejects
		// parameter types it cannot supply.
		Constructor<?> constructor = Class.forName(data.memberName(), true, loader).getConstructors()[0];
		Object[] args = Stream.of(constructor.getParameterTypes())
				.map(type -> type == IEventBus.class ? mod.bus : type == Dist.class ? dist : mod).toArray();
		constructor.newInstance(args);
	}

	@SuppressWarnings("unchecked")
	private static List<String> sides(ModFileScanData.AnnotationData data) {
		Object value = data.annotationData().get("value");
		return value == null ? List.of(Dist.CLIENT.name(), Dist.DEDICATED_SERVER.name()) : (List<String>) value;
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData result = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> walk = Files.walk(root)) {
			classes = walk.filter(path -> path.toString().endsWith(".class")).toList();
		}
		for (Path path : classes) {
			ClassReader reader = new ClassReader(Files.readAllBytes(path));
			Type clazz = Type.getObjectType(reader.getClassName());
			// Only class-level annotations are recorded, each as ElementType.TYPE; NeoForge's scan
			// also records annotations on fields and methods.
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					Map<String, Object> values = new HashMap<>();
					result.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), ElementType.TYPE,
							clazz, clazz.getClassName(), values));
					return new Values(values, null);
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return result;
	}

	/** Collects an annotation's values; enum values become their names, arrays become lists. */
	private static class Values extends AnnotationVisitor {
		private final Map<String, Object> values;
		private final List<Object> array;

		Values(Map<String, Object> values, List<Object> array) {
			super(Opcodes.ASM9);
			this.values = values;
			this.array = array;
		}

		@Override
		public void visit(String name, Object value) {
			if (array != null)
				array.add(value);
			else
				values.put(name, value);
		}

		@Override
		public void visitEnum(String name, String descriptor, String value) {
			visit(name, value);
		}

		@Override
		public AnnotationVisitor visitArray(String name) {
			List<Object> list = new ArrayList<>();
			values.put(name, list);
			return new Values(values, list);
		}
	}

	private record Dependency(String getModId) implements IModInfo.ModVersion {
	}

	private record ModInfo(String getModId, String getDisplayName, ArtifactVersion getVersion,
			List<Dependency> getDependencies, IModFileInfo getOwningFile) implements IModInfo {
	}

	private record ModFile(ModFileScanData getScanResult) implements IModFile, IModFileInfo {
		@Override
		public IModFile getFile() {
			return this;
		}
	}

	private static final class LoadedMod extends ModContainer {
		private final IEventBus bus = BusBuilder.builder().build();
		private final ModFile file;

		LoadedMod(IModInfo info, ModFile file) {
			super(info);
			this.file = file;
		}
	}
}
