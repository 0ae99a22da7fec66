package net.neoforged.neoforge.client.event;

import net.minecraft.class_304;
import net.minecraft.class_315;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's RegisterKeyMappingsEvent: adds each mapping to the game's key list. */
public class RegisterKeyMappingsEvent extends Event {
    public void register(class_304 mapping) {
        class_315.KEYS.add(mapping);
    }
}
