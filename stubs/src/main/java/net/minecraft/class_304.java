package net.minecraft;

/** Stand-in for Minecraft's KeyBinding: held state and queued presses. */
public class class_304 {
    public final String name;
    public final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
    }

    /** A key event from the game: a press also queues one press. */
    public void setPressed(boolean down) {
        if (down) {
            timesPressed++;
        }
        pressed = down;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
