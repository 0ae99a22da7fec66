package me.shedaniel.autoconfig;

/** Stand-in for AutoConfig's ConfigData marker. */
public interface ConfigData {
}
