// Stand-in for NeoForge (net.neoforged.neoforge.common.util.TriState): holds only what Convenient Storage calls.
package net.neoforged.neoforge.common.util;

public enum TriState {
	TRUE, DEFAULT, FALSE
}
