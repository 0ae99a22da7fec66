package net.minecraft;

/** Stand-in for Minecraft's Screen (intermediary name): a titled screen that closes to none. */
public class class_437 {
    public final String title;

    public class_437(String title) {
        this.title = title;
    }

    /** Called when the game shows the screen. */
    public void method_25426() {
    }

    /** A typed command while the screen is shown; false when the screen takes no such command. */
    public boolean command(String[] words) {
        return false;
    }

    public void method_25419() {
        class_310.method_1551().field_1755 = null;
    }
}
