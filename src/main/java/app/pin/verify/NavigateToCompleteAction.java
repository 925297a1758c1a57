/*
 * Fires when the confirm screen reports that the PIN change finished. It navigates from the
 * confirm screen to the completion screen and passes an AppStatus.Success built from a string
 * resource.
 */
package app.pin.verify;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.os.BundleKt;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.Unit;

public final class NavigateToCompleteAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final PINChangeConfirmFragment fragment;

    public NavigateToCompleteAction(PINChangeConfirmFragment pINChangeConfirmFragment) {
        super(1);
        this.fragment = pINChangeConfirmFragment;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        Fragment fragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // This throws if the fragment is not inside a NavHostFragment. fragment.getString below
        // also needs the fragment attached, so the action must only run while it is attached.
        NavController findNavController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // The status bundle carries the localized success message.
        findNavController.navigate(R.id.action_pin_change_nav_pin_confirm_to_complete, BundleKt.bundleOf(new Pair<>("status", new AppStatus.Success(null, null, fragment.getString(R.string.txt_pin_change_success_msg), null, true))), null, null);
        return Unit.INSTANCE;
    }
}
