/*
 * Runs the NeoForge launcher with typed commands to check the dedicated-key mode, a dedicated
 * server start, and the config screen reached through the mod's extension point.
 */
package com.renrolia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The NeoForge start, its config screen and a dedicated server, through stubs/run neoforge. */
class NeoForgeStartTest {
    @TempDir
    Path dir;

    @Test
    void registeredKeyMappingOpensInDedicatedKeyMode() throws Exception {
        Game.config(dir, "{\"activationMode\": \"DEDICATED_KEY\"}");
        // Key 2 selects hotbar index 1 through vanilla, k opens that column, and one row up is
        // slot 27 + 1 = 28, which is swapped when k is released.
        String out = Game.run(dir, "neoforge", "give 28 stone", "press 2", "tick", "press k", "tick", "press up", "tick",
                "release k", "tick", "inv");
        assertTrue(out.contains("key.halflifehud.open_column down") && out.contains("slot 28 <-> hotbar 1"), out);
    }

    @Test
    void dedicatedServerRegistersNothing() throws Exception {
        String out = Game.run(dir, "neoforge server");
        assertTrue(out.contains("dedicated server: extension points []"), out);
        // A server start leaves no config folder behind in the working directory.
        assertFalse(Files.exists(dir.resolve("config")), out);
    }

    @Test
    void configScreenFromTheExtensionPointSaves() throws Exception {
        String out = Game.run(dir, "neoforge", "config", "set inputMode SCROLL_WHEEL", "save", "close");
        assertTrue(out.contains("inputMode = SCROLL_WHEEL (text.autoconfig.halflifehud.option.inputMode.SCROLL_WHEEL)"), out);
        assertTrue(Files.readString(dir.resolve("config/halflifehud.json")).contains("\"inputMode\": \"SCROLL_WHEEL\""));
    }
}
