/*
 * Click handler for the gender picker's buttons, with one instance per button told apart by an int
 * kind and acting on the owning GenderPickerBottomSheet. The confirm kind passes the sheet's
 * current gender to its listener and dismisses the sheet, and any other kind just dismisses it.
 */
package app.ui.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final GenderPickerBottomSheet owner;
    public final int kind;

    public DialogClickListener(GenderPickerBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 confirms the selected gender; every other kind only dismisses the sheet
        switch (kind) {
            case 0: {
                GenderPickerBottomSheet owner = this.owner;
                int defaultState = GenderPickerBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // With no listener set the choice is dropped, but the sheet still closes.
                GenderPickerBottomSheet.OnGenderSelectedListener listener = owner.listener;
                if (listener != null) {
                    listener.onGenderSelected(owner.gender);
                }
                // Dismissal comes after the listener call, so the listener runs while the sheet is
                // still showing.
                owner.dismiss();
            }
            break;
            default: {
                // Typed as the base class because dismissing needs nothing beyond it.
                com.google.android.material.bottomsheet.BottomSheetDialogFragment owner = this.owner;
                int defaultState = GenderPickerBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
            }
            break;
        }
    }
}
