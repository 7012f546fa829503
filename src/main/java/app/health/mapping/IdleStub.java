/*
 * Holds two static methods whose bodies are empty, so calling them does nothing.
 */
package app.health.mapping;

public abstract class IdleStub {
    public static void doNothing() {
    }

    public static void noOp() {}
}
