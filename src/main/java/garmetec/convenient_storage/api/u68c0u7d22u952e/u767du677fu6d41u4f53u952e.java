/*
 * Component-free fluid key, with one instance per fluid kept in 缓存; the private constructor leaves
 * the cache as the only way to create one.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.lib.u5de5u5177.u7f13u5b58u8868;

import net.minecraft.world.level.material.Fluid;

/** 不带组件的流体检索键，每种流体缓存一个 */
final class u767du677fu6d41u4f53u952e extends u57fau7840u6d41u4f53u952e {
	static final u7f13u5b58u8868<Fluid, u767du677fu6d41u4f53u952e> 缓存 = new u7f13u5b58u8868<>(1 << 4, u767du677fu6d41u4f53u952e::new);
	private final Fluid 流体;

	private u767du677fu6d41u4f53u952e(Fluid 流体) {
		this.流体 = 流体;
	}

	@Override
	public Fluid 流体() {
		return 流体;
	}
}
