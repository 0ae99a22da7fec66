/*
 * Hooks the shared HUD code into the NeoForge loader, on the client only. The constructor runs
 * shared initialization and exposes a config screen built from HudConfig. It then adds key mapping
 * registration to the mod bus and subscribes a tick handler on the game event bus. After each
 * client tick, that handler passes the Minecraft instance to HudState's single instance.
 */
package com.renrolia.neoforge;

import com.renrolia.HalfLifeHud;
import com.renrolia.HudConfig;
import com.renrolia.HudKeybinds;
import com.renrolia.HudState;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@Mod(HalfLifeHud.MOD_ID)
public class HalfLifeHudNeoForge {

    public HalfLifeHudNeoForge(IEventBus modBus, ModContainer modContainer) {
        // Client-only mod: do nothing outside the client
        if (FMLEnvironment.dist != Dist.CLIENT) return;
        // Runs before any listener below is attached, so shared setup is done before key or tick
        // callbacks can fire.
        HalfLifeHud.init();

        // Register the config screen factory using Cloth Config
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, (container, parent) ->
                (Screen) AutoConfig.getConfigScreen(HudConfig.class, parent).get());

        // Register keybinds during mod loading
        modBus.addListener(this::onRegisterKeyMappings);

        // Register client ticks
        NeoForge.EVENT_BUS.register(new ClientEvents());
    }

    /**
     * NeoForge calls this on the mod bus during loading. It registers the static key objects held
     * by HudKeybinds.
     */
    private void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // Register all three keybindings in one event
        event.register(HudKeybinds.HIGHLIGHT_UP);
        event.register(HudKeybinds.HIGHLIGHT_DOWN);
        event.register(HudKeybinds.OPEN_COLUMN);
    }

    /**
     * It is registered as an instance, so its non-static subscriber method is the one picked up.
     */
    public static class ClientEvents {
        @SubscribeEvent
        public void onClientTick(ClientTickEvent.Post event) {
            // The Post variant fires after the client's own tick logic, so HudState sees that
            // tick's results.
            HudState.INSTANCE.tick(Minecraft.getInstance());
        }
    }
}
