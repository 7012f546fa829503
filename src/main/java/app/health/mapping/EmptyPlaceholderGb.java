package app.health.mapping;

/**
 * Empty placeholder class.
 */
public abstract class EmptyPlaceholderGb {
    /**
     * Does nothing and returns at once; calling it has no effect.
     */
    public static void noOp() {
        // No-op
    }
}
