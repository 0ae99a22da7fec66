package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML's @Mod: marks the class that the launcher constructs. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
