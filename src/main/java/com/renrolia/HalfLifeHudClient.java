/*
 * Client entry point that registers the HUD config with a Gson serializer, binds keys, then hooks
 * HudState ticking and HudRenderer drawing into the game loop.
 */
package com.renrolia;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class HalfLifeHudClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        AutoConfig.register(HudConfig.class, GsonConfigSerializer::new);
        HudKeybinds.register();
        // HudState.INSTANCE is advanced once at the end of every client tick, separately from the
        // per-frame render callback below.
        ClientTickEvents.END_CLIENT_TICK.register(HudState.INSTANCE::tick);
        HudRenderCallback.EVENT.register((context, tickCounter) -> HudRenderer.render(context, tickCounter.method_60637(true)));
    }
}
