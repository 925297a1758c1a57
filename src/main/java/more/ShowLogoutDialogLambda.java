/*
 * Fills the fragment's shared alert dialog with the logout title, message and confirm button, then
 * shows it. If the fragment has no dialog, the event is ignored and nothing is shown.
 */
package more;

import com.evbevo.minor.tcc.R;

import kotlin.Unit;

import dialog.AlertDialogWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ShowLogoutDialogLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public ShowLogoutDialogLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        AlertDialogWrapper alertDialog = this.owner.getAlertDialog();
        if (alertDialog != null) {
            MoreFragment moreFragment = this.owner;
            alertDialog.setTitle(moreFragment.getString(R.string.alert_log_out_title));
            alertDialog.setMessage(moreFragment.getString(R.string.alert_log_out_msg));
            // The button only registers LogoutConfirmLambda; the session is cleared only when the
            // user presses it.
            alertDialog.setPositiveButton(moreFragment.getString(R.string.action_log_out), new LogoutConfirmLambda(moreFragment));
            alertDialog.setCloseable(true);
            // show is called last, after every field is set, so the dialog never appears half
            // filled.
            alertDialog.show();
        }
        return Unit.INSTANCE;
    }
}
