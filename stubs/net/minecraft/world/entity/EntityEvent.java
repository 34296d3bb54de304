// Stand-in for Minecraft 1.21.1 (net.minecraft.world.entity.EntityEvent): holds only what Convenient Storage calls.
package net.minecraft.world.entity;

public class EntityEvent {
	public static final byte PROTECTED_FROM_DEATH = 35;
}
