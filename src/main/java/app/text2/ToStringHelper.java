/*
 * Appends a string and then one character to the given builder, and returns the builder's whole
 * text, not only the part just added.
 */
package app.text2;

public final class ToStringHelper {
    public static String appendStringAndChar(StringBuilder sb, String charSequence, char c) {
        sb.append(charSequence);
        sb.append(c);
        return sb.toString();
    }
}
