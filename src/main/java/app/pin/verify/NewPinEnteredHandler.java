/*
 * Runs when a new PIN is entered. It navigates from the new-PIN screen to the confirm screen and
 * passes the PIN under "pin" and the incoming pinRef under "pinRef".
 */
package app.pin.verify;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.os.BundleKt;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.Unit;

public final class NewPinEnteredHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PINChangeNewFragment fragment;

    public NewPinEnteredHandler(PINChangeNewFragment pINChangeNewFragment) {
        super(1);
        this.fragment = pINChangeNewFragment;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "it");
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // A missing pinRef is not checked here; null goes into the bundle, and ConfirmPinHandler
        // later skips the change when it reads null.
        String string = arguments == null ? null : arguments.getString("pinRef");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController findNavController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // Both keys must match what the confirm screen reads: ConfirmPinHandler reads "pinRef"
        // from the confirm fragment's arguments.
        findNavController.navigate(R.id.action_pin_change_nav_pin_new_to_pin_confirm, BundleKt.bundleOf(new Pair<>("pin", str2), new Pair<>("pinRef", string)), null, null);
        return Unit.INSTANCE;
    }
}
