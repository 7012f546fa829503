package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Label may be null; with no equals override, holders compare by identity.
 */
public final class LabelHolder {

    private final String label;

    public LabelHolder(String label) {
         this.label = label;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LabelHolder(String label, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : label);
    }

    public final String getLabel() {
        return this.label;
    }
}
