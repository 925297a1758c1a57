/*
 * Final value type with no fields that declares its own equals and hashCode overrides.
 */
package app.support;

public final class OpaqueValue {
        @Override
        public final boolean equals(Object other) {
                throw null;
        }

        @Override
        public final int hashCode() {
                throw null;
        }
}
