// Stand-in for NeoForge FML (net.neoforged.fml.ModList): holds only what Convenient Storage calls.
package net.neoforged.fml;

import java.util.List;
import java.util.Optional;
import net.neoforged.neoforgespi.language.IModFileInfo;
import net.neoforged.neoforgespi.language.IModInfo;

public class ModList {
	private static ModList instance;
	private final List<ModContainer> mods;

	ModList(List<ModContainer> mods) {
		this.mods = mods;
		instance = this;
	}

	public static ModList get() {
		return instance;
	}

	public Optional<? extends ModContainer> getModContainerById(String modId) {
		return mods.stream().filter(mod -> mod.getModInfo().getModId().equals(modId)).findFirst();
	}

	public IModFileInfo getModFileById(String modId) {
		return getModContainerById(modId).map(mod -> mod.getModInfo().getOwningFile()).orElse(null);
	}

	public List<IModInfo> getMods() {
		return mods.stream().map(ModContainer::getModInfo).toList();
	}
}
