/*
 * Runs a validation function on a captured value, shows the outcome on a
 * ValidatableTextInputEditText, and then notifies a data-binding inverse listener.
 */
package app.validation;

import androidx.databinding.InverseBindingListener;

import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;

import app.error.LoggedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationRunnable implements Runnable {

    public final Function1 validation;
    public final Object value;
    public final ValidatableTextInputEditText input;
    public final InverseBindingListener callback;

    public ValidationRunnable(Function1 validation, Object getValue, ValidatableTextInputEditText $this$doValidation, InverseBindingListener callback) {
        this.validation = validation;
        this.value = getValue;
        this.input = $this$doValidation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(validation, "$validation");
        Intrinsics.checkNotNullParameter(input, "$this_doValidation");
        try {
            Function1 validator = validation;
            Object output = validator.invoke(value);
            Boolean result = (Boolean) output;
            // A null result leaves the field's current validity unchanged.
            if (result != null) {
                boolean valid = result;
                input.setValid(valid);
            }
        } catch (LoggedException exception) {
            CharSequence message = exception.details.toLocalizedMessage(input.getContext());
            input.setError(message);
            input.setValid(false);
        } finally {
            // Runs on every path, including when an exception propagates, so two-way binding is
            // told of the change whenever a callback exists.
            if (callback != null) {
                callback.onChange();
            }
        }
    }
}
