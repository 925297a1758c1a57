/*
 * Returns a new StringBuilder that already holds the given character.
 */
package app.barcode2;

public final class StringBuilders {
    public static StringBuilder startWith(char c) {
        return new StringBuilder().append(c);
    }
}
