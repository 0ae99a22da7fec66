/*
 * Lets Mod Menu open the AutoConfig-built HudConfig screen, with the screen Mod Menu passes in as
 * its parent.
 */
package com.renrolia;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(HudConfig.class, parent).get();
    }
}
