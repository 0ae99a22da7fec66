package net.minecraft;

/** Stand-in for Minecraft's Overlay: only a type; the stand-in game shows none. */
public class class_4071 {
}
