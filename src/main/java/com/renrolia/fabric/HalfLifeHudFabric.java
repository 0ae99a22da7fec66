package com.renrolia.fabric;

import com.renrolia.HalfLifeHud;
import com.renrolia.HudKeybinds;
import com.renrolia.HudState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

/**
 * Fabric client entry point. The bindings are registered before the tick handler is hooked up, so
 * they are in place when it first polls them.
 */
public class HalfLifeHudFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HalfLifeHud.init();

        KeyBindingHelper.registerKeyBinding(HudKeybinds.HIGHLIGHT_UP);
        KeyBindingHelper.registerKeyBinding(HudKeybinds.HIGHLIGHT_DOWN);
        KeyBindingHelper.registerKeyBinding(HudKeybinds.OPEN_COLUMN);

        // Drives the column activation every client tick (see HudState).
        ClientTickEvents.END_CLIENT_TICK.register(HudState.INSTANCE::tick);
    }
}
