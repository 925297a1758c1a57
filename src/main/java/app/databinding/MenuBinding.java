/*
 * Binds the menu fragment screen to a MenuViewModel. The view model's loading, empty-state and
 * category-names LiveData drive the swipe-refresh spinner, the empty-state group and the footer
 * text. The included toolbar binding is invalidated, bound and given the lifecycle owner together
 * with this one. mDirtyFlags tracks what changed (0x1 toolbar include, 0x2 loading, 0x4 empty
 * state, 0x8 category names, 0x10 view model, 0x20 full invalidation), and executeBindings copies
 * those bits under the lock and updates only the affected views. The LiveData registrations are
 * renewed on each bind, so later value changes arrive through onFieldChange as new dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.menu.MenuViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.cards.listeners.StepAdvanceListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;
import app.menu.RefreshMenuCoroutine;

/**
 * Allows binding of data to current menu
 */
public class MenuBinding extends MenuFragmentBinding implements StepAdvanceListener.StepListener  {

    /**
     * The AppBarLayout at slot 1 hosts an include of toolbar_title_with_nav, whose binding goes
     * into slot 6 of the 12-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_title_with_nav"}
            , new int[] {6}
            , new int[] {R.layout.toolbar_title_with_nav});
        // Views without binding expressions are mapped to slots 7 to 11 so the superclass still
        // receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMenuCategoryHeading, 7);
        sViewsWithIds.put(R.id.rvMenuCategories, 8);
        sViewsWithIds.put(R.id.ivEmpty, 9);
        sViewsWithIds.put(R.id.tvEmpty, 10);
        sViewsWithIds.put(R.id.rvMenuProducts, 11);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppSwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout contentLayout;
    public final Group emptyStateGroup;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: slot 0 is the included toolbar and slots 1 to 3 are the
        // loading, empty-state and category-names LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (ToolbarTitleWithNavBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.swipeRefresh = (AppSwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.emptyStateGroup = (Group) bindings[5];
        this.emptyStateGroup.setTag(null);
        // the included toolbar is contained in this binding
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            // Links the toolbar binding to this one as its container; the call is skipped when the
            // include slot is empty.
            setContainedBinding(included);
        }
        this.tvFooter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener instance with id 1 is created here and reused for every bind.
        refreshListener = new StepAdvanceListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel viewModel = mViewModel;
        boolean vmLoadingD = false;
        int vmEmptyStateDGroupVisibility = 0;
        LiveData<Boolean> vmLoading = null;
        LiveData<String> vmCategoryNames = null;
        String vmCategoryNamesD = null;
        LiveData<Boolean> vmEmptyState = null;

        // 0x3e covers every input except the toolbar include bit, which needs only
        // executeBindingsOn below.
        if ((dirtyFlags & 0x3eL) != 0) {
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        vmLoading = viewModel.getLoading();
                    }
                    // Registering under local field 1 moves observation to the current LiveData,
                    // so the loading stream of a new view model replaces the old one.
                    updateLiveDataRegistration(1, vmLoading);
                    // safeUnbox turns a missing or null value into false, so the spinner stops
                    // when there is no view model.
                    vmLoadingD = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        vmEmptyState = viewModel.getEmptyState();
                    }
                    updateLiveDataRegistration(2, vmEmptyState);
                    boolean vmEmptyStateD = ViewDataBinding.safeUnbox(vmEmptyState != null ? vmEmptyState.getValue() : null);
                    // Bits 0x80/0x40 record the branch taken; for example, emptyState true makes
                    // the group VISIBLE, while false or null makes it GONE.
                    dirtyFlags |= vmEmptyStateD ? 0x80L : 0x40L;
                            // read viewModel.emptyState.getValue()?View.VISIBLE:View.GONE
                            vmEmptyStateDGroupVisibility = vmEmptyStateD ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryNames
                        vmCategoryNames = viewModel.getCategoryNames();
                    }
                    updateLiveDataRegistration(3, vmCategoryNames);
                    // A null LiveData leaves the footer text null.
                    if (vmCategoryNames != null) {
                        vmCategoryNamesD = vmCategoryNames.getValue();
                    }
                }
        }
        // One-time setup that runs only on a full invalidation: pull-to-refresh is disabled, the
        // refresh listener is attached, layout transitions are enabled on the content layout and
        // the toolbar title is set from txt_menu_title.
        if ((dirtyFlags & 0x20L) != 0) {
            this.swipeRefresh.setEnabled(false);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            AlertMapper.enableLayoutTransition(this.contentLayout, 0x4);
            ResourceTextBinder.setResourceText(getRoot(), R.string.txt_menu_title, this.includedLayout);
        }
        // The spinner follows the loading value whenever the view model or its loading LiveData
        // changes.
        if ((dirtyFlags & 0x32L) != 0) {
            this.swipeRefresh.setRefreshing(vmLoadingD);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.emptyStateGroup.setVisibility(vmEmptyStateDGroupVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, vmCategoryNamesD);
        }
        // The toolbar include is bound in the same pass, so its pending changes are applied
        // together with this binding's.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final void onStepSelected(int sourceId) {
        MenuViewModel viewModel = mViewModel;
        // A refresh request launches RefreshMenuCoroutine through the view model's launchOnMain.
        // With no view model it is ignored, and sourceId is never read.
        if (viewModel != null) {
            viewModel.launchOnMain(new RefreshMenuCoroutine(viewModel, null));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the toolbar include also counts, so the result covers both bindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so both bindings rebind fully on the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field slot registered in executeBindings; true marks a rebind,
        // and any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((ToolbarTitleWithNavBinding) object, fieldId);
        case 1 :
            return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelCategoryNames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ToolbarTitleWithNavBinding IncludedLayout, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a dirty bit; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryNames(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData observers follow this screen's
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next bind read all three LiveData again from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is accepted; any other id returns false.
        if (56 == variableId) {
            setViewModel((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
