/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.health.mapping;

public final class EmptyStubTen {
}
