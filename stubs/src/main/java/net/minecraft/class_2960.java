package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public class class_2960 {
    private final String id;

    private class_2960(String id) {
        this.id = id;
    }

    /**
     * The path's characters are not checked here, unlike Minecraft, which rejects invalid ones.
     */
    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft:" + path);
    }

    @Override
    public String toString() {
        return id;
    }
}
