// Stand-in for Minecraft 1.21.1 (net.minecraft.world.effect.MobEffect): holds only what Convenient Storage calls.
package net.minecraft.world.effect;

public class MobEffect {
	private final String descriptionId;
	public MobEffect(String descriptionId) {
		this.descriptionId = descriptionId;
	}
	public String getDescriptionId() {
		return descriptionId;
	}
}
