/*
 * One value-change listener serves two owners, chosen by the constructor used. For a date picker
 * it refreshes the ranges and announces the date; for a gender sheet it stores the gender that
 * matches the new value.
 */
package app.widget.datepicker;

import android.widget.NumberPicker;

import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.util.widget.datepicker.AppDatePicker;

import app.ui.picker.GenderPickerBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    /**
     * 0 marks an AppDatePicker owner and 1 a GenderPickerBottomSheet; owner is cast according to
     * this value.
     */
    public final int classId;
    public final Object owner;

    public PickerValueChangeListener(AppDatePicker appDatePicker) {
        this.classId = 0;
        this.owner = appDatePicker;
    }

    public PickerValueChangeListener(GenderPickerBottomSheet genderPickerBottomSheet) {
        this.classId = 1;
        this.owner = genderPickerBottomSheet;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.classId) {
            case 0:
                AppDatePicker appDatePicker = (AppDatePicker) this.owner;
                Intrinsics.checkNotNullParameter(appDatePicker, "this$0");
                appDatePicker.updatePickerRanges();
                appDatePicker.notifyDateChanged();
                return;
            // Any classId other than 0 lands here, so the owner must be a GenderPickerBottomSheet.
            default:
                GenderPickerBottomSheet genderPickerBottomSheet = (GenderPickerBottomSheet) this.owner;
                Intrinsics.checkNotNullParameter(genderPickerBottomSheet, "this$0");
                genderPickerBottomSheet.gender = Gender.Companion.from(Integer.valueOf(newVal));
                return;
        }
    }
}
