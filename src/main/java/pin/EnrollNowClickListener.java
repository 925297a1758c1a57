/*
 * Handles the enroll-now button of the biometric enrollment dialog. Its first argument is the
 * dialog wrapper. It asks the fragment's EnrollContract for an intent built from that dialog's
 * context, then starts it from the fragment.
 */
package pin;

import android.app.Dialog;
import android.content.Context;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import contract.EnrollContract;

import dialog.AlertDialogWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EnrollNowClickListener extends Lambda implements Function2 {
    public final PINAccessFragment fragment;

    public EnrollNowClickListener(PINAccessFragment pINAccessFragment) {
        super(2);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;

        EnrollContract enrollContract = this.fragment.enrollContract;
        // The wrapper is cast to Dialog only to read its context. A wrapper that is not a Dialog
        // would throw here.
        Context context = ((Dialog) alertDialogWrapper).getContext();
        // The fragment starts the activity even though the intent was built with the dialog's
        // context.
        this.fragment.startActivity(enrollContract.createIntent(context));
        return Unit.INSTANCE;
    }
}
