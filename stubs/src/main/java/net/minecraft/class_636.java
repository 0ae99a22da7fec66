package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerInteractionManager: clickSlot SWAP on the player's inventory. */
public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        class_1799[] slots = player.method_31548().main;
        // Screen-handler slots 9..35 are inventory slots 9..35; button is the hotbar slot.
        if (slotId < 9 || slotId > 35 || button < 0 || button > 8) {
            System.out.println("clickSlot: no slot " + slotId);
            return;
        }
        class_1799 hotbar = slots[button];
        slots[button] = slots[slotId];
        slots[slotId] = hotbar;
        System.out.println("clickSlot " + action + " slot " + slotId + " <-> hotbar " + button);
    }
}
