/*
 * Reacts to the existing PIN being verified. It moves from the existing-PIN screen to the new-PIN
 * screen and carries the verification's pinRef forward as a navigation argument.
 * NewPinEnteredHandler later copies that pinRef into the confirm screen's arguments, where
 * ConfirmPinHandler needs it to launch the change.
 */
package app.pin.verify;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.os.BundleKt;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.pin.PINVerified;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.Unit;

public final class ExistingPinVerifiedHandler extends Lambda<Unit> implements Function1<PINVerified, Unit> {
    public final PINChangeExistingFragment fragment;

    public ExistingPinVerifiedHandler(PINChangeExistingFragment pINChangeExistingFragment) {
        super(1);
        this.fragment = pINChangeExistingFragment;
    }

    @Override
    public Unit invoke(PINVerified pINVerified) {
        PINVerified pINVerified2 = pINVerified;
        Intrinsics.checkNotNullParameter(pINVerified2, "it");
        PINChangeExistingFragment pINChangeExistingFragment = this.fragment;
        String pinRef = pINVerified2.getPinRef();
        // A null pinRef leaves the user on the existing-PIN screen with no navigation.
        if (pinRef != null) {
            Fragment fragment = pINChangeExistingFragment;
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            // findNavController throws if the fragment is not hosted in a NavHostFragment, so this
            // must run while the fragment is attached to its navigation graph.
            NavController findNavController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
            // The "pinRef" key must match the key that NewPinEnteredHandler reads on the new-PIN
            // screen.
            findNavController.navigate(R.id.action_pin_change_nav_pin_existing_to_pin_new, BundleKt.bundleOf(new Pair<>("pinRef", pinRef)), null, null);
        }
        return Unit.INSTANCE;
    }
}
