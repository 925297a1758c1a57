/*
 * Joins three strings in order into one, presizing the builder with the given capacity, which
 * changes allocation only, never the result.
 */
package app.auth;

public final class StringConcat {
    public static String concatThree(final int capacity, final String first,
                                     final String second, final String third) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        return stringBuilder.toString();
    }
}
