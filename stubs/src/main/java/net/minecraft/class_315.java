package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

/** Stand-in for Minecraft's GameOptions: the hotbar keys, the HUD-hidden flag and the game's key list. */
public class class_315 {
    /** The bindings that key events reach: vanilla's hotbar keys and what mods registered. */
    public static final List<class_304> KEYS = new ArrayList<>();

    public final class_304[] field_1852 = new class_304[9];
    public boolean field_1842;

    public class_315() {
        for (int i = 0; i < 9; i++) {
            field_1852[i] = new class_304("key.hotbar." + (i + 1), class_3675.class_307.field_1668, GLFW.GLFW_KEY_1 + i, "key.categories.inventory");
            KEYS.add(i, field_1852[i]);
        }
    }
}
