package net.minecraft.client;

import net.minecraft.class_310;

/** Stand-in: Minecraft's client under its Mojang name; the running client is one. */
public class Minecraft extends class_310 {
    public static Minecraft getInstance() {
        return (Minecraft) method_1551();
    }
}
