package net.minecraft;

/** Stand-in for Minecraft's Window: only its handle. */
public class class_1041 {
    private final long handle;

    public class_1041(long handle) {
        this.handle = handle;
    }

    public long method_4490() {
        return handle;
    }
}
