/*
 * Event value with two flags, height and weight, compared and hashed by both. The class has a
 * getter for weight only.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhysicalChangedEvent {

    private final boolean height;

    private final boolean weight;

    public PhysicalChangedEvent(boolean height, boolean weight) {
         this.height = height;
        this.weight = weight;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PhysicalChangedEvent(boolean height, boolean weight, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 default height and weight to false.
        this((mask & 1) != 0 ? false : height, (mask & 2) != 0 ? false : weight);
    }

    public final boolean getWeight() {
        return this.weight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalChangedEvent)) {
            return false;
        }
        PhysicalChangedEvent otherPhysicalChanged = (PhysicalChangedEvent) other;
        if (this.height != otherPhysicalChanged.height) {
            return false;
        }
        if (this.weight != otherPhysicalChanged.weight) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes to
        // 1231*31 + 1237 = 39398 and (false, true) to 1237*31 + 1231 = 39578.
        return (Boolean.hashCode(this.height) * 31) + Boolean.hashCode(this.weight);
    }

    @Override
    public String toString() {
        // The printed name is PhysicalChanged, not the class name.
        return "PhysicalChanged(height=" + this.height + ", weight=" + this.weight + ")";
    }
}
