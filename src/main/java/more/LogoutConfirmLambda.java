/*
 * Runs when the positive button of the logout dialog is pressed. It clears the stored session,
 * starts the splash screen and then finishes the host activity, so the session is gone before the
 * splash screen starts and the old screen is removed last.
 */
package more;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evbevo.minor.tcc.ui.splash.SplashActivity;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class LogoutConfirmLambda extends Lambda implements Function2 {
    public final MoreFragment owner;

    public LogoutConfirmLambda(MoreFragment moreFragment) {
        super(2);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is the dialog that owns the button, and its context is used to build
        // the splash intent.
        Dialog dialog = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(dialog, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "it");
        this.owner.getViewModel().getSessionRepository().clear();
        this.owner.startActivity(new Intent(dialog.getContext(), SplashActivity.class));
        this.owner.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
