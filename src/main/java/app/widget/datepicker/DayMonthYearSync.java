/*
 * Keeps the month and year pickers in step with the day picker. When the day wraps from its last
 * value to 1, or from 1 back to its last value, the month moves one step in that direction, and
 * the year moves too when the month was at its end. After any day change, the date picker
 * refreshes its ranges and then announces the date.
 */
package app.widget.datepicker;

import android.widget.NumberPicker;

import com.evbevo.minor.tcc.util.widget.datepicker.AppDatePicker;

import databinding.AppWidgetDatePickerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DayMonthYearSync implements NumberPicker.OnValueChangeListener {
    public final AppWidgetDatePickerBinding binding;
    public final NumberPicker dayPicker;
    public final AppDatePicker datePicker;

    public DayMonthYearSync(NumberPicker numberPicker, AppWidgetDatePickerBinding datePickerBinding, AppDatePicker appDatePicker) {
        this.dayPicker = numberPicker;
        this.binding = datePickerBinding;
        this.datePicker = appDatePicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        NumberPicker dayPicker = this.dayPicker;
        AppWidgetDatePickerBinding binding = this.binding;
        AppDatePicker appDatePicker = this.datePicker;
        Intrinsics.checkNotNullParameter(dayPicker, "$this_run");
        Intrinsics.checkNotNullParameter(binding, "$this_run$1");
        Intrinsics.checkNotNullParameter(appDatePicker, "this$0");
        // Rolls month and year over when the day wraps around
        if (newVal == 1 && oldVal == dayPicker.getMaxValue()) {
            // The year is adjusted before the month, while the month still reads 12, so December
            // is still detected; day 31 to 1 in month 5 only moves the month to 6.
            if (((NumberPicker) binding.pickerMonth).getValue() == 12) {
                NumberPicker yearPicker = (NumberPicker) binding.pickerYear;
                yearPicker.setValue(yearPicker.getValue() + 1);
            }
            NumberPicker monthPicker = (NumberPicker) binding.pickerMonth;
            monthPicker.setValue(monthPicker.getValue() + 1);
        } else if (newVal == ((NumberPicker) binding.pickerDay).getMaxValue() && oldVal == 1) {
            if (((NumberPicker) binding.pickerMonth).getValue() == 1) {
                NumberPicker yearPicker = (NumberPicker) binding.pickerYear;
                yearPicker.setValue(yearPicker.getValue() - 1);
            }
            NumberPicker monthPicker = (NumberPicker) binding.pickerMonth;
            monthPicker.setValue(monthPicker.getValue() - 1);
        }
        // Runs after the roll so the refreshed ranges reflect the new month and year, and
        // listeners are notified only once that is done.
        appDatePicker.updatePickerRanges();
        appDatePicker.notifyDateChanged();
    }
}
