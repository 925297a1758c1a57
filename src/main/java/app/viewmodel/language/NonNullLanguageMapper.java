package app.viewmodel.language;

import app.function.ValueMapper;

// True when a language is set.
public final class NonNullLanguageMapper<I, O> implements ValueMapper {
    @Override
    public final Object apply(Object obj) {
        // Maps a null value to false and anything else to true.
        return obj != null;
    }
}
