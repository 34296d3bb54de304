// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.common.SoundAction): holds only what Convenient Storage calls.
package net.neoforged.neoforge.common;

public record SoundAction(String name) {
	public static SoundAction get(String name) {
		return new SoundAction(name);
	}
}
