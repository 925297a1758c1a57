/*
 * One click listener for three profile-edit actions, chosen by kind. Kind 0 closes the host
 * activity, and kind 1 opens the date picker dialog. Any other value requests camera and storage
 * permissions together, routing the outcome to a permission listener and any request error to a
 * toast.
 */
package app.profile;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.karumi.dexter.Dexter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileEditFragment owner;

    public ProfileEditClickListener(ProfileEditFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                ProfileEditFragment fragment = owner;
                int i = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // getActivity is null when the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                ProfileEditFragment fragment2 = owner;
                int i2 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                DialogFragment datePicker = fragment2.datePicker;
                // A null picker makes the click do nothing.
                if (datePicker != null) {
                    FragmentManager manager = fragment2.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                    // The picker is shown on the child fragment manager under the tag
                    // AppDatePicker, the same tag the focus listener uses.
                    datePicker.show(manager, "AppDatePicker");
                    return;
                }
                return;
            default:
                ProfileEditFragment fragment3 = owner;
                int i3 = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Results go to ProfilePermissionListener. Request errors go to a
                // ProfileEditCallbacks of kind 3, whose onError shows the error name in a toast.
                Dexter.withActivity(fragment3.getActivity()).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new ProfilePermissionListener(fragment3)).withErrorListener(new ProfileEditCallbacks(fragment3, 3)).check();
                return;
        }
    }
}
