package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: the parts the mod and its mixins use, and vanilla's tick. */
public class class_310 {
    private static class_310 instance;

    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312(this);
    public final class_329 field_1705 = new class_329(this);
    public final class_327 field_1772 = new class_327();
    public class_746 field_1724 = new class_746();
    public class_636 field_1761 = new class_636();
    public class_437 field_1755;
    public class_4071 overlay;
    private final class_1041 window = new class_1041(1L);

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_4071 method_18506() {
        return overlay;
    }

    /** One client tick: the clock steps 50 ms, then the queued input is handled. */
    public void method_1574() {
        class_156.time += 50;
        method_1508();
    }

    private void method_1508() {
        for (int i = 0; i < 9; i++) {
            while (field_1690.field_1852[i].method_1436()) {
                field_1724.method_31548().field_7545 = i;
                System.out.println("selected slot " + i);
            }
        }
    }
}
