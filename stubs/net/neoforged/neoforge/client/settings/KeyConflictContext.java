// Stand-in for NeoForge (net.neoforged.neoforge.client.settings.KeyConflictContext): holds only what Convenient Storage calls.
package net.neoforged.neoforge.client.settings;

public enum KeyConflictContext {
	GUI, IN_GAME
}
