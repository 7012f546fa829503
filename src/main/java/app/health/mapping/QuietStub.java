package app.health.mapping;

public abstract class QuietStub {
    /**
     * The method body is empty, so calling it has no effect at all.
     */
    public static void doNothing() {
    }
}
