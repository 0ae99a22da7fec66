package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AutoConfig's ConfigEntry: only BoundedDiscrete, which the config screen clamps to. */
public final class ConfigEntry {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BoundedDiscrete {
        long min() default 0;

        long max();
    }
}
