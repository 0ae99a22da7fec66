package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.main.Main;

import org.spongepowered.asm.mixin.Mixins;

import stubs.Launch;

/**
 * Stand-in for Fabric Loader's client launch: reads fabric.mod.json, weaves its mixins, calls each
 * client entrypoint, keeps the modmenu entrypoint for the config command, then runs the stand-in
 * game, firing END_CLIENT_TICK after each tick.
 */
public final class Knot {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement mixin : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(mixin.isJsonObject() ? mixin.getAsJsonObject().get("config").getAsString() : mixin.getAsString());
        }
        Launch.weave(true);

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (Object entrypoint : create(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        List<Object> modMenu = create(entrypoints, "modmenu");
        // Unlike Fabric Loader, which leaves the modmenu entrypoint to Mod Menu, this launcher
        // itself passes the first such entrypoint's factory to the game's config command.
        Main.run(client -> ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client)),
                parent -> ((ModMenuApi) modMenu.get(0)).getModConfigScreenFactory().create(parent));
    }

    private static List<Object> create(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }
}
