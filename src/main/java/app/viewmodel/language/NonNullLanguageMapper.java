package app.viewmodel.language;

import androidx.arch.core.util.Function;

// True when a language is set.
public final class NonNullLanguageMapper<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        // Maps a null value to false and anything else to true.
        return obj != null;
    }
}
