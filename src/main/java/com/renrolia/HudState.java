package com.renrolia;

import java.util.Arrays;

import net.minecraft.class_156;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

/**
 * Client-side state for the expanded inventory column.
 * <p>
 * The column is shown while its activation is held. There the player steps a
 * {@link #highlight} (from 0, the hotbar itself, up to {@link #ROWS}) and on
 * release the highlighted inventory slot is swapped into the column's hotbar
 * slot (nothing happens with no highlight). With the config's fade-out preview
 * enabled the column lingers and fades after release.
 *
 * <p>
 * Two activation modes are supported, chosen via {@link HudConfig.ActivationMode}:
 * <ul>
 *   <li>{@link HudConfig.ActivationMode#HOLD_HOTBAR_KEY}: hold any hotbar key alone
 *       for the configured hold delay.</li>
 *   <li>{@link HudConfig.ActivationMode#DEDICATED_KEY}: hold the {@link HudKeybinds#OPEN_COLUMN}
 *       key; the column is always the current hotbar slot.</li>
 * </ul>
 * In HOLD_HOTBAR_KEY mode, pressing or holding another hotbar key alongside the
 * activation key cancels the session, and nothing starts again until every
 * hotbar key has been released.
 */
public final class HudState {

    /**
     * Ticks the column stays fully visible after release while the config's
     * fade-out preview is on (otherwise it closes at once).
     */
    private static final int LINGER_TICKS = 14;

    /** Lingering ticks over which the column fades out. */
    private static final int FADE_TICKS = 8;

    /** Number of column rows (excluding the hotbar itself). */
    public static final int ROWS = 3;

    /** Vanilla hotbar width in slots. */
    private static final int HOTBAR_SIZE = class_1661.method_7368();

    /**
     * Single shared instance, ticked by the client tick event and read by the renderer and input
     * hooks.
     */
    public static final HudState INSTANCE = new HudState();

    /**
     * Per hotbar key, whether it was down last tick. A key counts as newly pressed only on a
     * false-to-true change.
     */
    private final boolean[] keyWasDown = new boolean[HOTBAR_SIZE];
    // Which hotbar key started the current session (-1 none).
    // Always -1 in DEDICATED_KEY mode.
    private int sessionKey = -1;
    // Whether the column is open, i.e. the activation has been held long enough.
    // While false a session is only pending.
    private boolean active = false;
    // When the current hold started; the column only opens after a deliberate hold.
    private long pressTimeMs = 0;
    // Set when a start key is pressed together with another hotbar key; forces a
    // full key release before a new session can start.
    private boolean lockout = false;
    // DEDICATED_KEY only: the OPEN_COLUMN keybind was down last tick (press/release edge detection).
    private boolean dedicatedWasDown = false;

    // Selected column (-1 = none); stays valid while lingering for the fade.
    private int column = -1;
    // Hotbar distance of the selected layer: 0 is the hotbar itself; 1..ROWS are the ROWS column rows.
    private int highlight = 0;
    // Lingering ticks left after release.
    private int lingerTicks = 0;

    private HudState() {
    }

    /**
     * Per client tick: applies the current {@link HudConfig.ActivationMode}'s
     * activation logic, moves the highlight while the highlight keys are
     * pressed, and counts down the lingering.
     */
    public void tick(class_310 client) {
        class_746 player = client.field_1724;

        // Without a player, or when method_7325 is true, all session, lockout and edge state is
        // dropped.
        if (player == null || player.method_7325()) {
            hardReset();
            return;
        }

        // Only react when no screen (chat/inventory/esc) is open.
        boolean inGame = client.field_1755 == null;

        if (HudConfig.get().activationMode == HudConfig.ActivationMode.DEDICATED_KEY) {
            tickDedicatedKey(client, player, inGame);
        } else {
            tickHotbarHold(client, player, inGame);
        }

        // Drain the highlight keys every tick; they only move the highlight in
        // ARROW_KEYS mode while the column is open and no screen is shown.
        boolean arrowMode = HudConfig.get().inputMode == HudConfig.InputMode.ARROW_KEYS;
        // Each call consumes one queued press, so the loop empties the queue. Presses made outside
        // ARROW_KEYS mode, while closed, or behind a screen are thrown away rather than replayed
        // later.
        while (HudKeybinds.HIGHLIGHT_UP.method_1436()) {
            if (arrowMode && active && inGame) {
                moveHighlight(1);
            }
        }
        while (HudKeybinds.HIGHLIGHT_DOWN.method_1436()) {
            if (arrowMode && active && inGame) {
                moveHighlight(-1);
            }
        }

        // Count down the lingering after release and close the column when it runs out.
        if (sessionKey < 0 && lingerTicks > 0) {
            lingerTicks--;
            if (lingerTicks <= 0) {
                // Column -1 makes isVisible false. This only runs once no session is pending or
                // open.
                column = -1;
            }
        }
    }

    /**
     * HOLD_HOTBAR_KEY activation: holding a single hotbar key for the configured
     * delay opens that key's column; releasing it executes the selection.
     */
    private void tickHotbarHold(class_310 client, class_746 player, boolean inGame) {
        // With this cleared, an OPEN_COLUMN key already held when the mode switches counts as a
        // fresh press.
        dedicatedWasDown = false;
        // Discard OPEN_COLUMN presses so they don't queue up while this mode is in use.
        drainOpenColumnKey();

        if (!inGame && sessionKey >= 0) {
            // A screen opened during a session: drop it without executing.
            cancelSession();
        }

        // Scan the hotbar keys, counting held keys and noting a newly pressed one.
        int pressed = 0;
        int pressedKey = -1;
        for (int i = 0; i < HOTBAR_SIZE; i++) {
            // Behind a screen every key reads as up, which clears keyWasDown. Keys still held when
            // the screen closes then register as new presses.
            boolean down = inGame && client.field_1690.field_1852[i].method_1434();
            if (down) {
                pressed++;
            }
            // If several keys go down in the same tick the highest index is kept, but pressed > 1
            // rejects the start anyway.
            if (down && !keyWasDown[i]) {
                pressedKey = i;
            }
            keyWasDown[i] = down;
        }

        if (lockout) {
            // Recover only once every hotbar key has been released.
            if (pressed == 0) {
                lockout = false;
            }
        } else if (sessionKey >= 0) {
            // keyWasDown already holds this tick's state here.
            boolean startDown = keyWasDown[sessionKey];
            if (active) {
                if (!startDown) {
                    // Start key released: execute the selection.
                    endSession(client, player, inGame);
                    // If other hotbar keys are still held, lock out so they can't start a new
                    // session on this release.
                    lockout = pressed > 0;
                }
            } else if (pressedKey >= 0 || pressed > 1 || (!startDown && pressed > 0)) {
                // A fresh second key, two held at once, or another key held when
                // the start key is released: not a selection. Cancel and wait for
                // a full release.
                cancelSession();
                lockout = pressed > 0;
            } else if (!startDown) {
                // The start key was released before the hold delay elapsed, so the session closes
                // without opening.
                cancelSession();
            } else if (class_156.method_658() - pressTimeMs >= HudConfig.get().holdDelayMs) {
                // Checked once per tick, so opening rounds up to the next tick. For example,
                // holdDelayMs 200 with a press at t=1000 opens on the first tick at or after
                // t=1200.
                active = true;
                column = sessionKey;
                highlight = 0;
                lingerTicks = 0;
            }
        } else if (pressedKey >= 0 && pressed == 1) {
            // Only a lone fresh key starts a pending session. It opens later, once held for the
            // delay.
            sessionKey = pressedKey;
            active = false;
            pressTimeMs = class_156.method_658();
            column = -1;
            highlight = 0;
            lingerTicks = 0;
        } else if (pressed > 1) {
            // Multiple keys pressed at once: wait for a full release.
            lockout = true;
        }
    }

    /**
     * DEDICATED_KEY activation: a single keybind opens/closes the column,
     * which is always anchored to the current hotbar slot. The hotbar keys no
     * longer participate in activation at all.
     */
    private void tickDedicatedKey(class_310 client, class_746 player, boolean inGame) {
        // A session latched under the previous mode (or a lockout over the hotbar
        // keys) is meaningless here; drop it so the column isn't stuck open.
        if (sessionKey >= 0) {
            cancelSession();
        }
        lockout = false;
        // The hotbar keys are inert in this mode: clear their edge-detection
        // state so switching back to HOLD_HOTBAR_KEY doesn't see a stale "was down".
        Arrays.fill(keyWasDown, false);

        // Drain queued presses; only the held state matters here.
        drainOpenColumnKey();
        // Behind a screen the key reads as not held, which the branches below treat as a release.
        boolean down = inGame && HudKeybinds.OPEN_COLUMN.method_1434();

        if (down && !dedicatedWasDown && !active) {
            // Anchor the open column to the player's current hotbar slot.
            active = true;
            // Read once at open, so changing this value later doesn't move an open column.
            column = player.method_31548().field_7545;
            highlight = 0;
            lingerTicks = 0;
        } else if (!down && dedicatedWasDown && active) {
            // A deliberate release executes the selection, same as HOLD_HOTBAR_KEY's
            // release does. A release behind a screen (chat Enter, inventory…)
            // closes quietly without grabbing whatever slot the highlight rests on.
            endSession(client, player, inGame);
        } else if (active && !inGame) {
            // Bail out of an in-progress open if a screen appears mid-hold.
            endSession(client, player, false);
        }
        // Kept for next tick's press/release edge detection.
        dedicatedWasDown = down;
    }

    /**
     * Drains queued OPEN_COLUMN presses so they can't pile up.
     */
    private void drainOpenColumnKey() {
        while (HudKeybinds.OPEN_COLUMN.method_1436()) {
            // Drain (NO-OP).
        }
    }

    /**
     * Ends a session. Only an opened session can swap or linger. A pending one closes at once.
     * With executeSelection false nothing is swapped, but the linger still applies.
     */
    private void endSession(class_310 client, class_746 player, boolean executeSelection) {
        // Capture the session before clearing it.
        boolean exec = active;
        int slot = column;
        int target = highlight;

        sessionKey = -1;
        active = false;
        highlight = 0;

        // A pending session never showed the column, so there is nothing to linger.
        if (!exec) {
            column = -1;
            lingerTicks = 0;
            return;
        }

        // Swap the highlighted inventory slot with the column's hotbar slot.
        if (executeSelection && target > 0 && client.field_1761 != null) {
            // Sent only for a row highlight (target 0 is the hotbar itself) and only with a
            // non-null field_1761. It passes the inventory slot from inventorySlotAt and the
            // column's hotbar index.
            client.field_1761.method_2906(
                    player.field_7498.field_7763,
                    inventorySlotAt(slot, target),
                    slot,
                    class_1713.field_7791,
                    player
            );
        }

        // Keep the column visible for the linger and fade when enabled.
        if (HudConfig.get().fadeOutPreview) {
            // 14 + 8 = 22 ticks. getAlpha stays at 1 until 8 ticks remain, then fades over those
            // 8.
            lingerTicks = LINGER_TICKS + FADE_TICKS;
        } else {
            lingerTicks = 0;
            column = -1;
        }
    }

    /**
     * Drops a session without executing the selection.
     */
    private void cancelSession() {
        sessionKey = -1;
        active = false;
        column = -1;
        highlight = 0;
        lingerTicks = 0;
    }

    /**
     * Resets all activation state, e.g. while there is no player or it is spectating.
     */
    private void hardReset() {
        cancelSession();
        lockout = false;
        dedicatedWasDown = false;
        Arrays.fill(keyWasDown, false);
    }

    /**
     * Maps a column layer to the inventory slot stacked above the hotbar slot
     * {@code column}: layer {@link #ROWS} is the top row, layer 1 is the row
     * adjacent to the hotbar.
     */
    public static int inventorySlotAt(int column, int layer) {
        // Callers pass layers 1..ROWS. Layer 1 gives 9 + 18 + column = 27 + column (the row next
        // to the hotbar), and layer 3 gives 9 + column, so 9..35 overall.
        int invRow = ROWS - layer;
        return HOTBAR_SIZE + invRow * HOTBAR_SIZE + column;
    }

    private void moveHighlight(int dir) {
        // Clamped to 0..ROWS, so repeated input at either end does nothing.
        highlight = class_3532.method_15340(highlight + dir, 0, ROWS);
    }

    /**
     * Scroll moves the highlight while active; returns whether the scroll event is consumed.
     */
    public boolean handleScroll(double vertical) {
        if (!active) {
            return false;
        }

        // Only with mouse wheel enabled does the highlight scrolling work.
        if (HudConfig.get().inputMode == HudConfig.InputMode.SCROLL_WHEEL) {
            // A zero vertical delta leaves the highlight unchanged, but the event is still
            // consumed below.
            moveHighlight(vertical > 0 ? 1 : vertical < 0 ? -1 : 0);
        }

        // Scrolling blocked during activation.
        return true;
    }

    /**
     * Block hotbar keys while active.
     */
    public boolean blockHotbarKeys() {
        return active;
    }

    /**
     * Whether the vanilla hotbar selector should be hidden because a column slot is highlighted.
     */
    public boolean suppressVanillaSelector() {
        return active && highlight > 0;
    }

    public boolean isVisible() {
        // Visible while open, or while lingering after release with a column still set.
        return column >= 0 && (active || lingerTicks > 0);
    }

    public boolean isHolding() {
        return active;
    }

    public int getColumn() {
        return column;
    }

    public int getHighlight() {
        return highlight;
    }

    public float getAlpha(float tickDelta) {
        if (active) {
            return 1.0F;
        }

        // For example, lingerTicks 8 with tickDelta 0.5 gives 7.5 / 8 ≈ 0.94. Above 8 the value
        // clamps to 1, and at 0 it clamps to 0.
        float remaining = lingerTicks - tickDelta;
        return class_3532.method_15363(remaining / FADE_TICKS, 0.0F, 1.0F);
    }
}
