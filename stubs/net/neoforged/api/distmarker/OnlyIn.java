// Stand-in for NeoForge (net.neoforged.api.distmarker.OnlyIn): holds only what Convenient Storage calls.
package net.neoforged.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
