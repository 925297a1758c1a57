/*
 * NumberPicker formatter that shows each stored year shifted by 543, so a stored 2024 displays as
 * "2567".
 */
package app.widget.datepicker;

import android.widget.NumberPicker;

public final class BuddhistYearFormatter implements NumberPicker.Formatter {
    public static final BuddhistYearFormatter INSTANCE = new BuddhistYearFormatter();

    @Override
    public final String format(int value) {
        // Shows the year in the Buddhist era
        return String.valueOf(value + 543);
    }
}
