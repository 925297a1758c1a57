/*
 * Declares equals and hashCode, and each of them throws NullPointerException when called.
 */
package app.barcode2;

public final class ThrowingStub {
    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
