/*
 * Entry point that registers the settings class with AutoConfig, saved through Gson.
 */
package com.renrolia;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class HalfLifeHud {

    public static final String MOD_ID = "halflifehud";

    private HalfLifeHud() {
    }

    /**
     * Must run before any HudConfig.get call.
     */
    public static void init() {
        AutoConfig.register(HudConfig.class, GsonConfigSerializer::new);
    }
}
