/*
 * A focus listener shared by the profile-edit fragment and the store activity, where the
 * constructor used fixes the branch. Gaining focus opens the date picker for the fragment, or
 * expands the bottom sheet for the store activity. Losing focus does nothing in either case.
 */
package app.profile;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Holds either owner type. Its runtime class always matches kind because each constructor sets
     * both, and the cast in each branch relies on that.
     */
    public final Object owner;

    public ProfileEditFocusListener(ProfileEditFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
    }

    public ProfileEditFocusListener(StoreActivity activity) {
        this.kind = 1;
        this.owner = activity;
    }

    @Override
    public final void onFocusChange(View $noName_0, boolean z) {
        switch (kind) {
            case 0:
                ProfileEditFragment fragment = (ProfileEditFragment) owner;
                int i = ProfileEditFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a focus gain acts; the same picker and tag as the click listener are used,
                // so focus and click open the same dialog.
                if (z) {
                    DialogFragment datePicker = fragment.datePicker;
                    if (datePicker != null) {
                        FragmentManager manager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                        // If a picker with this tag is already showing, show adds another one.
                        datePicker.show(manager, "AppDatePicker");
                        return;
                    }
                    return;
                }
                return;
            default:
                StoreActivity activity = (StoreActivity) owner;
                int i2 = StoreActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (z) {
                    // A null bottomSheetBehavior makes the focus change do nothing.
                    BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = activity.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        // 3 is BottomSheetBehavior.STATE_EXPANDED.
                        bottomSheetBehavior.setState(3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
