package app.health.mapping;

public abstract class NoOpStubOne {
    /**
     * Abstract, so it cannot be instantiated directly; noOp returns without effect.
     * The empty body means a call changes no state and returns at once.
     */
    public static void noOp() {
    }
}
