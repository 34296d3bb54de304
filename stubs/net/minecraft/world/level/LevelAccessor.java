// Stand-in for Minecraft 1.21.1 (net.minecraft.world.level.LevelAccessor): holds only what Convenient Storage calls.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
