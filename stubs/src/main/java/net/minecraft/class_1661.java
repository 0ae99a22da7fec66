package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: slots 0..8 are the hotbar, 9..35 the three rows above. */
public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public int field_7545;

    public class_1661() {
        Arrays.fill(main, new class_1799("air", 0));
    }

    public static int method_7368() {
        return 9;
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }
}
