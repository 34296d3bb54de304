// Stand-in for NeoForge FML (net.neoforged.fml.ModContainer): holds only what Convenient Storage calls.
package net.neoforged.fml;

import net.neoforged.neoforgespi.language.IModInfo;

public abstract class ModContainer {
	protected final IModInfo modInfo;

	protected ModContainer(IModInfo modInfo) {
		this.modInfo = modInfo;
	}

	public IModInfo getModInfo() {
		return modInfo;
	}
}
