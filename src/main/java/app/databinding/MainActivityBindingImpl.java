/*
 * Binding for the main screen that holds view references only. It declares no variables or
 * observables, so a rebind just clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * Maps view ids to slots 1 to 3, so mapBindings can place views that carry no binding tag;
     * slot 0 holds the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.btnNavigation, 2);
        sViewsWithIds.put(R.id.searchView, 3);
    }

    public long dirtyFlags = -1L;

    public MainActivityBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 (btnNavigation) becomes icon, slot 1 (frameLayout) the ConstraintLayout argument,
        // and slot 3 the search view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (SearchView) bindings[3]
                , (Toolbar) bindings[0]
        );
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this binding declares none.
        return false;
    }
}
