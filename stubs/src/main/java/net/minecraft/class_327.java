package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: only a type. */
public class class_327 {
}
