package app.countdown;

import androidx.arch.core.util.Function;

/**
 * Inverts a Boolean for barcodeFormatUnset; a null input throws on unboxing.
 */
public final class Negate<I, O> implements Function<Boolean, Boolean> {
    @Override
    public final Boolean apply(Boolean bool) {
        return Boolean.valueOf(!bool.booleanValue());
    }
}
