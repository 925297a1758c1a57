/*
 * Validates a card name for the rename dialog's text watcher: it returns true for a valid name and
 * otherwise throws a LoggedException carrying the matching validation error, rather than returning
 * false.
 */
package app.cards.manage;

import app.error.LoggedException;
import app.util.StringValidator;
import app.validation2.ValidationError;
import kotlin.jvm.internal.Intrinsics;

public final class CardNameValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CardNameValidator INSTANCE = new CardNameValidator();
    public CardNameValidator() { super(1); }

    @Override
    public Object invoke(Object p1) {
        // Any throwable, including a failed cast for a non-String input, is rethrown unchanged.
        try {
            String input = (String) p1;
            Intrinsics.checkNotNullParameter(input, "input");
            // An empty name is reported as EMPTY_CARD_NAME before the general check runs, so it
            // never gets INVALID_CARD_NAME.
            if (input.length() == 0) {
                throw new LoggedException(ValidationError.EMPTY_CARD_NAME);
            }
            if (!StringValidator.isValid(input)) {
                throw new LoggedException(ValidationError.INVALID_CARD_NAME);
            }
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows without declaring the exception, as the Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
