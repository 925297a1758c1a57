/*
 * Callback that receives a Unit signal and moves the registration details fragment to the set-PIN
 * destination through its navigation controller, with no arguments, options or extras.
 */
package app.register.ui;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToSetPinAction extends Lambda implements Function1 {
    public final RegisterDetailsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        RegisterDetailsFragment registerDetailsFragment = this.fragment;
        int i = RegisterDetailsFragment.classInit;
        Intrinsics.checkParameterIsNotNull(registerDetailsFragment, "$this$findNavController");
        // findNavController searches up to the enclosing NavHostFragment and throws if the
        // fragment has none.
        NavController controller = NavHostFragment.findNavController(registerDetailsFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The action id has to be reachable from the current destination, or navigate throws
        // IllegalArgumentException; for example, a repeated call after the screen has already
        // moved fails this way.
        controller.navigate(R.id.action_register_nav_details_to_set_pin, null, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToSetPinAction(RegisterDetailsFragment registerDetailsFragment) {
        super(1);
        this.fragment = registerDetailsFragment;
    }
}
