/*
 * Shows each Alert from the profile edit screen as a dialog whose title is the alert's message.
 */
package app.profile;

import android.content.Context;

import com.evbevo.minor.tcc.model.common.Alert;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;

public final class ProfileAlertObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileEditFragment fragment;

    public ProfileAlertObserver(ProfileEditFragment profileEditFragment) {
        super(1);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialogWrapper alertDialogWrapper;
        Alert alert = (Alert) obj;
        Intrinsics.checkNotNullParameter(alert, "it");
        Context context = this.fragment.getContext();
        // With no context, as after detach, the alert is dropped instead of failing.
        if (context == null) {
            alertDialogWrapper = null;
        } else {
            alertDialogWrapper = new AlertDialogWrapper(context);
        }
        if (alertDialogWrapper != null) {
            alertDialogWrapper.setTitle(alert.getMessage());
            alertDialogWrapper.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
