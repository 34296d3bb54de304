// Stand-in for NeoForge SPI (net.neoforged.neoforgespi.language.IModInfo): holds only what Convenient Storage calls.
package net.neoforged.neoforgespi.language;

import java.util.List;
import org.apache.maven.artifact.versioning.ArtifactVersion;

public interface IModInfo {
	String getModId();

	String getDisplayName();

	ArtifactVersion getVersion();

	List<? extends ModVersion> getDependencies();

	IModFileInfo getOwningFile();

	interface ModVersion {
		String getModId();
	}
}
