// Stand-in for Minecraft 1.21.1 (net.minecraft.server.packs.resources.ResourceManager): the stand-in game's server data, data/<namespace>/<folder>/**.json on the class path (the mod's and the tests' resources).
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	// The text of every json file under data/<namespace>/<folder>/, by namespace:path (path without folder and extension).
	static Map<ResourceLocation, String> listJson(String folder) {
		Map<ResourceLocation, String> found = new TreeMap<>();
		try {
			for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources("data"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) try {
					FileSystems.newFileSystem(uri, Map.of());
				} catch (FileSystemAlreadyExistsException ignored) {
				}
				Path root = Path.of(uri);
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
						String[] relative = root.relativize(file).toString().replace('\\', '/').split("/", 2);
						if (relative.length == 2 && relative[1].startsWith(folder + "/"))
							found.put(ResourceLocation.fromNamespaceAndPath(relative[0], relative[1].substring(folder.length() + 1, relative[1].length() - 5)), Files.readString(file));
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read data/*/" + folder, e);
		}
		return found;
	}
}
