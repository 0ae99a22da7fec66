package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.minecraft.class_156;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9779;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for Minecraft's main: runs the stand-in game on standard input, one command a line
 * (the README lists them). The loader hands in what it runs after each tick and its config screen.
 */
public final class Main {
    private static final Map<String, Integer> KEYS = new HashMap<>(Map.of("up", GLFW.GLFW_KEY_UP, "down", GLFW.GLFW_KEY_DOWN, "k", GLFW.GLFW_KEY_K));

    static {
        for (int i = 1; i <= 9; i++) {
            KEYS.put(String.valueOf(i), GLFW.GLFW_KEY_0 + i);
        }
    }

    private Main() {
    }

    public static void run(Consumer<class_310> afterTick, UnaryOperator<class_437> configScreen) throws IOException {
        class_310 client = new Minecraft();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (!words[0].isEmpty() && !command(client, words, afterTick, configScreen)) {
                    System.out.println("error: unknown command: " + line);
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + line + ": " + e.getMessage());
            }
        }
    }

    private static boolean command(class_310 client, String[] words, Consumer<class_310> afterTick, UnaryOperator<class_437> configScreen) {
        class_1661 inventory = client.field_1724.method_31548();
        switch (words[0]) {
            case "press", "release" -> key(words[1], words[0].equals("press"));
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    client.method_1574();
                    afterTick.accept(client);
                }
                System.out.println("ticked " + ticks + ", clock " + class_156.method_658() + " ms");
            }
            case "scroll" -> {
                System.out.println("scroll " + words[1]);
                client.field_1729.method_1598(client.method_22683().method_4490(), 0, Double.parseDouble(words[1]));
            }
            case "render" -> client.field_1705.method_1753(new class_332(400, 300), new class_9779(words.length > 1 ? Float.parseFloat(words[1]) : 0));
            case "give" -> {
                int slot = Integer.parseInt(words[1]);
                inventory.main[slot] = new class_1799(words[2], words.length > 3 ? Integer.parseInt(words[3]) : 1);
                System.out.println("slot " + slot + ": " + inventory.main[slot]);
            }
            case "inv" -> {
                System.out.println("selected slot " + inventory.field_7545);
                for (int i = 0; i < inventory.main.length; i++) {
                    if (!inventory.main[i].method_7960()) {
                        System.out.println("slot " + i + ": " + inventory.main[i]);
                    }
                }
            }
            case "screen" -> show(client, words[1].equals("none") ? null : new Screen(words[1]));
            case "spectator" -> {
                client.field_1724.spectator = choice(words[1], "on", "off");
                System.out.println("spectator " + words[1]);
            }
            case "hud" -> {
                client.field_1690.field_1842 = choice(words[1], "hide", "show");
                System.out.println("hud " + words[1]);
            }
            case "config" -> show(client, configScreen.apply(client.field_1755));
            case "close" -> {
                if (client.field_1755 == null) {
                    return false;
                }
                client.field_1755.method_25419();
                System.out.println("screen " + (client.field_1755 == null ? "none" : client.field_1755.title));
            }
            default -> {
                return client.field_1755 != null && client.field_1755.command(words);
            }
        }
        return true;
    }

    /** A key event reaches every binding on that key in the game's key list. */
    private static void key(String name, boolean down) {
        Integer code = KEYS.get(name);
        if (code == null) {
            throw new IllegalArgumentException("no key " + name);
        }
        boolean reached = false;
        for (class_304 binding : class_315.KEYS) {
            if (binding.code == code) {
                binding.setPressed(down);
                System.out.println(binding.name + (down ? " down" : " up"));
                reached = true;
            }
        }
        if (!reached) {
            System.out.println("key " + name + " reaches no binding");
        }
    }

    private static boolean choice(String word, String yes, String no) {
        if (!word.equals(yes) && !word.equals(no)) {
            throw new IllegalArgumentException("expected " + yes + " or " + no);
        }
        return word.equals(yes);
    }

    private static void show(class_310 client, class_437 screen) {
        client.field_1755 = screen;
        System.out.println("screen " + (screen == null ? "none" : screen.title));
        if (screen != null) {
            screen.method_25426();
        }
    }
}
