package app.health.mapping;

public abstract class NoOpStubFour {
    /**
     * Has an empty body, so any call returns without doing anything.
     */
    public static void noOp() {}
}
