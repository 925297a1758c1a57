/*
 * Callback that runs once a PIN reset succeeds. It ignores its Unit argument and builds a Success
 * status holding the localized success message. It then navigates from the confirm screen to the
 * completion destination, with that status as the only bundle entry.
 */
package app.pin.forget;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.AppStatus;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PinConfirmSuccessAction extends Lambda implements Function1 {

    public final PINForgetConfirmFragment fragment;

    public PinConfirmSuccessAction(PINForgetConfirmFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public Object invoke(@NotNull Object param) {
        // The cast only checks the type, because the value itself is never read.
        Unit it = (Unit) param;
        // Throws IllegalStateException if the fragment is not hosted inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(fragment);

        int destinationId = R.id.action_pin_forget_nav_pin_confirm_to_complete;
        // Holds a single slot, filled below with the "status" entry.
        Pair[] pairs = new Pair[1];

        String message = fragment.getString(
                R.string.txt_pin_forget_reset_success_msg);
        // Only the message argument is set from this screen; the others keep their defaults.
        pairs[0] = (new Pair("status", new AppStatus.Success(null, null,
                message, null, true)));
        // Because the nav options and extras are null, the action's own settings from the
        // navigation graph apply.
        navController.navigate(destinationId, BundleKt.bundleOf(pairs), null, null);
        return Unit.INSTANCE;
    }
}
