package com.renrolia;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * The mod's keybindings.
 *
 * <p>
 * {@link #HIGHLIGHT_UP} / {@link #HIGHLIGHT_DOWN} shift the highlighted slot
 * while a column is open. They default to the arrow keys. The mod only acts on
 * them in {@link HudConfig.InputMode#ARROW_KEYS} mode; otherwise their presses
 * are discarded.
 *
 * <p>
 * {@link #OPEN_COLUMN} is the extra keybind used by
 * {@link HudConfig.ActivationMode#DEDICATED_KEY}: while it is held the current
 * column's slots are shown. It is only acted on in that mode; in
 * {@link HudConfig.ActivationMode#HOLD_HOTBAR_KEY} mode its presses are discarded.
 */
public final class HudKeybinds {

    /** Keybinding category shown in the Controls screen. */
    public static final String CATEGORY = "category.halflifehud";

    /** Move the highlight up. Arrow Up by default. */
    public static final class_304 HIGHLIGHT_UP = new class_304(
            "key.halflifehud.highlight_up",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UP,
            CATEGORY
    );

    /** Move the highlight down. Arrow Down by default. */
    public static final class_304 HIGHLIGHT_DOWN = new class_304(
            "key.halflifehud.highlight_down",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_DOWN,
            CATEGORY
    );

    /** Show the current column; {@link HudConfig.ActivationMode#DEDICATED_KEY}. K by default. */
    public static final class_304 OPEN_COLUMN = new class_304(
            "key.halflifehud.open_column",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_K,
            CATEGORY
    );

    /**
     * Holder for the binding constants only. Nothing polls the three bindings until the Fabric
     * client initializer registers them.
     */
    private HudKeybinds() {
    }

    /** Registers the three bindings with Fabric; both Fabric client initializers call this. */
    public static void register() {
        KeyBindingHelper.registerKeyBinding(HIGHLIGHT_UP);
        KeyBindingHelper.registerKeyBinding(HIGHLIGHT_DOWN);
        KeyBindingHelper.registerKeyBinding(OPEN_COLUMN);
    }
}
