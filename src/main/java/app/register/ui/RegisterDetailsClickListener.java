/*
 * Click listener reused for three controls on the registration details screen, with the action
 * code choosing the behaviour. Code 0 navigates up, 1 shows datePickerDialog, and any other value
 * shows otherDatePickerDialog. Both dialogs are shown in the fragment's child fragment manager
 * under the tag "AppDatePicker".
 */
package app.register.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value above 1 takes the default branch, so 2 and 7 behave the
     * same.
     */
    public final int action;
    public final RegisterDetailsFragment fragment;

    public RegisterDetailsClickListener(RegisterDetailsFragment registerDetailsFragment, int i) {
        this.action = i;
        this.fragment = registerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RegisterDetailsFragment registerDetailsFragment = this.fragment;
                int i = RegisterDetailsFragment.classInit;
                Intrinsics.checkNotNullParameter(registerDetailsFragment, "this$0");
                // Throws if the fragment is not inside a navigation host when the click arrives.
                NavController controller = NavHostFragment.findNavController(registerDetailsFragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                // navigateUp pops to the parent destination; its boolean result, which is false
                // when nothing could be popped, is ignored.
                controller.navigateUp();
                return;
            case 1:
                RegisterDetailsFragment registerDetailsFragment2 = this.fragment;
                int i2 = RegisterDetailsFragment.classInit;
                Intrinsics.checkNotNullParameter(registerDetailsFragment2, "this$0");
                DialogFragment picker = registerDetailsFragment2.datePickerDialog;
                // A click that arrives before the fragment has created this dialog does nothing.
                if (picker != null) {
                    FragmentManager manager = registerDetailsFragment2.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                    // Unlike the focus listener, a click opens the picker with no focus condition.
                    picker.show(manager, "AppDatePicker");
                    return;
                }
                return;
            default:
                RegisterDetailsFragment registerDetailsFragment3 = this.fragment;
                int i3 = RegisterDetailsFragment.classInit;
                Intrinsics.checkNotNullParameter(registerDetailsFragment3, "this$0");
                // The second dialog follows the same rule: nothing happens if the fragment has not
                // built it.
                DialogFragment picker2 = registerDetailsFragment3.otherDatePickerDialog;
                if (picker2 != null) {
                    FragmentManager manager2 = registerDetailsFragment3.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager2, "childFragmentManager");
                    picker2.show(manager2, "AppDatePicker");
                    return;
                }
                return;
        }
    }
}
