/*
 * Binds the inbox fragment layout to an InboxViewModel and forwards state into an included
 * toolbar_inbox binding. Four view-model LiveData and the toolbar binding are observed as local
 * fields 0 to 4. Each change sets one bit in mDirtyFlags, and a rebind updates only the affected
 * views: the heading and subheading flags on the toolbar, the swipe indicator, and the empty-state
 * group. The child toolbar is invalidated, given the lifecycle owner and executed together with
 * this binding. refreshListener wraps this binding as its StepListener, and onStepSelected resets
 * paging and launches a transaction refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.listeners.StepAdvanceListener;
import app.inbox.async.RefreshTransactionsSuspend;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentInboxBinding extends InboxFragmentBinding implements StepAdvanceListener.StepListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the include attached to slot 1, the app bar, puts the toolbar_inbox
        // binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"toolbar_inbox"}
                , new int[] {4}
                , new int[] {R.layout.toolbar_inbox});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView, empty image and empty text take slots 5, 6 and 7.
        sViewsWithIds.put(R.id.rvNotificationList, 5);
        sViewsWithIds.put(R.id.ivEmpty, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
    }
    /**
     * Bits: 0x1 is the getCollapsingMenu LiveData, 0x2 getFilterExpanded, 0x4 the toolbar binding,
     * 0x8 refreshing, 0x10 empty state, 0x20 view model set, and 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Group emptyGroup;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public FragmentInboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed in here.
    private FragmentInboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches onFieldChange cases 0 to 4; the toolbar comes from
        // slot 4, cast to HeadingBindingBase.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (app.databinding.HeadingBindingBase) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((com.google.android.material.appbar.AppBarLayout) bindings[1]).setTag(null);
        this.emptyGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.emptyGroup.setTag(null);
        this.swipeRefresh.setTag(null);
        // Registers the included toolbar as a child of this binding so that its rebinds are tied
        // to this one.
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // listeners
        refreshListener = new app.cards.listeners.StepAdvanceListener(this, 1);
        // Runs last, after every view field and refreshListener are set; it marks 0x40 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the toolbar has unexecuted changes, because executeBindings
        // runs the toolbar's pass as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests, so this forces all branches; the
            // toolbar is invalidated too so its own views refresh in the same pass.
            mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // heading, 1 subheading, 3 refreshing, 4 empty. Id 2 is the toolbar binding.
        switch (localFieldId) {
        case 0 :
            // warning: unchecked cast
            return onChangeViewModelShowHeading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            // warning: unchecked cast
            return onChangeViewModelShowSubheading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeToolbarBinding((app.databinding.HeadingBindingBase) object, fieldId);
        case 3 :
            // warning: unchecked cast
            return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            // warning: unchecked cast
            return onChangeViewModelEmptyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHeading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubheading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSubheading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.HeadingBindingBase ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to the toolbar as well; LiveData observers in both bindings need it to
        // receive updates.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four LiveData masks (0x61, 0x62, 0x68, 0x70), so a new view model
            // re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are updating start
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowHeadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHeading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyLiveData = null;
        boolean viewModelRefreshingGetValue = false;
        java.lang.Boolean viewModelShowSubheadingGetValue = null;
        boolean viewModelEmptyLiveDataGetValue = false;
        int viewModelEmptyGroupViewVISIBLEViewModelEmptyGroupViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSubheading = null;
        com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;

        // 0x7b covers every bit that feeds a LiveData read (0x1, 0x2, 0x8, 0x10, 0x20, 0x40); a
        // change of the toolbar binding alone (0x4) skips all reads.
        if ((dirtyFlags & 0x7bL) != 0) {
            // 0x61 is the full bit 0x40, the view-model bit 0x20 and the heading bit 0x1. For
            // example, a getCollapsingMenu change sets 0x1, and 0x1 & 0x61 is nonzero, so only
            // this read and setShowHeading below run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHeading
                    viewModelShowHeading = viewModel.getCollapsingMenu();
                }
                updateLiveDataRegistration(0, viewModelShowHeading);


                // The value is kept as a boxed Boolean, so a null LiveData or value reaches
                // setShowHeading as null rather than false.
                if (viewModelShowHeading != null) {
                    // read viewModel.showHeading.getValue()
                    viewModelShowHeadingGetValue = viewModelShowHeading.getValue();
                }
            }
            // 0x62 adds the subheading bit 0x2 to the full and view-model bits; the value comes
            // from getFilterExpanded and is also kept boxed.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSubheading
                    viewModelShowSubheading = viewModel.getFilterExpanded();
                }
                updateLiveDataRegistration(1, viewModelShowSubheading);


                if (viewModelShowSubheading != null) {
                    // read viewModel.showSubheading.getValue()
                    viewModelShowSubheadingGetValue = viewModelShowSubheading.getValue();
                }
            }
            // 0x68 covers refreshing (0x8). A null view model, LiveData or value unboxes to false,
            // so the swipe indicator is turned off.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(3, viewModelRefreshing);


                // read safeUnbox(viewModel.refreshing.getValue())
                viewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            }
            // 0x70 covers the empty state (0x10). True shows the empty group with VISIBLE; false
            // or null hides it with GONE, which also removes it from layout.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyLiveData
                    viewModelEmptyLiveData = viewModel.getEmptyLiveData();
                }
                updateLiveDataRegistration(4, viewModelEmptyLiveData);


                // read safeUnbox(viewModel.emptyLiveData.getValue())
                viewModelEmptyLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLiveData != null ? viewModelEmptyLiveData.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelEmptyLiveDataGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(viewModel.emptyLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyGroupViewVISIBLEViewModelEmptyGroupViewGONE = ((viewModelEmptyLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applied only when an input of the empty state changed, so unrelated changes leave the
        // group's visibility alone.
        if ((0x70L & dirtyFlags) != 0) {
            this.emptyGroup.setVisibility(viewModelEmptyGroupViewVISIBLEViewModelEmptyGroupViewGONE);
        }
        if ((0x40L & dirtyFlags) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            // On a full rebind only: installs the refresh listener and sets the toolbar heading
            // from the txt_inbox_title string, looked up through the root view's resources.
            this.toolbarBinding.setHeading(getRoot().getResources().getString(com.evbevo.minor.tcc.R.string.txt_inbox_title));
        }
        if ((0x68L & dirtyFlags) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshingGetValue);
        }
        if ((0x62L & dirtyFlags) != 0) {
            this.toolbarBinding.setShowSubheading(viewModelShowSubheadingGetValue);
        }
        if ((0x61L & dirtyFlags) != 0) {
            this.toolbarBinding.setShowHeading(viewModelShowHeadingGetValue);
        }
        // Runs the toolbar's pending pass now, so the heading and flags set on it above are
        // applied in this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Does nothing without a view model. Otherwise it sets page to 1 and total pages to 0 before
     * launching RefreshTransactionsSuspend on the main scope, so the refresh starts from the first
     * page.
     */
    @Override
    public final void onStepSelected(int position) {
        // localize variables for thread safety
        com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny = false;

        androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny = (viewModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelClassAny) {

            viewModel.setPage(1);
            viewModel.setTotalPages(0);
            viewModel.launchOnMain(new RefreshTransactionsSuspend(viewModel, null));
         }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 56, the view model, is accepted; any other id returns false.
        if (56 == variableId) {
            setViewModel((com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
