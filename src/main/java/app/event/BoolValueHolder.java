/*
 * Immutable holder for one boolean flag, read through getEnabled.
 */
package app.event;

public final class BoolValueHolder {

    private final boolean enabled;

    public BoolValueHolder(boolean enabled) {
         this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
