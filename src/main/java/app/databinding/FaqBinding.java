/*
 * Binds the FAQ screen. The root view is mapped once into a four-slot array, and the toolbar and
 * recycler view go to the RecyclerBinding base. The included toolbar binding becomes a child whose
 * bindings run after this one's. Changes are tracked in a dirty-flag word: invalidateAll marks a
 * full rebind, and executeBindings then sets the toolbar title from a string resource. The binding
 * accepts no layout variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.google.android.material.appbar.AppBarLayout;

public class FaqBinding extends RecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // The four slots are: 0 the coordinator root, 1 the app bar, 2 the toolbar_title_with_nav
        // include placed inside slot 1, and 3 the rvFaq list found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{2}, new int[]{R.layout.toolbar_title_with_nav});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvFaq, 3);
    }

    public FaqBinding(androidx.databinding.DataBindingComponent localVariableBinding,
                      View view) {
        this(localVariableBinding, view, ViewDataBinding.mapBindings(localVariableBinding, view, 4, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over to the superclass.
    private FaqBinding(androidx.databinding.DataBindingComponent localVariableBinding,
                       View view, Object[] bindings) {
        super(localVariableBinding, view, 1,
                (RecyclerView) bindings[3],
                (ToolbarTitleWithNavBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registering the toolbar as a contained binding lets its changes and lifecycle follow
        // this binding.
        if (this.toolbar != null)
            setContainedBinding(this.toolbar);
        // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock. A change that arrives during binding sets its
        // bit again and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll, so the title is written on the first pass and
        // after each full invalidation.
        if ((flags & 0x2L) != 0L)
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_faq, this.toolbar);
        // Runs the toolbar's pending bindings after the title has been handed to it.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // A pending change in the included toolbar also counts, even when this binding's own flags
        // are clear.
        if (this.toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports false.
        return false;
    }
}
