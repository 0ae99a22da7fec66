/*
 * Runs the game through the Fabric launcher in a fresh temporary directory, drives the Mod Menu
 * config screen with typed commands, and checks both the printed option lines and
 * config/halflifehud.json. The screen prints each option as "key: name = value". A set changes
 * only a pending copy, save writes the file, and close returns to the parent screen. The file is
 * read at start, or written with defaults when absent, so later game behaviour follows what was
 * saved.
 */
package com.renrolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The config screen through Mod Menu and the config file, through stubs/run fabric. */
class ConfigTest {
    @TempDir
    Path dir;

    private String file() throws Exception {
        return Files.readString(dir.resolve("config/halflifehud.json"));
    }

    @Test
    void savedModesChangeTheGame() throws Exception {
        String out = Game.run(dir, "fabric", "config", "set activationMode DEDICATED_KEY", "set inputMode SCROLL_WHEEL", "save",
                "close", "press k", "tick", "press up", "scroll 1", "scroll 1", "tick", "render");
        // The listing printed when the screen opens still shows the defaults, because the set
        // lines come after it.
        assertTrue(out.contains("activationMode = HOLD_HOTBAR_KEY (text.autoconfig.halflifehud.option.activationMode.HOLD_HOTBAR_KEY)")
                && out.contains("holdDelayMs = 1000") && out.contains("fadeOutPreview = true"), out);
        assertTrue(file().contains("\"activationMode\": \"DEDICATED_KEY\"") && file().contains("\"inputMode\": \"SCROLL_WHEEL\""));
        assertTrue(out.contains("config: wrote config/halflifehud.json\nscreen none"), out);
        // After the dedicated key opened the column, the highlight ends two rows (40 px) above the
        // vanilla selection's y of 277.
        assertTrue(out.contains("hud/hotbar_selection at 108,237"), out);
    }

    @Test
    void holdDelayIsClampedAndBadValuesChangeNothing() throws Exception {
        String out = Game.run(dir, "fabric", "config", "set holdDelayMs 5000", "set holdDelayMs abc", "set fadeOutPreview maybe",
                "set fadeOutPreview false", "save", "close");
        assertTrue(out.contains("error: set holdDelayMs abc") && out.contains("error: set fadeOutPreview maybe"), out);
        // The value 5000 is stored as 3000, and the rejected inputs left fadeOutPreview to be set
        // by the later valid line.
        assertTrue(file().contains("\"holdDelayMs\": 3000") && file().contains("\"fadeOutPreview\": false"), file());
        assertTrue(Game.run(dir, "fabric", "config").contains("holdDelayMs = 3000\ntext.autoconfig.halflifehud.option.fadeOutPreview: fadeOutPreview = false"));
    }

    @Test
    void closeWithoutSaveReturnsToTheParentAndChangesNothing() throws Exception {
        String out = Game.run(dir, "fabric", "screen options", "config", "set holdDelayMs 0", "close", "close", "press 1", "tick",
                "tick", "render");
        String before = file();
        assertTrue(out.contains("screen options\nscreen text.autoconfig.halflifehud.title") && out.contains("\nscreen options\nscreen none"), out);
        // The unsaved delay of 0 was dropped, so the default of 1000 ms means 20 ticks, and two
        // ticks of holding key 1 draw no column.
        assertFalse(out.contains("from 0,0"), out);
        assertEquals(before, file());
        assertTrue(before.contains("\"holdDelayMs\": 1000"));
    }

    @Test
    void configOnDiskIsReadAtStart() throws Exception {
        Game.config(dir, "{\"holdDelayMs\": 0, \"fadeOutPreview\": false}");
        String out = Game.run(dir, "fabric", "press 1", "tick", "tick", "render", "release 1", "tick", "render");
        assertTrue(out.contains("config: read config/halflifehud.json"), out);
        String[] renders = out.split("key.hotbar.1 up");
        assertTrue(renders[0].contains("from 0,0"), out);
        assertFalse(renders[1].contains("from 0,0"), out);
    }
}
