package net.minecraft;

/** Stand-in for Minecraft's Mouse: the wheel cycles the selected hotbar slot. */
public class class_312 {
    private final class_310 field_1779;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    public void method_1598(long window, double horizontal, double vertical) {
        if (field_1779.field_1724 == null || field_1779.field_1755 != null || vertical == 0) {
            return;
        }
        class_1661 inventory = field_1779.field_1724.method_31548();
        // Each nonzero event moves exactly one slot, whereas Minecraft first adds up partial
        // scroll amounts.
        inventory.field_7545 = Math.floorMod(inventory.field_7545 - (int) Math.signum(vertical), 9);
        System.out.println("selected slot " + inventory.field_7545);
    }
}
