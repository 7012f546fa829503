package app.health.mapping;

public abstract class NoOpStubFour {
    /**
     * Abstract, so it cannot be instantiated directly; noOp returns without effect.
     * Has an empty body, so any call returns without doing anything.
     */
    public static void noOp() {
    }
}
