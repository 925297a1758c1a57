/*
 * Binds the rewards screen. The root is mapped into eleven slots, and its views plus three child
 * bindings go to the ListScreenBinding base: the toolbar, the tab content and an optional card
 * details item. The toolbar and list bindings become children whose bindings run after this one's.
 * executeBindings pushes fixed values into the list binding (no title, the first flag on, no tab
 * model), driven by bits of a dirty-flag word that invalidateAll resets to 0x10. The binding
 * accepts no layout variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.google.android.material.appbar.AppBarLayout;

public class RewardsBinding3 extends ListScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        // The eleven slots are: 0 the coordinator root, 1 the app bar holding the toolbar include
        // at slot 4, and 2 a linear layout holding the app_barcode_view include at slot 5. Slot 3
        // and slots 6 to 10 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{4}, new int[]{R.layout.toolbar_title_with_nav});
        includedLayouts.setIncludes(2, new String[]{"app_barcode_view"}, new int[]{5}, new int[]{R.layout.app_barcode_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vCardDetails, 3);
        viewIdMap.put(R.id.tvRemark, 6);
        viewIdMap.put(R.id.clReward, 7);
        viewIdMap.put(R.id.tvMyRewards, 8);
        viewIdMap.put(R.id.tvViewAll, 9);
        viewIdMap.put(R.id.rvRewards, 10);
    }

    public RewardsBinding3(androidx.databinding.DataBindingComponent localVariableDataBinding,
                           View view) {
        this(localVariableDataBinding, view, ViewDataBinding.mapBindings(localVariableDataBinding, view, 11, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over to the superclass.
    private RewardsBinding3(androidx.databinding.DataBindingComponent localVariableDataBinding,
                            View view, Object[] bindings) {
        // Field count 2 matches local ids 0 and 1 in onFieldChange.
        super(localVariableDataBinding, view, 2,
                (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[10],
                (ToolbarTitleWithNavBinding) bindings[4],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[9],
                (TabContentBinding) bindings[5],
                (bindings[3] != null)
                        ? CardItemBinding2.bind((View) bindings[3])
                        : null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Both includes are registered as children so their lifecycle and changes follow this
        // binding.
        if (this.toolbar != null)
            setContainedBinding(this.toolbar);
        if (this.list != null)
            setContainedBinding(this.list);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are read and cleared under the lock, so changes made during binding schedule
        // another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x18 matches bit 0x10 or 0x8, mask 0x10 matches only the full-invalidation bit, and
        // mask 0x14 matches bit 0x10 or 0x4. After invalidateAll (0x10) all three calls run: the
        // list gets a null title, flag one set to TRUE and a null tab model.
        if ((flags & 0x18L) != 0L)
            this.list.setTitle(null);
        if ((flags & 0x10L) != 0L)
            this.list.setFlagOne(Boolean.TRUE);
        if ((flags & 0x14L) != 0L)
            this.list.setTabModel(null);
        // The children bind after the values above are set, so they apply them in this same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.list);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // Pending work in either child counts as pending here.
        if (this.toolbar.hasPendingBindings())
            return true;
        if (this.list.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the bit that every mask in executeBindings includes.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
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
