/*
 * Binds a toolbar layout whose single title string is shown in an AppCompatTextView. setTitle
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings writes the text
 * whenever that bit or the full-invalidate bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.evbevo.minor.tcc.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarTitleBinding extends ToolbarTitleBindingBase  {

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ToolbarTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the Toolbar root in slot 0 and the title view in slot 1, with no includes or
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToolbarTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0], (AppCompatTextView) bindings[1]);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-flag, and the 0x3 mask in executeBindings includes it, so a full
                // invalidate rewrites the title.
                mDirtyFlags = 0x2L;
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title changed. A null title is accepted and clears the text.
            mDirtyFlags |= 0x1L;
        }
        // 52 is the id that setVariable maps to setTitle.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTitle that arrives mid-bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Mask 0x3 covers the title bit and the all-flag. For example, after setTitle("Inbox") the
        // flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 52 is accepted. Other ids return false so the caller knows the variable does not
        // belong to this layout.
        if (52 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
