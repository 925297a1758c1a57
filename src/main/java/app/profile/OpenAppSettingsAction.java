/*
 * Positive-button action of a dialog. It opens this app's details page in the system settings,
 * where permissions can be changed.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;

import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;

public final class OpenAppSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProfileEditFragment fragment;

    public OpenAppSettingsAction(ProfileEditFragment profileEditFragment) {
        super(2);
        this.fragment = profileEditFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(view, "it");
        Intent intent = new Intent();
        androidx.fragment.app.Fragment fragment = this.fragment;
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Activity activity = fragment.getActivity();
        // The package URI names the app whose settings page is opened; with no activity, its
        // scheme-specific part is null.
        intent.setData(Uri.fromParts("package", activity == null ? null : activity.getPackageName(), null));
        Activity activity2 = this.fragment.getActivity();
        // The activity is looked up again, and a detached fragment skips the launch.
        if (activity2 != null) {
            activity2.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
