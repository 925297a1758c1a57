package app.cards.listeners;

import app.databinding.FormFieldsBindingImpl;
import app.form.FormState;

/**
 * Releases the form state held by the host binding, if one is set.
 */
public final class BindingReleaser implements kotlin.jvm.functions.Function0 {
    public interface ReleaseHost { }

    public final ReleaseHost host;
    public BindingReleaser(ReleaseHost host, int kind) { this.host = host; }

    /**
     * Does nothing when no form state is set, and always returns null.
     */
    @Override public Object invoke() {
        FormState formState = ((FormFieldsBindingImpl) host).mFormState;
        if (formState != null) {
            formState.release();
        }
        return null;
    }
}
