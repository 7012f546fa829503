package app.health.mapping;

public abstract class NoOpStubSeven {
    /**
     * Abstract, so it cannot be instantiated directly; noOp returns without effect.
     * Does nothing; calling it has no effect on any state.
     */
    public static void noOp() {
    }
}
