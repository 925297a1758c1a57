/*
 * Runs when the confirm screen yields a validated PIN. It reads the "pinRef" argument of the
 * confirm fragment and, when that is present, launches a ChangePinTask on the fragment's view
 * model with the PIN and that reference.
 */
package app.pin.verify;

import android.os.Bundle;

import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfirmPinHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PINChangeConfirmFragment fragment;

    public ConfirmPinHandler(PINChangeConfirmFragment pINChangeConfirmFragment) {
        super(1);
        this.fragment = pINChangeConfirmFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "validatedPIN");
        PINChangeConfirmViewModel viewModel = this.fragment.getViewModel();
        Bundle arguments = this.fragment.getArguments();
        String pinRef = arguments == null ? null : arguments.getString("pinRef");
        // Without a pinRef, either because there is no arguments bundle or the key is absent, no
        // task is launched and the PIN is dropped.
        if (pinRef != null) {
            viewModel.launch(new ChangePinTask(viewModel, str2, pinRef, null));
        }
        return Unit.INSTANCE;
    }
}
