/*
 * Declares an empty final class with no members, state or behavior.
 */
package app.support;

    public final class EmptyMarker {
    }
