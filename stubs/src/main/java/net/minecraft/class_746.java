package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity: inventory, screen handler and spectator flag. */
public class class_746 {
    public final class_1723 field_7498 = new class_1723();
    private final class_1661 inventory = new class_1661();
    public boolean spectator;

    public boolean method_7325() {
        return spectator;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
