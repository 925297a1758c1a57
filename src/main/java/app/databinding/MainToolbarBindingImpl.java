/*
 * Binds a toolbar layout whose only variable is a title string, shown in titleView. setTitle
 * stores the string, sets bit 1 and requests a rebind. executeBindings writes the text when bit 1
 * or the full-rebind bit 2 is set. The binding declares no observable local fields, so
 * onFieldChange has nothing to track.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbevo.minor.tcc.R;

public class MainToolbarBindingImpl extends ToolbarTitleWithNavBinding {

    /**
     * Only the navigation button is listed: it has an id and slot 2 but no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the title was set and bit 2 is a full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public MainToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views that the public constructor mapped from the layout.
    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (Toolbar) bindings[0],
                (AppCompatTextView) bindings[1]);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNavigation, 2);
    }

    @Override
    public void executeBindings() {
        final long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final String title = this.mTitle;

        // Mask 3 covers both bits. So the first pass after invalidateAll writes the title even
        // while it is still null, which leaves the view empty.
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 52 is the title; any other id returns false.
        if (52 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
