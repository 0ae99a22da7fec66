/*
 * Holds the HUD's user settings, which AutoConfig stores under the mod id. The two enums give
 * their options translation keys, and get returns the live instance from the holder that init
 * registers.
 */
package com.renrolia;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.clothconfig2.gui.entries.SelectionListEntry;

@Config(name = HalfLifeHud.MOD_ID)
public class HudConfig implements ConfigData {

    public enum ActivationMode implements SelectionListEntry.Translatable {
        HOLD_HOTBAR_KEY, DEDICATED_KEY;

        @Override
        public String getKey() {
            // Builds keys such as text.autoconfig.halflifehud.option.activationMode.DEDICATED_KEY
            // from the constant's name, so renaming a constant changes its key.
            return "text.autoconfig." + HalfLifeHud.MOD_ID + ".option.activationMode." + name();
        }
    }

    public enum InputMode implements SelectionListEntry.Translatable {
        ARROW_KEYS, SCROLL_WHEEL;

        @Override
        public String getKey() {
            return "text.autoconfig." + HalfLifeHud.MOD_ID + ".option.inputMode." + name();
        }
    }

    public ActivationMode activationMode = ActivationMode.HOLD_HOTBAR_KEY;
    public InputMode inputMode = InputMode.ARROW_KEYS;

    /**
     * Bounds the setting's slider to 0 to 3000 milliseconds, with a default of one second.
     */
    @ConfigEntry.BoundedDiscrete(min = 0, max = 3_000)
    public int holdDelayMs = 1_000;

    /**
     * Fade the three preview slots out after releasing the activation key
     * instead of clearing them instantly.
     */
    public boolean fadeOutPreview = true;

    public static HudConfig get() {
        return AutoConfig.getConfigHolder(HudConfig.class).getConfig();
    }
}
