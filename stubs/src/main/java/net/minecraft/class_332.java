package net.minecraft;

import org.joml.Vector3f;

/** Stand-in for Minecraft's DrawContext: prints each draw call, placed by the matrix stack, with the shader alpha. */
public class class_332 {
    private final int width;
    private final int height;
    private final class_4587 matrices = new class_4587();
    private float alpha = 1.0F;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51422(float red, float green, float blue, float alpha) {
        this.alpha = alpha;
    }

    public void method_52706(class_2960 sprite, int x, int y, int w, int h) {
        draw("sprite " + sprite, x, y, w + "x" + h);
    }

    public void method_52708(class_2960 sprite, int texWidth, int texHeight, int u, int v, int x, int y, int w, int h) {
        draw("sprite " + sprite + " from " + u + "," + v, x, y, w + "x" + h);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        draw("item " + stack, x, y, "16x16");
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        draw("count " + stack.count, x, y, "16x16");
    }

    private void draw(String what, int x, int y, String size) {
        Vector3f at = matrices.position().transformPosition(new Vector3f(x, y, 0));
        System.out.printf("draw %s at %d,%d size %s alpha %.2f%n", what, Math.round(at.x), Math.round(at.y), size, alpha);
    }
}
