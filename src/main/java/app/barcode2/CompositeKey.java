/*
 * Value type that overrides equals and hashCode as a pair.
 */
package app.barcode2;

public final class CompositeKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
