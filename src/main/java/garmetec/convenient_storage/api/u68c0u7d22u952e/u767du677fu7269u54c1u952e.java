/*
 * Component-free item key, with one instance per item kept in 缓存; the private constructor leaves
 * the cache as the only way to create one.
 */
package garmetec.convenient_storage.api.u68c0u7d22u952e;

import garmetec.convenient_storage.lib.u5de5u5177.u7f13u5b58u8868;

import net.minecraft.world.item.Item;

/** 不带组件的物品检索键，每种物品缓存一个 */
final class u767du677fu7269u54c1u952e extends u57fau7840u7269u54c1u952e {
	static final u7f13u5b58u8868<Item, u767du677fu7269u54c1u952e> 缓存 = new u7f13u5b58u8868<>(1 << 8, u767du677fu7269u54c1u952e::new);
	private final Item 物品;

	private u767du677fu7269u54c1u952e(Item 物品) {
		this.物品 = 物品;
	}

	@Override
	public Item 物品() {
		return 物品;
	}
}
