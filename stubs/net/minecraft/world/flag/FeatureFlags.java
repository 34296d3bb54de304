// Stand-in for Minecraft 1.21.1 (net.minecraft.world.flag.FeatureFlags): holds only what Convenient Storage calls.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet VANILLA_SET = new FeatureFlagSet();
}
