// Stand-in for Minecraft 1.21.1 (net.minecraft.sounds.SoundEvents): holds only what Convenient Storage calls; sounds are never played.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent ANVIL_USE = register("block.anvil.use");
	public static final SoundEvent BUCKET_EMPTY = register("item.bucket.empty");
	public static final SoundEvent BUCKET_FILL = register("item.bucket.fill");
	public static final SoundEvent COW_MILK = register("entity.cow.milk");
	public static final SoundEvent ENCHANTMENT_TABLE_USE = register("block.enchantment_table.use");
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = register("entity.experience_orb.pickup");
	public static final SoundEvent FIRE_EXTINGUISH = register("block.fire.extinguish");
	public static final SoundEvent GOAT_MILK = register("entity.goat.milk");
	public static final SoundEvent GOAT_SCREAMING_MILK = register("entity.goat.screaming.milk");
	public static final SoundEvent ITEM_PICKUP = register("entity.item.pickup");
	public static final Holder<SoundEvent> NOTE_BLOCK_PLING = Holder.direct(register("block.note_block.pling"));
	public static final SoundEvent PLAYER_LEVELUP = register("entity.player.levelup");
	public static final SoundEvent SMITHING_TABLE_USE = register("block.smithing_table.use");
	public static final Holder<SoundEvent> UI_BUTTON_CLICK = Holder.direct(register("ui.button.click"));
	public static final SoundEvent UI_STONECUTTER_TAKE_RESULT = register("ui.stonecutter.take_result");
	/**
	 * Unlike Minecraft, these events are never added to the sound event registry, and the two
	 * holders are direct rather than registry references.
	 */
	private static SoundEvent register(String id) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id));
	}
}
