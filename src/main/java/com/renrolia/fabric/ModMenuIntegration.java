package com.renrolia.fabric;

import com.renrolia.HudConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

/**
 * Exposes the config screen through Mod Menu's config button on the mods list.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // A new screen is built on each request. The parent is passed so the config screen can
        // return to the mods list.
        return parent -> AutoConfig.getConfigScreen(HudConfig.class, parent).get();
    }
}
