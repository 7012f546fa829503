/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package app.health.mapping;

public final class ReservedSlotFourteen {}
