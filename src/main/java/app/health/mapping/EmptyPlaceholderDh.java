package app.health.mapping;

/**
 * Empty placeholder class.
 */
public final class EmptyPlaceholderDh {
}
