/*
 * Fabric client entry point: runs the shared setup, registers the three keybindings, then hooks
 * HudState's tick onto the end of every client tick.
 */
package com.renrolia.fabric;

import com.renrolia.HalfLifeHud;
import com.renrolia.HudKeybinds;
import com.renrolia.HudState;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class HalfLifeHudFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HalfLifeHud.init();

        // The tick hook registered below polls these bindings each tick.
        HudKeybinds.register();

        // Drives the column activation every client tick (see HudState).
        ClientTickEvents.END_CLIENT_TICK.register(HudState.INSTANCE::tick);
    }
}
