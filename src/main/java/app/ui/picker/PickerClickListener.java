/*
 * Click handler for the date picker's buttons, with one instance per button told apart by an int
 * kind and acting on the owning DatePickerBottomSheet. On confirm it copies the sheet's current
 * date into initialDate, passes it to the listener if one is set, then dismisses the sheet, and
 * any other kind only dismisses it.
 */
package app.ui.picker;

import android.view.View;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener implements View.OnClickListener {

    public final DatePickerBottomSheet owner;
    public final int kind;

    public PickerClickListener(DatePickerBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 confirms the selected date; every other kind only dismisses the sheet
        switch (kind) {
            case 0: {
                DatePickerBottomSheet owner = this.owner;
                int defaultState = DatePickerBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LocalDate selectedDate = owner.currentDate;
                // The chosen date becomes initialDate even when no listener is set.
                owner.initialDate = selectedDate;
                DatePickerBottomSheet.OnDateSelectedListener listener = owner.listener;
                if (listener != null) {
                    // The Kotlin-side listener takes a non-null date, so a null currentDate fails
                    // here rather than inside the listener.
                    Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");
                    listener.onDateSelected(selectedDate);
                }
                // Dismissal follows the listener call on the confirm path.
                owner.dismiss();
            }
            break;
            default: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment owner = this.owner;
                int defaultState = DatePickerBottomSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Other buttons close the sheet without changing initialDate or notifying anyone.
                owner.dismiss();
            }
            break;
        }
    }
}
