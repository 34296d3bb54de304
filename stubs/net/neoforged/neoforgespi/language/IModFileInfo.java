// Stand-in for NeoForge SPI (net.neoforged.neoforgespi.language.IModFileInfo): holds only what Convenient Storage calls.
package net.neoforged.neoforgespi.language;

import net.neoforged.neoforgespi.locating.IModFile;

public interface IModFileInfo {
	IModFile getFile();
}
