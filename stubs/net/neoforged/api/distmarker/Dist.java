// Stand-in for NeoForge (net.neoforged.api.distmarker.Dist): holds only what Convenient Storage calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
