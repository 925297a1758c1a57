/*
 * Kotlin Function1 that takes Unit and always returns Unit, run against a StatusFragment. It reads
 * nextDest and finishOnEnding from the fragment's args to decide between navigating and finishing.
 * A missing nextDest finishes the activity directly, while a failed navigation finishes it only
 * when finishOnEnding is true.
 */
package app.ui.status;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.ui.status.StatusFragment;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Navigates to the next destination, or finishes the activity when there is none.
public final class NavigateOnEndLambda extends Lambda implements Function1 {

    public final StatusFragment fragment;

    public NavigateOnEndLambda(StatusFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        StatusFragment fragment = this.fragment;
        int defaultState = StatusFragment.DEFAULT_STATE;
        Objects.requireNonNull(fragment);
        try {
            Unit unit2 = null;
            // A null nextDest leaves unit2 null, which tells the check below to finish.
            Number num = fragment.getArgs().getNextDest();
            if (num != null) {
                int intValue = num.intValue();
                Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController findNavController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                // NavController throws IllegalArgumentException when the id cannot be reached from
                // the current destination, which sends control to the catch.
                findNavController.navigate(intValue, null, null, null);
                unit2 = unit;
            }
            if (unit2 == null) {
                fragment.requireActivity().finish();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // After a failed navigation the activity finishes only if finishOnEnding is true;
            // otherwise the fragment stays where it is.
            if (fragment.getArgs().getFinishOnEnding()) {
                fragment.requireActivity().finish();
            }
        }
        return unit;
    }
}
