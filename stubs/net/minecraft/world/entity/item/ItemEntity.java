// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.item.ItemEntity): holds only what Convenient Storage calls; once its pickup delay has run down, a touching player takes it (after ItemEntityPickupEvent.Pre).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}
	public ItemStack getItem() {
		return item;
	}
	public void setItem(ItemStack item) {
		this.item = item;
	}
	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}
	public void makeFakeItem() {
		discard();
	}
	/**
	 * Unlike the game, the item never moves, merges with others or despawns with age; it leaves
	 * only once emptied.
	 */
	@Override
	public void tick() {
		super.tick();
		if (item.isEmpty()) discard();
		else if (pickupDelay > 0) pickupDelay--;
	}
	@Override
	public void playerTouch(Player player) {
		if (level().isClientSide || pickupDelay > 0 || NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(player, this)).canPickup() == TriState.FALSE) return;
		if (player.getInventory().add(item) && item.isEmpty()) discard();
	}
}
