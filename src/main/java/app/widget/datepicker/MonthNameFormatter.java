package app.widget.datepicker;

import android.content.Context;
import android.widget.NumberPicker;

import app.network.error.AppExtensionsKt;

import java.util.Locale;
import java.util.Objects;

import nullchecks.NullChecks;

import time.CalendarMonth;

import timefield.DateField;

import timeformat.FormatterBuilder;
import timeformat.TextWidth;

/**
 * Shows month numbers 1 to 12 as short month names in the app's current locale.
 */
public final class MonthNameFormatter implements NumberPicker.Formatter {
    public final NumberPicker picker;

    public MonthNameFormatter(NumberPicker numberPicker) {
        this.picker = numberPicker;
    }

    @Override
    public final String format(int value) {
        NumberPicker numberPicker = this.picker;
        NullChecks.checkNotNullParameter(numberPicker, "$this_run");
        // Value must be a valid month number, 1 to 12.
        CalendarMonth month = CalendarMonth.of(value);
        TextWidth textWidth = TextWidth.SHORT;
        Context context = numberPicker.getContext();
        NullChecks.checkNotNullExpressionValue(context, "context");
        Locale currentLocale = AppExtensionsKt.getCurrentLocale(context);
        Objects.requireNonNull(month);
        // A new formatter is built on every call, so it follows locale changes.
        FormatterBuilder builder = new FormatterBuilder();
        builder.appendText(DateField.MONTH_OF_YEAR, textWidth);
        return builder.toFormatter(currentLocale).format(month);
    }
}
