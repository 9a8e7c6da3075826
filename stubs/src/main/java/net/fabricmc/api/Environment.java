// Stand-in for the Fabric loader's Environment: marks client-only code. The stand-in runs the
// client and the server in one JVM, so it strips nothing.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
	EnvType value();
}
