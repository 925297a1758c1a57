/*
 * Moves from PIN entry to the forgotten-PIN flow. It starts PINForgetActivity with the fragment's
 * context, then finishes the host activity, so going back does not return to the PIN screen.
 */
package pin;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForgetPinNavigator extends Lambda implements Function1 {
    public final PINAccessFragment fragment;

    public ForgetPinNavigator(PINAccessFragment pINAccessFragment) {
        super(1);
        this.fragment = pINAccessFragment;
    }

    @Override
    public Object invoke(Object unit) {
        PINAccessFragment pINAccessFragment = this.fragment;
        int i = PINAccessFragment.DEFAULT_VALUE;

        pINAccessFragment.startActivity(new Intent(this.fragment.getContext(), PINForgetActivity.class));
        // requireActivity throws if the fragment is no longer attached at this point.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
