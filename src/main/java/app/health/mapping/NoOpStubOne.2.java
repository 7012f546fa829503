package app.health.mapping;

public abstract class NoOpStubOne {
    /**
     * The empty body means a call changes no state and returns at once.
     */
    public static void noOp() {}
}
