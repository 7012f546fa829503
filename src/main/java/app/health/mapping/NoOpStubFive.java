package app.health.mapping;

public abstract class NoOpStubFive {
    /**
     * Abstract, so it cannot be instantiated directly; noOp returns without effect.
     * Does no work; calling it leaves every value unchanged.
     */
    public static void noOp() {
    }
}
