/*
 * Adds a string's length to an initial value; a null string counts as four characters.
 */
package uploader;

public final class LengthUtil {
    public static int addLength(String text, int initialValue) {
        return String.valueOf(text).length() + initialValue;
    }
}
