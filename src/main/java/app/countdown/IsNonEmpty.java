/*
 * Mapping function for hasStatus: true only when the string is non-null and has at least one
 * character.
 */
package app.countdown;

import androidx.arch.core.util.Function;

public final class IsNonEmpty<I, O> implements Function<String, Boolean> {
    @Override
    public final Boolean apply(String str) {
        String str2 = str;
        return Boolean.valueOf(!(str2 == null || str2.length() == 0));
    }
}
