package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for AutoConfig's @Config: the config's name, and so its file config/NAME.json. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
