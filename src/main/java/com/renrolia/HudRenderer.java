package com.renrolia;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

/**
 * Draws the expanded hotbar column and the highlight/selection box over the
 * vanilla hotbar. The geometry is computed from the vanilla hotbar's position
 * (centered on the screen, anchored to the bottom edge).
 */
public final class HudRenderer {

    private static final class_2960 HOTBAR_TEXTURE = class_2960.method_60656("hud/hotbar");
    private static final class_2960 HOTBAR_SELECTION_TEXTURE = class_2960.method_60656("hud/hotbar_selection");

    /** Distance between hotbar slots in PX. */
    private static final int SLOT_STRIDE = 20;
    /** Height of the {@code hud/hotbar} sprite in PX. */
    private static final int CELL_SIZE = 22;
    /** Width of the {@code hud/hotbar} sprite in PX. */
    private static final int HOTBAR_TEX_WIDTH = 182;
    /** Length of the drawn column strip in PX, including its 1px end border. */
    private static final int STRIP_LENGTH = 62;

    private HudRenderer() {
    }

    public static void render(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        HudState state = HudState.INSTANCE;

        if (client.field_1724 == null || client.field_1690.field_1842 || !state.isVisible()) {
            return;
        }

        float alpha = state.getAlpha(tickDelta);
        if (alpha <= 0.0F) {
            return;
        }

        int sw = context.method_51421();
        int sh = context.method_51443();

        // Left edge of the column's cell. The 182px vanilla hotbar is centered, so it starts at
        // sw/2 - 91, and each slot adds 20. For example, sw=400 and column 2 give 200 - 91 + 40 =
        // 149.
        int x = sw / 2 - 91 + state.getColumn() * SLOT_STRIDE;
        // Top edge of the vanilla hotbar.
        int topY = sh - CELL_SIZE;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        context.method_51422(1.0F, 1.0F, 1.0F, alpha);

        // The hotbar sprite is horizontal, so rotate it to draw a vertical strip:
        // its leftmost 61px followed by the 1px right border.
        class_4587 matrices = context.method_51448();
        matrices.method_22903();

        // Anchor 2px below the hotbar top. After the -90° turn the sprite's width runs upward and
        // its 22px height runs rightward, so the strip covers x..x+22 from topY+2 up to topY-60.
        matrices.method_46416(x, topY + 2, 0.0F);
        matrices.method_22907(class_7833.field_40718.rotationDegrees(-90.0F));
        context.method_52708(HOTBAR_TEXTURE, HOTBAR_TEX_WIDTH, CELL_SIZE, 0, 0, 0, 0, STRIP_LENGTH - 1, CELL_SIZE);
        // Source u = 181 is the sprite's last column, drawn at offset 61 so the strip is 61 + 1 =
        // STRIP_LENGTH long.
        context.method_52708(HOTBAR_TEXTURE, HOTBAR_TEX_WIDTH, CELL_SIZE, HOTBAR_TEX_WIDTH - 1, 0, STRIP_LENGTH - 1, 0, 1, CELL_SIZE);

        // Stop modifying the matrix.
        matrices.method_22909();

        int highlight = state.getHighlight();
        if (state.isHolding() && highlight > 0) {
            // Cell <highlight> sits highlight slots above the hotbar's top.
            int selY = topY - SLOT_STRIDE * highlight - 1;
            // The 24x23 selection sprite is one pixel larger than the 22px cell, so it starts 1px
            // left and 1px up to frame it.
            context.method_52706(HOTBAR_SELECTION_TEXTURE, x - 1, selY, 24, 23);
        }

        // Reset the shader color before drawing items so they aren't tinted by the fade alpha.
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);

        // Only worry about rendering items if above threshold
        if (alpha > 0.35F) {
            class_1661 inventory = client.field_1724.method_31548();
            for (int layer = 1; layer <= HudState.ROWS; layer++) {
                class_1799 stack = inventory.method_5438(HudState.inventorySlotAt(state.getColumn(), layer));
                if (stack.method_7960()) {
                    continue;
                }

                // Row <layer> sits layer slots above the hotbar's top; draw the item and its overlay inset by 3px.
                int itemY = topY - SLOT_STRIDE * layer + 3;
                context.method_51427(stack, x + 3, itemY);
                context.method_51431(client.field_1772, stack, x + 3, itemY);
            }
        }

        // Pairs with the enableBlend at the top. Every early return happens before blending is
        // turned on.
        RenderSystem.disableBlend();
    }
}
