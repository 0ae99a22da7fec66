package me.shedaniel.clothconfig2.gui.entries;

/** Stand-in for Cloth Config's SelectionListEntry: only its Translatable. */
public final class SelectionListEntry {
    public interface Translatable {
        String getKey();
    }
}
