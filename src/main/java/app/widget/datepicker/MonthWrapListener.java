/*
 * Advances or rewinds the year picker when the month picker jumps straight between 12 and 1. It
 * then has the date picker refresh its ranges and announce the date.
 */
package app.widget.datepicker;

import android.widget.NumberPicker;

import com.evbevo.minor.tcc.util.widget.datepicker.AppDatePicker;

import databinding.AppWidgetDatePickerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MonthWrapListener implements NumberPicker.OnValueChangeListener {
    public final AppWidgetDatePickerBinding binding;
    public final AppDatePicker datePicker;

    public MonthWrapListener(AppWidgetDatePickerBinding datePickerBinding, AppDatePicker appDatePicker) {
        this.binding = datePickerBinding;
        this.datePicker = appDatePicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        AppWidgetDatePickerBinding binding = this.binding;
        AppDatePicker appDatePicker = this.datePicker;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(appDatePicker, "this$0");
        // Rolls the year over when the month wraps around
        if (newVal == 1 && oldVal == 12) {
            // Month 12 to 1 with year 2023 sets the year to 2024; other moves, such as 11 to 12,
            // leave the year alone.
            NumberPicker yearPicker = (NumberPicker) binding.pickerYear;
            yearPicker.setValue(yearPicker.getValue() + 1);
        } else if (newVal == 12 && oldVal == 1) {
            NumberPicker yearPicker = (NumberPicker) binding.pickerYear;
            yearPicker.setValue(yearPicker.getValue() - 1);
        }
        // Runs on every month change, wrapped or not, and after any year change, so the ranges use
        // the final month and year.
        appDatePicker.updatePickerRanges();
        appDatePicker.notifyDateChanged();
    }
}
