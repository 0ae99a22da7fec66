package net.minecraft;

/** Stand-in for Minecraft's Util: the game's clock, which the stand-in game advances 50 ms a tick. */
public final class class_156 {
    public static long time;

    public static long method_658() {
        return time;
    }
}
