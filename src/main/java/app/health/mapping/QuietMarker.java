/*
 * Final class with no members, so the shown code gives it no behavior.
 */
package app.health.mapping;

public final class QuietMarker {
}
