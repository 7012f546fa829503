package app.health.mapping;

public abstract class NoOpStubThree {
    /**
     * Abstract, so it cannot be instantiated directly; noOp returns without effect.
     * Empty static method; a call returns immediately with no side effects.
     */
    public static void noOp() {
    }
}
