/*
 * Callback that takes the newly entered PIN and moves from the set screen to the confirm screen.
 * It sends two arguments: the PIN under "pin", and the set screen's "pendingReference" argument
 * renamed to "reference".
 */
package app.pin.forget;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PinSetNavigateAction extends Lambda implements Function1 {

    public final PINForgetSetFragment fragment;

    public PinSetNavigateAction(PINForgetSetFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(@NotNull Object param) {
        String it = (String) param;
        NavController navController = NavHostFragment.findNavController(fragment);

        int destinationId = R.id.action_pin_forget_nav_pin_set_to_pin_confirm;
        // Holds two slots, one for the PIN and one for the reference.
        Pair[] pairs = new Pair[2];
        pairs[0] = (new Pair("pin", it));
        // "reference" is the key PinConfirmSubmitAction reads from its fragment's arguments. With
        // no arguments or no pendingReference the value is null, and that later skips the reset.
        pairs[1] = (new Pair("reference", fragment.getArguments() == null ? null
                : fragment.getArguments().getString("pendingReference")));
        // Because the nav options and extras are null, the action's own settings from the
        // navigation graph apply.
        navController.navigate(destinationId, BundleKt.bundleOf(pairs), null, null);
        return Unit.INSTANCE;
    }
}
