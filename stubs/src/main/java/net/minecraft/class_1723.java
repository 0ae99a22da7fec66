package net.minecraft;

/** Stand-in for Minecraft's PlayerScreenHandler: only its sync id. */
public class class_1723 {
    public final int field_7763 = 0;
}
