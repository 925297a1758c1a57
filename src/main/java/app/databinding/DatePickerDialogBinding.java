/*
 * Binds the date picker bottom sheet, which has no data variables. The constructor maps the
 * layout's views into four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 come from
 * the id table. invalidateAll raises a single dirty bit, hasPendingBindings reports it, and
 * executeBindings only clears it, because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.util.widget.datepicker.AppDatePicker;

public class DatePickerDialogBinding extends DatePickerDialogBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The private constructor casts each
        // slot to its view type, so these indexes must stay in step with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datePicker, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public DatePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views in sViewsWithIds. There are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DatePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppDatePicker) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares no variables.
        return false;
    }

    /** Inflates app_date_picker_bottom_sheet, the layout this binding is made for. */
    public static DatePickerDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.evbevo.minor.tcc.R.layout.app_date_picker_bottom_sheet, root, attachToRoot);
    }
}
