/*
 * Event value holding one imperial flag, with equality, hash and toString over it. The class has
 * no getter, so these methods are the only ways the flag is read.
 */
package app.event;

public final class WaterUnitChangedEvent {

    private final boolean imperial;

    public WaterUnitChangedEvent(boolean imperial) {
         this.imperial = imperial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaterUnitChangedEvent)) {
            return false;
        }
        WaterUnitChangedEvent otherWaterUnitChangedEvent = (WaterUnitChangedEvent) other;
        if (this.imperial != otherWaterUnitChangedEvent.imperial) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 when imperial, 1237 otherwise.
        return Boolean.hashCode(this.imperial);
    }

    @Override
    public String toString() {
        // The flag is printed under the label isImperial.
        return "WaterUnitChangedEvent(isImperial=" + this.imperial + ")";
    }
}
