/*
 * Offers biometric enrollment in a dialog. It asks the fragment for a dialog wrapper and fills in
 * the title, message and two buttons from string resources. Then it shows the dialog. The positive
 * button hands off to EnrollNowClickListener, and the negative button gets only a label here.
 */
package pin;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;

import dialog.AlertDialogWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BiometricEnrollDialog extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public BiometricEnrollDialog(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object unit) {
        AlertDialogWrapper dialog;
        PINAccessFragment pINAccessFragment = this.fragment;
        int i = PINAccessFragment.DEFAULT_VALUE;
        dialog = pINAccessFragment.createDialog();
        // createDialog may return null. In that case nothing is shown, and Unit is still returned.
        if (dialog != null) {
            dialog.setTitle(this.fragment.getString(com.evbevo.minor.tcc.R.string.alert_biometric_enroll_title));
            dialog.setMessage(this.fragment.getString(com.evbevo.minor.tcc.R.string.alert_biometric_enroll_message));
            dialog.setPositiveButton(this.fragment.getString(com.evbevo.minor.tcc.R.string.btn_enroll_now), new EnrollNowClickListener(this.fragment));
            dialog.setNegativeButton(this.fragment.getString(com.evbevo.minor.tcc.R.string.action_later));
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
