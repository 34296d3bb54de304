/*
 * Item key with a fixed item and component patch, set by the package-private constructor and
 * returned as stored by its accessors.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.item.Item;

/** 带有组件的物品检索键 */
final class u6807u7b7eu7269u54c1u952e extends u57fau7840u7269u54c1u952e {
	private final DataComponentPatch 组件;
	private final Item 物品;

	u6807u7b7eu7269u54c1u952e(Item 物品, DataComponentPatch 组件) {
		this.物品 = 物品;
		this.组件 = 组件;
	}

	@Override
	public Item 物品() {
		return 物品;
	}

	@Override
	public DataComponentPatch 组件() {
		return 组件;
	}
}
