/*
 * Declares an empty final class with no fields or methods.
 */
package app.health.mapping;

public final class ReservedRoom {}
