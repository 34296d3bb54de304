// Stand-in for Minecraft 1.21.1 (net.minecraft.sounds.SoundEvents): holds only what Convenient Storage calls; sounds are never played.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent ANVIL_USE = of("block.anvil.use");
	public static final SoundEvent BUCKET_EMPTY = of("item.bucket.empty");
	public static final SoundEvent BUCKET_FILL = of("item.bucket.fill");
	public static final SoundEvent COW_MILK = of("entity.cow.milk");
	public static final SoundEvent ENCHANTMENT_TABLE_USE = of("block.enchantment_table.use");
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = of("entity.experience_orb.pickup");
	public static final SoundEvent FIRE_EXTINGUISH = of("block.fire.extinguish");
	public static final SoundEvent GOAT_MILK = of("entity.goat.milk");
	public static final SoundEvent GOAT_SCREAMING_MILK = of("entity.goat.screaming.milk");
	public static final SoundEvent ITEM_PICKUP = of("entity.item.pickup");
	public static final Holder<SoundEvent> NOTE_BLOCK_PLING = Holder.direct(of("block.note_block.pling"));
	public static final SoundEvent PLAYER_LEVELUP = of("entity.player.levelup");
	public static final SoundEvent SMITHING_TABLE_USE = of("block.smithing_table.use");
	public static final Holder<SoundEvent> UI_BUTTON_CLICK = Holder.direct(of("ui.button.click"));
	public static final SoundEvent UI_STONECUTTER_TAKE_RESULT = of("ui.stonecutter.take_result");
	private static SoundEvent of(String id) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id));
	}
}
