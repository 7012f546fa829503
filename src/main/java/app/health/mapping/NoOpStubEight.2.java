package app.health.mapping;

public abstract class NoOpStubEight {
    /**
     * Empty static method; a call returns immediately with no side effects.
     */
    public static void noOp() {}
}
