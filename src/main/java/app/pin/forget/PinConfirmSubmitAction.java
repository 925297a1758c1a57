/*
 * Callback that receives the PIN entered on the confirm screen and, when the fragment's arguments
 * hold a "reference" value, starts a reset coroutine through the confirm view model. It returns
 * Unit whether or not a reset was started.
 */
package app.pin.forget;

import android.os.Bundle;

import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PinConfirmSubmitAction extends Lambda implements Function1 {

    public final PINForgetConfirmFragment fragment;

    public PinConfirmSubmitAction(PINForgetConfirmFragment fragment) {
        // An arity of one matches Function1, since invoke takes exactly one argument.
        super(1);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(@NotNull Object param) {
        // If the caller passes anything other than a String, this cast throws ClassCastException
        // before any reset starts.
        String pin = (String) param;
        PINForgetConfirmViewModel viewModel = fragment.getViewModel();
        Bundle arguments = fragment.getArguments();
        // Both null arguments and a missing "reference" key give null here, so either case skips
        // the reset quietly.
        String reference = arguments == null ? null : arguments.getString("reference");
        // The reset is only started when a pending reference was passed in
        if (reference != null) {
            // The view model, PIN and reference go to ResetPinCoroutine unchanged, and launch is
            // called on that same view model.
            viewModel.launch(new ResetPinCoroutine(viewModel, pin, reference, null));
        }

        return Unit.INSTANCE;
    }
}
