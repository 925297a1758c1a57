/*
 * Concrete toolbar binding. setTitle stores the title, marks bit 0x1 and requests a rebind.
 * executeBindings writes the title into the title view when the title bit or the full-refresh bit
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarBinding2 extends AbstractToolbarBinding  {

    /**
     * The navigation button has no binding expression, so mapBindings places it in slot 2 by its
     * ID.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnNavigation, 2);
    }

    /**
     * Every bit is set at first; the constructor's call to invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the toolbar, 1 the title view and 2 the navigation button, matching the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Tags are cleared only on the toolbar and title view; the navigation button is mapped by
        // ID through viewIds.
        this.toolbar.setTag(null);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setTitle(@Nullable String newTitle) {
        this.title = newTitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 52 is also the id that setVariable routes to setTitle.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear the bits under the lock; a setTitle call during the pass sets a new
            // bit and causes another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // 0x3 is the title bit or the full refresh; a null title is written to the view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, so the next pass writes the title even if setTitle was never called, in
            // which case it writes null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without changing anything.
        if (52 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
