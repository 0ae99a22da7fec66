/*
 * Drives the Fabric launcher with typed key, wheel, tick and render commands, and checks the
 * printed output for the hotbar column: opening it by holding a hotbar key past the delay, moving
 * its highlight, swapping on release, and drawing it. Each test has its own temporary directory,
 * so the default config (1000 ms delay) is written fresh. Outputs are split on a marker such as
 * "ticked 1," or a key-up line to compare renders before and after that event.
 */
package com.renrolia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The column, its keys, wheel, swap and drawing through stubs/run fabric. */
class FabricStartTest {
    /**
     * x 109 is the vanilla hotbar's left edge, since the vanilla selection frame sits one pixel
     * left of it, at 108.
     */
    private static final String STRIP = "hud/hotbar from 0,0 at 109,280";
    private static final String VANILLA_SELECTION = "hud/hotbar_selection at 108,277";

    @TempDir
    Path dir;

    private String fabric(String... commands) throws Exception {
        return Game.run(dir, "fabric", commands);
    }

    @Test
    void startWritesDefaultConfigAndRegistersBindings() throws Exception {
        String out = fabric("press up", "press down", "press k");
        assertTrue(out.contains("config: wrote config/halflifehud.json"), out);
        assertTrue(Files.readString(dir.resolve("config/halflifehud.json")).contains("\"holdDelayMs\": 1000"));
        assertTrue(out.contains("key.halflifehud.highlight_up down") && out.contains("key.halflifehud.highlight_down down")
                && out.contains("key.halflifehud.open_column down"), out);
    }

    @Test
    void holdingAHotbarKeyOpensItsColumnAfterTheDelay() throws Exception {
        // Twenty ticks of 50 ms reach exactly 1000 ms and leave the column shut; the next tick
        // opens it over slot index 2, at 109 + 2 × 20 = 149.
        String out = fabric("press 3", "tick 20", "render", "tick", "render");
        String[] renders = out.split("ticked 1,");
        assertFalse(renders[0].contains("from 0,0"), out);
        assertTrue(renders[1].contains("hud/hotbar from 0,0 at 149,280 size 61x22 alpha 1.00"), out);
    }

    @Test
    void releaseBeforeTheDelayOpensNothing() throws Exception {
        assertFalse(fabric("press 1", "tick 5", "release 1", "tick 30", "render").contains(STRIP));
    }

    @Test
    void secondHotbarKeyCancelsAndLocksOutUntilAllAreUp() throws Exception {
        // Pressing 2 mid-hold cancels the hold, and key 1 stays down through the later ticks, so
        // nothing opens until every hotbar key is up and 1 is pressed again for 25 ticks.
        String out = fabric("press 1", "tick 5", "press 2", "tick 30", "release 2", "tick 30", "render", "release 1", "tick",
                "press 1", "tick 25", "render");
        String[] renders = out.split("key.hotbar.1 up");
        assertFalse(renders[0].contains(STRIP), out);
        assertTrue(renders[1].contains(STRIP), out);
    }

    @Test
    void arrowsMoveTheHighlightClampedAndHideVanillaSelection() throws Exception {
        String out = fabric("press 1", "tick 25", "render", "press up", "press up", "press up", "press up", "tick", "render",
                "press down", "press down", "press down", "press down", "tick", "render");
        String[] renders = out.split("ticked 1,");
        assertTrue(renders[0].contains(VANILLA_SELECTION) && renders[0].split("hotbar_selection").length == 2, out);
        assertTrue(renders[1].contains("hud/hotbar_selection at 108,217") && !renders[1].contains(VANILLA_SELECTION), out);
        assertTrue(renders[2].contains(VANILLA_SELECTION) && renders[2].split("hotbar_selection").length == 2, out);
    }

    @Test
    void wheelIsConsumedWhileOpenAndPassesWhileClosed() throws Exception {
        String out = fabric("scroll 1", "press 1", "tick 25", "scroll 1", "tick", "render");
        // While the column is closed, the wheel reaches vanilla, which moves slot 0 to
        // floorMod(-1, 9) = 8; while it is open, no slot line follows the scroll.
        assertTrue(out.contains("scroll 1\nselected slot 8"), out);
        assertTrue(out.contains("scroll 1\nticked 1,") && out.split("hotbar_selection").length == 2, out);
    }

    @Test
    void releaseSwapsTheHighlightedRow() throws Exception {
        // Two rows up from hotbar index 2 is inventory slot 18 + 2 = 20, because the first row
        // above the hotbar is slots 27 to 35 and the second is slots 18 to 26.
        String out = fabric("give 27 stone 5", "give 20 dirt", "press 3", "tick 25", "press up", "press up", "tick", "release 3",
                "tick", "inv");
        assertTrue(out.contains("slot 20 <-> hotbar 2"), out);
        assertTrue(out.contains("slot 2: dirt x1\nslot 27: stone x5"), out);
    }

    @Test
    void noHighlightOrAScreenMidHoldSwapsNothing() throws Exception {
        assertFalse(fabric("give 27 stone", "press 1", "tick 25", "release 1", "tick").contains("clickSlot"));
        String out = fabric("give 27 stone", "press 1", "tick 25", "press up", "tick", "screen chat", "tick", "release 1",
                "screen none", "tick", "render", "inv");
        assertFalse(out.contains("clickSlot") || out.contains(STRIP), out);
    }

    @Test
    void hudDrawsRowsItemsAndFadesOut() throws Exception {
        String open = "give 27 stone\ngive 9 apple\npress 1\ntick 25\npress up\ntick\n";
        String out = fabric((open + "render\nrelease 1\ntick 19\nrender\ntick\nrender").split("\n"));
        String[] renders = out.split("ticked");
        // One row up puts the highlight at 257, with slot 27 drawn in that row at 261 and slot 9,
        // three rows up, at 221.
        assertTrue(renders[2].contains("hud/hotbar_selection at 108,257") && renders[2].contains("item stone x1 at 112,261")
                && renders[2].contains("item apple x1 at 112,221"), out);
        // After the release the strip fades: alpha 0.38 with items after 19 ticks, then 0.25 with
        // no items one tick later.
        assertTrue(renders[3].contains(STRIP + " size 61x22 alpha 0.38") && renders[3].contains("item apple"), out);
        assertTrue(renders[4].contains(STRIP + " size 61x22 alpha 0.25") && !renders[4].contains("item apple"), out);
        // With the HUD hidden, no draw line is printed at all.
        assertFalse(fabric((open + "hud hide\nrender").split("\n")).contains("draw "));
    }

    @Test
    void hotbarKeysDoNotSwitchWhileOpen() throws Exception {
        String out = fabric("press 1", "tick 25", "press 3", "tick", "inv");
        assertTrue(out.endsWith("selected slot 0\n"), out);
    }

    @Test
    void spectatorResetsEverything() throws Exception {
        assertFalse(fabric("press 1", "tick 25", "spectator on", "tick", "render").contains(STRIP));
    }
}
