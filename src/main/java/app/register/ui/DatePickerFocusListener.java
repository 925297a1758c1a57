/*
 * Focus listener shared by two date fields of the registration details screen. The action code
 * picks which of the fragment's two date picker dialogs opens when the field gains focus: 0 opens
 * datePickerDialog and any other code opens otherDatePickerDialog. Both are shown in the child
 * fragment manager under the tag "AppDatePicker".
 */
package app.register.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerFocusListener implements View.OnFocusChangeListener {
    /**
     * Branch selector fixed at construction: 0 means the first dialog, and every other value, for
     * example 1 or 5, means the second.
     */
    public final int action;
    public final RegisterDetailsFragment fragment;

    public DatePickerFocusListener(RegisterDetailsFragment registerDetailsFragment, int i) {
        this.action = i;
        this.fragment = registerDetailsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.action) {
            case 0:
                RegisterDetailsFragment registerDetailsFragment = this.fragment;
                int i = RegisterDetailsFragment.classInit;
                Intrinsics.checkNotNullParameter(registerDetailsFragment, "this$0");
                // Losing focus (z false) does nothing; only gaining focus opens a picker.
                if (z) {
                    DialogFragment picker = registerDetailsFragment.datePickerDialog;
                    // If the fragment has not built this dialog yet, the focus event is ignored.
                    if (picker != null) {
                        FragmentManager manager = registerDetailsFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                        // Showing it through the child fragment manager makes the dialog a child
                        // of this fragment rather than of the activity.
                        picker.show(manager, "AppDatePicker");
                        return;
                    }
                    return;
                }
                return;
            default:
                RegisterDetailsFragment registerDetailsFragment2 = this.fragment;
                int i2 = RegisterDetailsFragment.classInit;
                Intrinsics.checkNotNullParameter(registerDetailsFragment2, "this$0");
                // The second field follows the same rule: it acts only on gaining focus, and only
                // if otherDatePickerDialog exists.
                if (z) {
                    DialogFragment picker2 = registerDetailsFragment2.otherDatePickerDialog;
                    if (picker2 != null) {
                        FragmentManager manager2 = registerDetailsFragment2.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager2, "childFragmentManager");
                        picker2.show(manager2, "AppDatePicker");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
