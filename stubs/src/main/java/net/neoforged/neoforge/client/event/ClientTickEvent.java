package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's ClientTickEvent: the launcher posts Post after each client tick. */
public abstract class ClientTickEvent extends Event {
    public static class Post extends ClientTickEvent {
    }
}
