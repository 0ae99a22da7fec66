package com.mojang.blaze3d.systems;

/** Stand-in for Minecraft's RenderSystem: the stand-in game has no GPU, so blending is not modelled. */
public final class RenderSystem {
    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
    }
}
