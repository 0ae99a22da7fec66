package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_315;

/** Stand-in for Fabric API's KeyBindingHelper: adds the binding to the game's key list. */
public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        class_315.KEYS.add(binding);
        return binding;
    }
}
