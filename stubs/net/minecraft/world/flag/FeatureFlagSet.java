// Stand-in for Minecraft 1.21.1 (net.minecraft.world.flag.FeatureFlagSet): holds only what Convenient Storage calls (type only).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
