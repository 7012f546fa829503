package app.health.mapping;

public abstract class NoOpStubFive {
    /**
     * Does no work; calling it leaves every value unchanged.
     */
    public static void noOp() {}
}
