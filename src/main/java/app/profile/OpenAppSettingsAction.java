package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import r9.c9_2;
import v7.AlertDialogWrapper;

/**
 * Positive-button action that opens this app's system settings page, where denied permissions can
 * be granted.
 */
public final class OpenAppSettingsAction extends zg.i_2 implements yg.p_2 {
    public final ProfileEditFragment fragment;

    public OpenAppSettingsAction(ProfileEditFragment profileEditFragment) {
        super(2);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object s(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        c9_2.i(alertDialogWrapper, "$this$setPositiveButton");
        c9_2.i(view, "it");
        Intent intent = new Intent();
        androidx.fragment.app.n_2 fragment = this.fragment;
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Activity activity = fragment.k();
        // The package URI is built from the activity's package name, which is null if the fragment
        // is detached.
        intent.setData(Uri.fromParts("package", activity == null ? null : activity.getPackageName(), null));
        Activity activity2 = this.fragment.k();
        // When detached, nothing is started and the dialog's button does nothing.
        if (activity2 != null) {
            activity2.startActivity(intent);
        }
        return ng.o_2.a;
    }
}
