package net.minecraft;

/** Stand-in for Minecraft's SlotActionType: only SWAP. */
public enum class_1713 {
    field_7791
}
