/*
 * Navigates MobileChangeExistingFragment along its existing-to-new mobile-change action when given
 * a Unit event, acting as a one-argument Kotlin function that returns Unit.
 */
package app.mobile.change;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MobileChangeExistingNavigator extends Lambda implements Function1 {
    public final MobileChangeExistingFragment fragment;

    public MobileChangeExistingNavigator(MobileChangeExistingFragment mobileChangeExistingFragment) {
        super(1);
        this.fragment = mobileChangeExistingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        // The Unit argument carries no data; it only has to be non-null.
        Intrinsics.checkNotNullParameter(unit, "it");
        MobileChangeExistingFragment mobileChangeExistingFragment = this.fragment;
        int defaultValue = MobileChangeExistingFragment.DEFAULT_VALUE;
        Intrinsics.checkParameterIsNotNull(mobileChangeExistingFragment, "$this$findNavController");
        // findNavController walks up from the fragment to its NavHostFragment and throws
        // IllegalStateException if none is found.
        NavController navController = NavHostFragment.findNavController(mobileChangeExistingFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // No arguments, navigation options or extras are passed to the destination.
        navController.navigate(R.id.action_mobile_change_nav_mobile_existing_to_mobile_new, null, null, null);
        return Unit.INSTANCE;
    }
}
