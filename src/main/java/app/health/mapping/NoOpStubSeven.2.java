package app.health.mapping;

public abstract class NoOpStubSeven {
    /**
     * Does nothing; calling it has no effect on any state.
     */
    public static void noOp() {}
}
