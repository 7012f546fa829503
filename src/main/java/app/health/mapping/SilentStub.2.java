package app.health.mapping;

/**
 * Abstract, so it cannot be instantiated; noOp has no effect when called.
 */
public abstract class SilentStub {

    public static void noOp() {}
}
