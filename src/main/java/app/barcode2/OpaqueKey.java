/*
 * Declares a final class that overrides only equals and hashCode.
 */
package app.barcode2;

public final class OpaqueKey
{
    @Override
    public boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public int hashCode() {
        throw null;
    }
}
