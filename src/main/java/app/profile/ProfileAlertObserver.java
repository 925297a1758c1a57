package app.profile;

import android.content.Context;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import r9.c9_2;
import v7.AlertDialogWrapper;

/**
 * One-argument callback that shows an alert's message as a dialog title. Nothing is shown while
 * the fragment has no context.
 */
public final class ProfileAlertObserver extends zg.i_2 implements yg.l_2 {
    public final ProfileEditFragment fragment;

    public ProfileAlertObserver(ProfileEditFragment profileEditFragment) {
        super(1);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object u(Object obj) {
        AlertDialogWrapper alertDialogWrapper;
        Alert alert = (Alert) obj;
        c9_2.i(alert, "it");
        Context context = this.fragment.r();
        if (context == null) {
            alertDialogWrapper = null;
        } else {
            alertDialogWrapper = new AlertDialogWrapper(context);
        }
        if (alertDialogWrapper != null) {
            alertDialogWrapper.setTitle(alert.getMessage());
            alertDialogWrapper.show();
        }
        // Returns the shared unit value, since callers expect a result object.
        return ng.o_2.a;
    }
}
