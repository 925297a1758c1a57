/*
 * Declares the views of a number-picker bottom sheet: cancel and OK buttons and an
 * android.widget.NumberPicker. It has no bindable variables, so callers read and write the picker
 * and attach button listeners directly.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract   class NumberPickerDialogBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton okButton;
    @NonNull
    public final NumberPicker picker;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All three views are stored as given. None of them is nullable, so the layout must contain
     * each one.
     */
    public NumberPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancelButton, AppCompatButton okButton, NumberPicker picker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.picker = picker;
    }

    /** Inflates app_gender_picker_bottom_sheet, the layout this binding is made for. */
    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which returns the concrete subclass for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.app_gender_picker_bottom_sheet, root, attachToRoot);
    }
}
