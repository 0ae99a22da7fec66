package net.minecraft;

/** Stand-in for Minecraft's InGameHud: the hotbar as vanilla draws it. */
public class class_329 {
    private static final class_2960 HOTBAR = class_2960.method_60656("hud/hotbar");
    private static final class_2960 SELECTION = class_2960.method_60656("hud/hotbar_selection");

    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    /**
     * Draws only the hotbar, selection frame and items; Minecraft's InGameHud also draws the
     * offhand slot and other HUD layers.
     */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        if (!client.field_1690.field_1842) {
            method_1759(context, tickCounter);
        }
    }

    private void method_1759(class_332 context, class_9779 tickCounter) {
        class_1661 inventory = client.field_1724.method_31548();
        int x = context.method_51421() / 2 - 91;
        int y = context.method_51443() - 22;
        context.method_52706(HOTBAR, x, y, 182, 22);
        context.method_52706(SELECTION, x - 1 + inventory.field_7545 * 20, y - 1, 24, 23);
        for (int i = 0; i < 9; i++) {
            if (!inventory.method_5438(i).method_7960()) {
                context.method_51427(inventory.method_5438(i), x + 3 + i * 20, y + 3);
            }
        }
    }
}
