/*
 * Abstract item key that computes its ID, description, one-item stack and hash code on first use
 * and caches them, with -1 or null meaning not yet computed.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 物品检索键基类 */
public abstract class u57fau7840u7269u54c1u952e implements u7269u54c1u952e {
	private int 检索码 = -1;
	private int ID = -1;
	private Component 描述;
	private ItemStack 物品组;

	@Override
	public abstract Item 物品();

	@Override
	public int ID() {
		if (ID == -1) ID = u7269u54c1u952e.super.ID();
		return ID;
	}

	@Override
	public Component 描述() {
		if (描述 == null) 描述 = 创建描述();
		return 描述;
	}

	@Override
	public ItemStack 物品组() {
		if (物品组 == null) 物品组 = 创建组(1);
		return 物品组;
	}

	@Override
	public boolean equals(Object 实例) {
		// Any u7269u54c1u952e can match, not only subclasses; items are compared by reference and
		// component patches by equality.
		return this == 实例 || 实例 instanceof u7269u54c1u952e 键
				&& (物品() == 键.物品() && 组件().equals(键.组件()));
	}

	@Override
	public int hashCode() {
		// Mixes the ID with the component hash; if the result is exactly -1 it is recomputed on
		// every call.
		if (检索码 == -1) 检索码 = ID() + 组件().hashCode() * 31;
		return 检索码;
	}

	@Override
	public String toString() {
		return u68c0u7d22u952e.字符串(this);
	}
}
