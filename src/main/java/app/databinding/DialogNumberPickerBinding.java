/*
 * Binds a number-picker dialog layout that declares no variables and observes no data; it only
 * captures the picker, OK and Cancel views for callers to use. With nothing to bind, setVariable
 * rejects every id and executeBindings just clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

public class DialogNumberPickerBinding extends NumberPickerDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // picker, btnOk and btnCancel take slots 1, 2 and 3; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.picker, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    public long mDirtyFlags = -1L;

    public DialogNumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private DialogNumberPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which always returns false. Views are
        // passed in the order cancel (slot 3), OK (slot 2), picker (slot 1).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.NumberPicker) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it records that one bind pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is all that is needed for hasPendingBindings to
        // report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
