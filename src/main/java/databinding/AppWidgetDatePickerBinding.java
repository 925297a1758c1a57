/*
 * Keeps direct references to the date-picker layout's day, month and year pickers and their Flow,
 * found once so callers skip repeated lookups. Instances come only from inflate, which also
 * attaches the layout to the given parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evbevo.minor.tcc.R;

/**
 * View binding of app_widget_date_picker: the day, month and year pickers and the flow that orders
 * them.
 */
public final class AppWidgetDatePickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Flow flowPickers;
    public final NumberPicker pickerDay;
    public final NumberPicker pickerMonth;
    public final NumberPicker pickerYear;

    private AppWidgetDatePickerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so a renamed id leaves its field
        // null without an error here.
        this.flowPickers = rootView.findViewById(R.id.flowPickers);
        this.pickerDay = rootView.findViewById(R.id.pickerDay);
        this.pickerMonth = rootView.findViewById(R.id.pickerMonth);
        this.pickerYear = rootView.findViewById(R.id.pickerYear);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the pickers into {@code parent}. */
    public static AppWidgetDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false returns the inflated root itself, and the parent still
        // resolves its layout params. addView then attaches it, so parent must not be null.
        View root = inflater.inflate(R.layout.app_widget_date_picker, parent, false);
        parent.addView(root);
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException.
        return new AppWidgetDatePickerBinding((ConstraintLayout) root);
    }
}
