/*
 * Declares the abstract binding for a date picker dialog, holding its confirm and cancel buttons
 * and the AppDatePicker; the constructor passes the binding component, root and observed-field
 * count to ViewDataBinding and keeps the three views as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.util.widget.datepicker.AppDatePicker;

public abstract class DatePickerDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton btnConfirm;
    public final AppCompatButton btnCancel;
    public final AppDatePicker datePicker;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatePickerDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnConfirm
        , AppCompatButton btnCancel
        , AppDatePicker datePicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.datePicker = datePicker;
    }
}
