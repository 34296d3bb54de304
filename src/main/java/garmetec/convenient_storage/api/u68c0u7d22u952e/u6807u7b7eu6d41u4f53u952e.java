/*
 * Fluid key with a fixed fluid and component patch, set by the package-private constructor and
 * returned as stored by its accessors.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.level.material.Fluid;

/** 带有组件的流体检索键 */
final class u6807u7b7eu6d41u4f53u952e extends u57fau7840u6d41u4f53u952e {
	private final DataComponentPatch 组件;
	private final Fluid 流体;

	u6807u7b7eu6d41u4f53u952e(Fluid 流体, DataComponentPatch 组件) {
		this.流体 = 流体;
		this.组件 = 组件;
	}

	@Override
	public Fluid 流体() {
		return 流体;
	}

	@Override
	public DataComponentPatch 组件() {
		return 组件;
	}
}
