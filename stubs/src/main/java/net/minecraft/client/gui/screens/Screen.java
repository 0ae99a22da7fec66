package net.minecraft.client.gui.screens;

import net.minecraft.class_437;

/** Stand-in: Minecraft's Screen under its Mojang name, the same class as class_437. */
public class Screen extends class_437 {
    public Screen(String title) {
        super(title);
    }
}
