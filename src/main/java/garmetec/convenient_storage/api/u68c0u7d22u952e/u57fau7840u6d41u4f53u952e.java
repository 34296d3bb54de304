/*
 * Abstract base for fluid keys that computes the registry id, the description and a one-bucket
 * FluidStack on first use and caches them, with -1 or null marking a value not yet computed.
 * Equality holds against any u6d41u4f53u952e with the identical Fluid instance and an equal
 * component patch, and the hash combines the id with the patch hash.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

/** 流体检索键基类 */
public abstract class u57fau7840u6d41u4f53u952e implements u6d41u4f53u952e {
	private int 检索码 = -1;
	private int ID = -1;
	private Component 描述;
	private FluidStack 流体组;

	@Override
	public abstract Fluid 流体();

	@Override
	public int ID() {
		if (ID == -1) ID = u6d41u4f53u952e.super.ID();
		return ID;
	}

	@Override
	public Component 描述() {
		if (描述 == null) 描述 = 创建描述();
		return 描述;
	}

	@Override
	public FluidStack 流体组() {
		if (流体组 == null) 流体组 = 创建组(FluidType.BUCKET_VOLUME);
		return 流体组;
	}

	@Override
	public boolean equals(Object 实例) {
		return this == 实例 || 实例 instanceof u6d41u4f53u952e 键
				&& (流体() == 键.流体() && 组件().equals(键.组件()));
	}

	@Override
	public int hashCode() {
		// For example, id 3 with patch hash h gives 3 + 31h; the value is stored only after the
		// first call.
		if (检索码 == -1) 检索码 = ID() + 组件().hashCode() * 31;
		return 检索码;
	}

	@Override
	public String toString() {
		return u68c0u7d22u952e.字符串(this);
	}
}
