package app.health.mapping;

public abstract class NoOpStubFive {
    /**
     * Abstract, so it cannot be instantiated directly; noOp returns without effect.
     */
    public static void noOp() {
    }
}
