// Stand-in for NeoForge's @OnlyIn marker; the stand-in host runs both sides, so it only marks.
package net.neoforged.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
