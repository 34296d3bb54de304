// Stand-in for Minecraft 1.21.1 (net.minecraft.world.InteractionResult): holds only what Convenient Storage calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;
	public static InteractionResult sidedSuccess(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}
