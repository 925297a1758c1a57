/*
 * Turns a month picker's numeric value into the short month name, in the locale read from the
 * picker's context; 3 becomes "Mar" in English.
 */
package app.widget.datepicker;

import android.content.Context;
import android.widget.NumberPicker;

import app.network.error.AppExtensionsKt;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Month;

import org.threeten.bp.temporal.ChronoField;

import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.TextStyle;

public final class MonthNameFormatter implements NumberPicker.Formatter {
    public final NumberPicker picker;

    public MonthNameFormatter(NumberPicker numberPicker) {
        this.picker = numberPicker;
    }

    @Override
    public final String format(int value) {
        NumberPicker numberPicker = this.picker;
        Intrinsics.checkNotNullParameter(numberPicker, "$this_run");
        // Month.of accepts only 1 to 12 and throws DateTimeException for any other value, so the
        // picker's range must stay within it.
        Month month = Month.of(value);
        TextStyle textWidth = TextStyle.SHORT;
        Context context = numberPicker.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Locale currentLocale = AppExtensionsKt.getCurrentLocale(context);
        Objects.requireNonNull(month);
        // A new formatter is built on every call, so the locale is read again on each redraw.
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendText(ChronoField.MONTH_OF_YEAR, textWidth);
        return builder.toFormatter(currentLocale).format(month);
    }
}
