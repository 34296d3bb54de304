// Stand-in for NeoForge FML (net.neoforged.fml.common.asm.enumextension.EnumProxy): holds only what Convenient Storage calls.
// Its value is made by the stand-in loader from the mod's enum extension file (see ModLoader.extendEnum).
package net.neoforged.fml.common.asm.enumextension;

import java.util.List;
import net.neoforged.fml.ModLoader;

public class EnumProxy<E extends Enum<E>> {
	private final Class<E> enumClass;
	private final List<Object> parameters;
	private E value;

	public EnumProxy(Class<E> enumClass, Object... parameters) {
		this.enumClass = enumClass;
		this.parameters = List.of(parameters);
	}

	public synchronized E getValue() {
		if (value == null)
			value = enumClass.cast(ModLoader.extendEnum(this, enumClass, parameters));
		return value;
	}
}
