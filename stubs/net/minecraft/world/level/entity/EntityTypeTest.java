// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.entity.EntityTypeTest): holds only what Convenient Storage calls.
package net.minecraft.world.level.entity;

public interface EntityTypeTest<B, T extends B> {
	T tryCast(B value);
}
