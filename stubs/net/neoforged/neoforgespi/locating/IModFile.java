// Stand-in for NeoForge SPI (net.neoforged.neoforgespi.locating.IModFile): holds only what Convenient Storage calls.
package net.neoforged.neoforgespi.locating;

import net.neoforged.neoforgespi.language.ModFileScanData;

public interface IModFile {
	ModFileScanData getScanResult();
}
